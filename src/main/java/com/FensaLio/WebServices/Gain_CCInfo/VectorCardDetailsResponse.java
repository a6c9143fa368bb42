package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;
import java.util.Vector;

import s8.e_2;
import s8.g_2;
import s8.h_2;

@SuppressWarnings( "unchecked" )
public class VectorCardDetailsResponse extends Vector<CardDetailsResponse> implements e_2
{
	

	
	/**
	 * Only children whose class is exactly h_2 become entries. Other or null children are skipped,
	 * so the size can be smaller than the map's count.
	 */
	public VectorCardDetailsResponse(h_2 propertyMap) 
	{
		if(propertyMap == null)
		{
			return;
		}
		
		int count = propertyMap.getPropertyCount();
		for(int i = 0; i < count; i++)
		{
			Object obj = propertyMap.getProperty(i);
			if(obj != null && obj.getClass().equals(h_2.class))
			{
				h_2 pm = (h_2)propertyMap.getProperty(i);
				this.add(new CardDetailsResponse(pm));
			}
		}
	}
	
	public VectorCardDetailsResponse()
	{
	}

	@Override
	public Object getProperty(int propertyIndex) 
	{
		// Vector.get throws for indexes out of range instead of returning null.
		return this.get(propertyIndex);
	}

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
	public void getPropertyInfo(int propertyIndex, Hashtable properties, g_2 info) 
	{
		// The same info is given for every index.
		info.a = "CardDetailsResponse";
		info.e = CardDetailsResponse.class;
	}
}
