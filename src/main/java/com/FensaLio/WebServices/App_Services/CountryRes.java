/*
 * Carries a country reply of PMUID, a message and a success flag. The constructor reads them from
 * a SoapObject by element name, and the ksoap2 KvmSerializable methods expose them by index in a
 * fixed order of three.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class CountryRes implements KvmSerializable { 
public int pMUID;
public String responsemsg;
public boolean isSuccess;


public CountryRes (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("PMUID")){
Object objTest = obj.getProperty("PMUID");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// Integer.parseInt turns "7" into 7 and throws NumberFormatException for non-numeric text.
this.pMUID =  (int) Integer.parseInt(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Number) {
this.pMUID =  (int)(Integer)objTest;}
}
if (obj.hasProperty("Responsemsg")){
Object objTest = obj.getProperty("Responsemsg");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.responsemsg =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.responsemsg =  (String)objTest;}
}
if (obj.hasProperty("IsSuccess")){
Object objTest = obj.getProperty("IsSuccess");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// A missing IsSuccess element leaves isSuccess false, which looks the same as a reply that reports
// failure.
this.isSuccess =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isSuccess =  (boolean)(Boolean)objTest;}
}
}
 public CountryRes ()  {
 }
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.pMUID;
case 1: return this.responsemsg;
case 2: return this.isSuccess;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// Three, matching indices 0 to 2 in getProperty and getPropertyInfo.
return 3;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.INTEGER_CLASS; info.name="PMUID"; break;
case 1: info.type=PropertyInfo.STRING_CLASS; info.name="Responsemsg"; break;
case 2: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsSuccess"; break;
}
}
}
