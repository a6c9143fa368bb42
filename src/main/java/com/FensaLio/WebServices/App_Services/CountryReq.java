/*
 * Holds a country request for ksoap2 in seven public fields. The constructor can fill them from a
 * SoapObject's named properties, and the KvmSerializable methods expose them back by index.
 * getPropertyCount bounds the index range. getProperty and getPropertyInfo must list PMUID,
 * Country, IsIphone and the four login values in the same order, so that each value is written
 * under its own element name.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class CountryReq implements KvmSerializable { 
public int pMUID;
public String country;
public boolean isIphone;
public String loginID;
public String loginRefNumber;
public String loginKey;
public String loginVKey;


/**
 * Each property is optional, and an absent or null one leaves pMUID at 0, isIphone at false and
 * the strings null. A null object returns at once with all defaults.
 */
public CountryReq (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("PMUID")){
Object objTest = obj.getProperty("PMUID");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// Text such as "42" is parsed to 42. Non-integer text, or a value beyond the int range, throws
// NumberFormatException out of the constructor.
this.pMUID =  (int) Integer.parseInt(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Number) {
this.pMUID =  (int)(Integer)objTest;}
}
if (obj.hasProperty("Country")){
Object objTest = obj.getProperty("Country");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.country =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.country =  (String)objTest;}
}
if (obj.hasProperty("IsIphone")){
Object objTest = obj.getProperty("IsIphone");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// Only "true" in any letter case sets the flag; any other text gives false.
this.isIphone =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isIphone =  (boolean)(Boolean)objTest;}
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
 public CountryReq ()  {
 }
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.pMUID;
case 1: return this.country;
case 2: return this.isIphone;
case 3: return this.loginID;
case 4: return this.loginRefNumber;
case 5: return this.loginKey;
case 6: return this.loginVKey;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// Seven matches the cases in both switch statements, so adding or removing a field means updating
// all three methods together.
return 7;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.INTEGER_CLASS; info.name="PMUID"; break;
case 1: info.type=PropertyInfo.STRING_CLASS; info.name="Country"; break;
case 2: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsIphone"; break;
case 3: info.type=PropertyInfo.STRING_CLASS; info.name="LoginID"; break;
case 4: info.type=PropertyInfo.STRING_CLASS; info.name="LoginRefNumber"; break;
case 5: info.type=PropertyInfo.STRING_CLASS; info.name="LoginKey"; break;
case 6: info.type=PropertyInfo.STRING_CLASS; info.name="LoginVKey"; break;
}
}
}
