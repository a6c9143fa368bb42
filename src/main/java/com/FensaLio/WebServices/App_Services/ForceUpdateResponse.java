/*
 * Decodes a force-update reply from a SoapObject into a success flag, a message, a version and a
 * force-update value. It exposes the four back by index for ksoap2 serialization. Unlike
 * isSuccess, the force-update value is kept as text rather than parsed to a boolean.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class ForceUpdateResponse implements KvmSerializable { 
public boolean isSuccess;
public String responseMessage;
public String version;
public String forceUpdate;


/**
 * Properties are looked up by name and each is optional, so a missing one keeps null or false.
 */
public ForceUpdateResponse (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("IsSuccess")){
Object objTest = obj.getProperty("IsSuccess");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.isSuccess =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isSuccess =  (boolean)(Boolean)objTest;}
}
if (obj.hasProperty("ResponseMessage")){
Object objTest = obj.getProperty("ResponseMessage");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.responseMessage =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.responseMessage =  (String)objTest;}
}
if (obj.hasProperty("Version")){
Object objTest = obj.getProperty("Version");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// The version is kept as the received text, with no numeric parsing.
this.version =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.version =  (String)objTest;}
}
if (obj.hasProperty("ForceUpdate")){
Object objTest = obj.getProperty("ForceUpdate");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// ForceUpdate keeps the primitive's text, and a Boolean is converted with toString, so
// Boolean.TRUE is stored as "true".
this.forceUpdate =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof Boolean) {
this.forceUpdate =  objTest.toString();}
}
}
 public ForceUpdateResponse ()  {
 }
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.isSuccess;
case 1: return this.responseMessage;
case 2: return this.version;
// This returns the stored text form, while getPropertyInfo pairs index 3 with BOOLEAN_CLASS and
// the name ForceUpdate.
case 3: return this.forceUpdate;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// Four, covering indices 0 to 3; any index beyond that returns null from getProperty.
return 4;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsSuccess"; break;
case 1: info.type=PropertyInfo.STRING_CLASS; info.name="ResponseMessage"; break;
case 2: info.type=PropertyInfo.STRING_CLASS; info.name="Version"; break;
case 3: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="ForceUpdate"; break;
}
}
}
