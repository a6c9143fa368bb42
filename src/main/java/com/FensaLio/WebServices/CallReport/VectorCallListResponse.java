/*
 * Turns each nested SoapObject child of a ksoap2 SoapObject into a CallListResponse and keeps them
 * in order as this Vector's elements. For serialization the KvmSerializable methods map index i
 * straight onto the vector. So the property count equals size(), and every element is described
 * with the same type and name.
 */
package com.FensaLio.WebServices.CallReport;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public  class VectorCallListResponse  extends Vector<CallListResponse> implements KvmSerializable {
	public VectorCallListResponse () { }
	public VectorCallListResponse (SoapObject _map) {
    // A null map gives an empty list rather than an exception.
    if (_map == null)  		return;
    for (int i=0;i<_map.getPropertyCount();i++)
    	 {

         Object o = _map.getProperty(i);

         // only nested objects become list entries
         if (o != null && o.getClass().equals(SoapObject.class))
         	{
              SoapObject __map  = (SoapObject)_map.getProperty(i);
              add(new CallListResponse(__map));
              }
          
          }

  }
  @Override
  public int getPropertyCount() {
    return super.size();
  }

  @Override
  public Object getProperty(int i) {
    return super.get(i);
  }

  @Override
  public void setProperty(int i, Object val) {

  }

  @Override
  public void getPropertyInfo(int i, Hashtable h, PropertyInfo info) {
      info.type = CallListResponse.class;
      info.name = "CallListResponse";
  }  
}
