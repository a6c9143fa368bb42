package com.FensaLio.WebServices.App_Services;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of TopupBillerResp that can also be passed wherever an KvmSerializable is expected.
 */
public class VectorTopupBillerResp extends Vector<TopupBillerResp> implements KvmSerializable
{

	public VectorTopupBillerResp() {}
	
	public VectorTopupBillerResp(SoapObject obj)
	{
		// A null argument leaves the list empty.
		if (obj == null)
			return;
		int size = obj.getPropertyCount();
		for (int i0=0; i0 < size ;i0++)
		{
			Object obj2 = obj.getProperty(i0);
			// Only entries whose class is exactly SoapObject are kept. Null entries and other values are
			// dropped, so size() can end up below obj's property count.
			if (obj2 != null && obj2.getClass().equals(SoapObject.class)) {
				SoapObject j = (SoapObject) obj.getProperty(i0);
				add(new TopupBillerResp(j));
			}
		}
	}
	@Override
	public Object getProperty(int index) {
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.name = "TopupBillerResp";
		info.type = TopupBillerResp.class; 
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

}
