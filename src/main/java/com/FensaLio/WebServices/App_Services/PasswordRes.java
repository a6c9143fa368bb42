/*
 * Maps a SOAP reply holding an id, a message and a success flag onto three public fields, and
 * gives them back to ksoap2 by index. The SoapObject constructor reads each named property when it
 * is present. getPropertyCount, getPropertyInfo and getProperty all list the same fields in the
 * same order: 0 PMUID, 1 Responsemsg, 2 IsSuccess. A new field therefore needs a matching case in
 * each method and a higher count.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PasswordRes implements KvmSerializable {
	
	public PasswordRes(SoapObject map)       {		
		// A null map leaves every field at its default (0, null, false), the same as the
		// no-argument constructor.
		if(map ==null) {
			return;
		}			
		Object j;		
		if(map.hasProperty("PMUID")) {						 
			j = map.getProperty("PMUID");  
			// getClass().equals matches SoapPrimitive exactly, so a subclass of it falls through to
			// the next branch.
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// Text that is not a whole number makes parseInt throw NumberFormatException out
				// of the constructor, and an absent PMUID leaves 0.
				pMUID = Integer.parseInt(j.toString());				
			}
			else if(j!=null && j instanceof Number) {

				pMUID =(int) j;
			}
		}
		
		if(map.hasProperty("Responsemsg")) {						 
			j = map.getProperty("Responsemsg");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				responsemsg = j.toString();				
			}
			else if(j!=null && j instanceof String) {

				responsemsg =(String) j;
			}
		}
		
		if(map.hasProperty("IsSuccess")) {						 
			j = map.getProperty("IsSuccess");  
			if(j!=null && j.getClass().equals(SoapPrimitive.class))
			{
				// parseBoolean yields true only for "true" in any letter case, so a reply of "1"
				// sets false.
				isSuccess = Boolean.parseBoolean(j.toString());				
			}
			else if(j!=null && j instanceof Boolean) {

				isSuccess =(boolean) j;
			}
		}
		
		
	}
	public PasswordRes() 
	{

	} 
	public int pMUID;
	public String responsemsg;
	public boolean isSuccess;
	
	@Override
	public Object getProperty(int index) {
		switch(index) {
			case 0:
				return  pMUID;
			case 1:
				return  responsemsg;
			case 2:
				return  isSuccess;
			default:
				return null;
		}
	}
	@Override
	public int getPropertyCount() {
		return 3;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
		switch(index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS; 
				info.name = "PMUID";
				break;	
			case 1:
				info.type = PropertyInfo.STRING_CLASS; 
				info.name = "Responsemsg";
				break;	
			case 2:
				info.type = PropertyInfo.BOOLEAN_CLASS; 
				info.name = "IsSuccess";
				break;	
				default:
				break;
		}
	}
	@Override
	public void setProperty(int index, Object value) {
	}
}
