/*
 * Represents a login request that ksoap2 can both build from a SoapObject and serialize. The
 * constructor copies the credentials, a device flag, a device identifier and four login values by
 * element name. getProperty, getPropertyInfo and getPropertyCount expose the same eight values by
 * index. Serialization pairs each index's element name from getPropertyInfo with its value from
 * getProperty, so the two switches must list Username, Password, IsIphone, DeviceID and the login
 * fields in one shared order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class LoginRequest implements KvmSerializable { 
public String username;
public String password;
public boolean isIphone;
public String deviceID;
public String loginID;
public String loginRefNumber;
public String loginKey;
public String loginVKey;


/**
 * All eight properties are optional and read independently, and a missing one stays null, or false
 * for isIphone. Every field except isIphone is a String taken as it is, so no parsing error can
 * arise for those fields.
 */
public LoginRequest (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("Username")){
Object objTest = obj.getProperty("Username");
// An exact SoapPrimitive match uses its text and a plain String is cast; any other type leaves the
// field unset.
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.username =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.username =  (String)objTest;}
}
if (obj.hasProperty("Password")){
Object objTest = obj.getProperty("Password");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.password =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.password =  (String)objTest;}
}
if (obj.hasProperty("IsIphone")){
Object objTest = obj.getProperty("IsIphone");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// Text other than "true" in any letter case gives false; "True " with a trailing space is one such
// case.
this.isIphone =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isIphone =  (boolean)(Boolean)objTest;}
}
if (obj.hasProperty("DeviceID")){
Object objTest = obj.getProperty("DeviceID");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.deviceID =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.deviceID =  (String)objTest;}
}
if (obj.hasProperty("LoginID")){
Object objTest = obj.getProperty("LoginID");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.loginID =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.loginID =  (String)objTest;}
}
if (obj.hasProperty("LoginRefNumber")){
Object objTest = obj.getProperty("LoginRefNumber");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.loginRefNumber =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.loginRefNumber =  (String)objTest;}
}
if (obj.hasProperty("LoginKey")){
Object objTest = obj.getProperty("LoginKey");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.loginKey =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.loginKey =  (String)objTest;}
}
if (obj.hasProperty("LoginVKey")){
Object objTest = obj.getProperty("LoginVKey");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.loginVKey =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.loginVKey =  (String)objTest;}
}
}
 public LoginRequest ()  {
 }
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.username;
case 1: return this.password;
case 2: return this.isIphone;
case 3: return this.deviceID;
case 4: return this.loginID;
case 5: return this.loginRefNumber;
case 6: return this.loginKey;
case 7: return this.loginVKey;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// Eight, matching indices 0 to 7; the serializer reads no index at or beyond this count.
return 8;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.STRING_CLASS; info.name="Username"; break;
case 1: info.type=PropertyInfo.STRING_CLASS; info.name="Password"; break;
case 2: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsIphone"; break;
case 3: info.type=PropertyInfo.STRING_CLASS; info.name="DeviceID"; break;
case 4: info.type=PropertyInfo.STRING_CLASS; info.name="LoginID"; break;
case 5: info.type=PropertyInfo.STRING_CLASS; info.name="LoginRefNumber"; break;
case 6: info.type=PropertyInfo.STRING_CLASS; info.name="LoginKey"; break;
case 7: info.type=PropertyInfo.STRING_CLASS; info.name="LoginVKey"; break;
}
}
}
