/*
 * Turns a SOAP list into a Vector of carrier entries and lets ksoap2 read it back one element per
 * index, with getPropertyCount equal to the vector size.
 */
package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * List of carrier entries. The constructor builds one App_TopupCarrierResponse for each child
 * whose class is exactly SoapObject.
 */
public class VectorApp_TopupCarrierResponse extends Vector<App_TopupCarrierResponse> implements KvmSerializable{

		public VectorApp_TopupCarrierResponse(){
		}
		
		public  VectorApp_TopupCarrierResponse(SoapObject soapObject){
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
					App_TopupCarrierResponse j1=new App_TopupCarrierResponse(j);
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
		info.name = "App_TopupCarrierResponse";
		info.type = App_TopupCarrierResponse.class;
	}
	
	@Override
	public void setProperty(int index, Object value) {
	}
}
