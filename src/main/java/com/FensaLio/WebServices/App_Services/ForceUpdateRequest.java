/*
 * A two-field ksoap2 message holding an auth token and an IsDroid flag, built either empty or from
 * a SoapObject. It is serialized by index, with AuthToken at 0 and IsDroid at 1 in both
 * getProperty and getPropertyInfo.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class ForceUpdateRequest implements KvmSerializable { 
public String authToken;
public boolean isDroid;


/**
 * A null object, or one lacking these elements, leaves authToken null and isDroid false.
 */
public ForceUpdateRequest (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("AuthToken")){
Object objTest = obj.getProperty("AuthToken");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.authToken =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.authToken =  (String)objTest;}
}
if (obj.hasProperty("IsDroid")){
Object objTest = obj.getProperty("IsDroid");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// "true" in any letter case gives true; any other text, including "1", gives false.
this.isDroid =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isDroid =  (boolean)(Boolean)objTest;}
}
}
 public ForceUpdateRequest ()  {
 }
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.authToken;
case 1: return this.isDroid;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// This must stay equal to the number of switch cases below.
return 2;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.STRING_CLASS; info.name="AuthToken"; break;
case 1: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsDroid"; break;
}
}
}
