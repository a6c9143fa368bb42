/*
 * Maps one biller record between a ksoap2 SoapObject and typed public fields. The SoapObject
 * constructor copies each named property it finds, turning text into a double or a boolean where
 * the field needs one. The no-argument constructor leaves every field at its default, to be filled
 * by hand. When ksoap2 serializes an instance, it takes the size from getPropertyCount and walks
 * indices from zero. At each index it pairs the element name and type from getPropertyInfo with
 * the value from getProperty, so all three methods must keep the same index order.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("all")
public class Billers implements KvmSerializable { 
/**
 * Amounts, digits, round-off, rank and validity are kept as text exactly as received. Only the
 * commission, the discount and the two flags are converted.
 */
public String billerId;
public String digits;
public String receiverAmount;
public String rechargeAmount;
public double storeCommissions;
public double primeDiscount;
public boolean isTopupSpecial;
public String billerType;
public String description;
public String roundOff;
public boolean isFeatured;
public String featuredRank;
public String validity;


/**
 * Properties are read by element name, so their order in the incoming object does not matter. A
 * null object, or a missing or null property, leaves the field at its Java default of null, 0.0 or
 * false.
 */
public Billers (SoapObject obj){
if (obj == null){
 return;
}
if (obj.hasProperty("BillerId")){
Object objTest = obj.getProperty("BillerId");
// This matches the exact SoapPrimitive class rather than using instanceof. Otherwise the value is
// taken only if it is already a String.
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.billerId =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.billerId =  (String)objTest;}
}
if (obj.hasProperty("Digits")){
Object objTest = obj.getProperty("Digits");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.digits =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.digits =  (String)objTest;}
}
if (obj.hasProperty("ReceiverAmount")){
Object objTest = obj.getProperty("ReceiverAmount");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.receiverAmount =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.receiverAmount =  (String)objTest;}
}
if (obj.hasProperty("RechargeAmount")){
Object objTest = obj.getProperty("RechargeAmount");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.rechargeAmount =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.rechargeAmount =  (String)objTest;}
}
if (obj.hasProperty("StoreCommissions")){
Object objTest = obj.getProperty("StoreCommissions");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// Text is parsed, so "2.5" becomes 2.5. Non-numeric text such as "abc" raises
// NumberFormatException and aborts construction.
this.storeCommissions =  (double) Double.parseDouble(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Number) {
this.storeCommissions =  ((Number)objTest).doubleValue();}
}
if (obj.hasProperty("PrimeDiscount")){
Object objTest = obj.getProperty("PrimeDiscount");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.primeDiscount =  (double) Double.parseDouble(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Number) {
this.primeDiscount =  ((Number)objTest).doubleValue();}
}
if (obj.hasProperty("IsTopupSpecial")){
Object objTest = obj.getProperty("IsTopupSpecial");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// parseBoolean yields true only for "true" in any letter case, so "1" or "yes" becomes false.
this.isTopupSpecial =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isTopupSpecial =  (boolean)(Boolean)objTest;}
}
if (obj.hasProperty("BillerType")){
Object objTest = obj.getProperty("BillerType");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.billerType =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.billerType =  (String)objTest;}
}
if (obj.hasProperty("Description")){
Object objTest = obj.getProperty("Description");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.description =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.description =  (String)objTest;}
}
if (obj.hasProperty("RoundOff")){
Object objTest = obj.getProperty("RoundOff");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.roundOff =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof String) {
this.roundOff =  (String)objTest;}
}
if (obj.hasProperty("IsFeatured")){
Object objTest = obj.getProperty("IsFeatured");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.isFeatured =  (boolean)Boolean.parseBoolean(((SoapPrimitive)objTest).toString());}
else if (objTest != null &&  objTest instanceof Boolean) {
this.isFeatured =  (boolean)(Boolean)objTest;}
}
if (obj.hasProperty("FeaturedRank")){
Object objTest = obj.getProperty("FeaturedRank");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
// The rank may arrive as a number, which is stored through toString, so an Integer 3 becomes "3".
this.featuredRank =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof Number) {
this.featuredRank =  objTest.toString();}
}
if (obj.hasProperty("Validity")){
Object objTest = obj.getProperty("Validity");
if (objTest != null &&  objTest.getClass().equals(SoapPrimitive.class) ) { 
this.validity =  ((SoapPrimitive)objTest).toString();}
else if (objTest != null &&  objTest instanceof Number) {
this.validity =  objTest.toString();}
}
}
 public Billers ()  {
 }
/**
 * Primitive fields come back boxed; for example, storeCommissions is returned as a Double. An
 * index outside 0 to 12 returns null.
 */
@Override
public Object getProperty(int propertyIndex){
switch(propertyIndex){
case 0: return this.billerId;
case 1: return this.digits;
case 2: return this.receiverAmount;
case 3: return this.rechargeAmount;
case 4: return this.storeCommissions;
case 5: return this.primeDiscount;
case 6: return this.isTopupSpecial;
case 7: return this.billerType;
case 8: return this.description;
case 9: return this.roundOff;
case 10: return this.isFeatured;
case 11: return this.featuredRank;
case 12: return this.validity;
}
return null;
}
@Override
public void setProperty(int index, Object propertyValue){
}
@Override
public int getPropertyCount() {
// This must equal the number of cases in getProperty and getPropertyInfo, because the serializer
// visits only indices below this count.
return 13;
}
@Override
public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info) {
switch(propertyIndex){
case 0: info.type=PropertyInfo.STRING_CLASS; info.name="BillerId"; break;
case 1: info.type=PropertyInfo.STRING_CLASS; info.name="Digits"; break;
case 2: info.type=PropertyInfo.STRING_CLASS; info.name="ReceiverAmount"; break;
case 3: info.type=PropertyInfo.STRING_CLASS; info.name="RechargeAmount"; break;
// The two amounts declare Double.class rather than a PropertyInfo constant, matching the double
// fields returned at indices 4 and 5.
case 4: info.type=Double.class; info.name="StoreCommissions"; break;
case 5: info.type=Double.class; info.name="PrimeDiscount"; break;
case 6: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsTopupSpecial"; break;
case 7: info.type=PropertyInfo.STRING_CLASS; info.name="BillerType"; break;
case 8: info.type=PropertyInfo.STRING_CLASS; info.name="Description"; break;
case 9: info.type=PropertyInfo.STRING_CLASS; info.name="RoundOff"; break;
case 10: info.type=PropertyInfo.BOOLEAN_CLASS; info.name="IsFeatured"; break;
case 11: info.type=PropertyInfo.STRING_CLASS; info.name="FeaturedRank"; break;
case 12: info.type=PropertyInfo.STRING_CLASS; info.name="Validity"; break;
}
}
}
