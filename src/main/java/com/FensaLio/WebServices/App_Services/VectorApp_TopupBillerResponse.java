/*
 * Turns a SOAP list into a Vector of biller entries and lets ksoap2 read it back one element per
 * index, with getPropertyCount equal to the vector size.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * List of biller entries. The constructor builds one App_TopupBillerResponse for each child whose
 * class is exactly SoapObject.
 */
public class VectorApp_TopupBillerResponse extends Vector<App_TopupBillerResponse> implements KvmSerializable{

		public VectorApp_TopupBillerResponse(){
		}
		
		public  VectorApp_TopupBillerResponse(SoapObject soapObject){
			if (soapObject == null)
				return;
			
			// Children that are null or not exactly SoapObject, such as a SoapPrimitive, are
			// skipped, so the vector can end up shorter than count.
			int count = soapObject.getPropertyCount();
			for (int i = 0; i < count; i++) 
			{
				Object obj=soapObject.getProperty(i);
			
				if(obj!=null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject j =(SoapObject) soapObject.getProperty(i);
					App_TopupBillerResponse j1=new App_TopupBillerResponse(j);
					add(j1);
				}
			}
		}
	
	@Override
	public Object getProperty(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1.
		return  get(index);
	}

	@Override
	public int getPropertyCount() 
	{
		return  this.size();
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		// Gives the same name and type for every index; propertyIndex is not used.
		info.name = "App_TopupBillerResponse";
		info.type = App_TopupBillerResponse.class;
	}
	
	@Override
	public void setProperty(int index, Object value) {
	}
}
