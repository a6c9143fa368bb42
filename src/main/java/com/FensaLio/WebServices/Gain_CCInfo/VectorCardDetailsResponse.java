/*
 * Holds a list of CardDetailsResponse objects built from the child objects of one SoapObject. Each
 * index is exposed through ksoap2, so every list entry is serialized as its own
 * CardDetailsResponse element.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings( "unchecked" )
public class VectorCardDetailsResponse extends Vector<CardDetailsResponse> implements KvmSerializable
{
	

	
	/**
	 * Only children whose class is exactly SoapObject become entries. Other or null children are skipped,
	 * so the size can be smaller than the map's count.
	 */
	public VectorCardDetailsResponse(SoapObject propertyMap) 
	{
		if(propertyMap == null)
		{
			return;
		}
		
		int count = propertyMap.getPropertyCount();
		for(int i = 0; i < count; i++)
		{
			Object obj = propertyMap.getProperty(i);
			if(obj != null && obj.getClass().equals(SoapObject.class))
			{
				SoapObject pm = (SoapObject)propertyMap.getProperty(i);
				this.add(new CardDetailsResponse(pm));
			}
		}
	}
	
	public VectorCardDetailsResponse()
	{
	}

	/**
	 * Delegates to Vector.get, which throws ArrayIndexOutOfBoundsException for an index outside 0
	 * to size minus one rather than returning null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		return this.get(propertyIndex);
	}

	/**
	 * The count follows the current size, so entries added later are serialized too.
	 */
	@Override
	public int getPropertyCount() 
	{
		return this.size();
	}

	@Override
	public void setProperty(int propertyIndex, Object value) 
	{
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		// Gives the same name and type for every index, so each entry is written under the element
		// name "CardDetailsResponse".
		info.name = "CardDetailsResponse";
		info.type = CardDetailsResponse.class;
	}
}
