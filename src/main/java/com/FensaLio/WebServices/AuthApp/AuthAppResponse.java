/*
 * Holds the result of AuthToken: the token, a success flag and a message. AuthApp.AuthToken builds
 * it from the first child of the reply body through the SoapObject constructor. That constructor
 * sets a field only when the named property is present and is a SoapPrimitive or already has the
 * field's type; otherwise the field stays null or false. The indexed accessors follow the order
 * AuthToken, IsSuccess, ResponseMessage.
 */
package com.FensaLio.WebServices.AuthApp;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AuthAppResponse implements KvmSerializable
{

	public String  authToken;
	public boolean isSuccess;
	public String  responseMessage;

    public AuthAppResponse(SoapObject j) 
	{		
		if(j==null)
			return;
  
		 if(j.hasProperty("AuthToken"))
		  {
			 Object obj= j.getProperty("AuthToken");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				authToken=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 authToken=(String) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("IsSuccess"))
		  {
			 Object obj= j.getProperty("IsSuccess");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				// As with IsDroid, only "true" in any letter case gives true, and a missing
				// IsSuccess element leaves the flag false, so such a reply reads as unsuccessful.
				isSuccess=Boolean.parseBoolean(((SoapPrimitive)obj).toString());
			  }
			 else if(obj != null && obj instanceof Boolean)
			  {
				 isSuccess=(Boolean) obj;
			  }
		  }				
	
  
		 if(j.hasProperty("ResponseMessage"))
		  {
			 Object obj= j.getProperty("ResponseMessage");
			 if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) 
			  {
				responseMessage=((SoapPrimitive)obj).toString();
			  }
			 else if(obj != null && obj instanceof String)
			  {
				 responseMessage=(String) obj;
			  }
		  }				
	}
	
	public AuthAppResponse() {}

	@Override
	public Object getProperty(int index) 
	{
        // Out-of-range indices return null, matching getPropertyCount of 3.
        switch(index)
        {
            case 0:
            	return authToken; 
            case 1:
            	return isSuccess; 
            case 2:
            	return responseMessage; 
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
	{
      switch(index)
      {
          case 0:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "AuthToken";
          	break;
          case 1:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "IsSuccess";
          	break;
          case 2:
          	info.type = PropertyInfo.STRING_CLASS;
          	info.name = "ResponseMessage";
          	break;
         default:break;
      }
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
