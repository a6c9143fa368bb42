/*
 * Holds the five login values sent as the "Req" parameter of AuthToken and exposes them to ksoap2
 * as indexed properties. getProperty and getPropertyInfo share the order IsDroid, LoginID,
 * LoginRefNumber, LoginKey, LoginVKey, so the value at index i is written under the name at index
 * i. getPropertyCount of 5 bounds the indices the serializer asks for. The SoapObject constructor
 * fills the same fields by name from a parsed element.
 */
package com.FensaLio.WebServices.AuthApp;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AuthAppRequest implements KvmSerializable
{

	public boolean isDroid;
	public String  loginID;
	public String  loginRefNumber;
	public String  loginKey;
	public String  loginVKey;

    /**
     * A field is set only when j.hasProperty is true for its name and the value is a SoapPrimitive or already has the
     * field's Java type. Otherwise the field keeps its default, false or null; a null j leaves
     * every field at its default.
     */
    public AuthAppRequest(SoapObject j) 
	{		
		if(j==null)
			return;
  
		 if(j.hasProperty("IsDroid"))
		  {
			 Object obj= j.getProperty("IsDroid");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				// parseBoolean accepts only "true" in any letter case: "True" gives true, while
				// "1" or "yes" give false.
				isDroid=Boolean.parseBoolean(((SoapPrimitive)obj).toString());
			  }
			 else if(obj != null && obj instanceof Boolean)
			  {
				 isDroid=(Boolean) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("LoginID"))
		  {
			 Object obj= j.getProperty("LoginID");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				loginID=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 loginID=(String) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("LoginRefNumber"))
		  {
			 Object obj= j.getProperty("LoginRefNumber");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				loginRefNumber=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 loginRefNumber=(String) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("LoginKey"))
		  {
			 Object obj= j.getProperty("LoginKey");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				loginKey=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 loginKey=(String) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("LoginVKey"))
		  {
			 Object obj= j.getProperty("LoginVKey");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				loginVKey=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 loginVKey=(String) obj;
			  }
		  }				
	}
	
	public AuthAppRequest() {}

	@Override
	public Object getProperty(int index) 
	{
        // Out-of-range indices return null; index 0 autoboxes the boolean into a Boolean.
        switch(index)
        {
            case 0:
            	return isDroid; 
            case 1:
            	return loginID; 
            case 2:
            	return loginRefNumber; 
            case 3:
            	return loginKey; 
            case 4:
            	return loginVKey; 
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of cases in both switches whenever a field is added or
		// removed.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
	{
      // These names are the XML element names the serializer writes, and they match the keys the
      // SoapObject constructor reads; an unknown index leaves info as given.
      switch(index)
      {
          case 0:
          	info.type = PropertyInfo.BOOLEAN_CLASS;
          	info.name = "IsDroid";
          	break;
          case 1:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "LoginID";
          	break;
          case 2:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "LoginRefNumber";
          	break;
          case 3:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "LoginKey";
          	break;
          case 4:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "LoginVKey";
          	break;
         default:break;
      }
	}

	/**
	 * Writes are ignored, so values only reach this object through its fields or the SoapObject
	 * constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

}
