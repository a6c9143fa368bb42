/*
 * Carries seven text login values read from a ksoap2 SoapObject and exposed again through the
 * KvmSerializable index methods. The SoapObject constructor looks up each key in turn and copies
 * the text of a SoapPrimitive or a String into the matching field. getPropertyCount,
 * getPropertyInfo and getProperty share the index order 0 to 6, LoginID to Token. ksoap2 uses that
 * order to name, type and fetch each value when it writes the object out.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * LoginInfo complex type
 *
 */
public class LoginInfo implements KvmSerializable
{
	/**
	 * All seven fields are text and stay null when their key is missing or holds a value that is
	 * neither SoapPrimitive nor String.
	 */
	public String loginID = null;
	public String type = null;
	public String loginRefNumber = null;
	public String loginKey = null;
	public String username = null;
	public String password = null;
	public String token = null;

	public LoginInfo(SoapObject propertyMap)
	{
	    // A null map returns at once and leaves all seven fields null.
	    if (propertyMap == null)
	        return;

	    if (propertyMap.hasProperty("LoginID") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("LoginID");
			// The exact class test skips subclasses of SoapPrimitive; such a value also fails the
			// String check, so the field stays null.
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.loginID = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.loginID = (String) propertyMapInstance;
	        }
	    }

	    // The remaining blocks repeat the LoginID pattern, and each key is matched by the exact
	    // spelling written here. "username" and "password" are lowercase while the others start
	    // with a capital, and getPropertyInfo reuses these same spellings.
	    if (propertyMap.hasProperty("Type") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Type");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.type = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.type = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("LoginRefNumber") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("LoginRefNumber");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.loginRefNumber = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.loginRefNumber = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("LoginKey") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("LoginKey");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.loginKey = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.loginKey = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("username") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("username");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.username = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.username = (String) propertyMapInstance;
	        }
	    }

	    // The password text is stored as received and is returned by getProperty at index 5 like
	    // any other field.
	    if (propertyMap.hasProperty("password") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("password");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.password = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.password = (String) propertyMapInstance;
	        }
	    }

	    if (propertyMap.hasProperty("Token") == true)
	    {
			Object propertyMapInstance = propertyMap.getProperty("Token");
			if (propertyMapInstance != null && propertyMapInstance.getClass().equals(SoapPrimitive.class))
	        {
				SoapPrimitive data = (SoapPrimitive)(propertyMapInstance);
				this.token = data.toString();
	        }
			else if (propertyMapInstance != null && propertyMapInstance instanceof String)
	        {
	            this.token = (String) propertyMapInstance;
	        }
	    }

	}

	/**
	 * Gives an instance with all seven fields null; the public fields can then be assigned
	 * directly.
	 */
	public LoginInfo()
	{
	}

	@Override
	public Object getProperty(int propertyIdex)
	{
		// Returns the field for each index in declaration order. A value may be null when the
		// constructor found no readable entry for it.
		switch(propertyIdex)
		{
			case 0:
				return loginID;
			case 1:
				return type;
			case 2:
				return loginRefNumber;
			case 3:
				return loginKey;
			case 4:
				return username;
			case 5:
				return password;
			case 6:
				return token;
			default:
				break;
		}
		// Indices outside 0 to 6, negative ones included, give null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must match the seven cases in getProperty and getPropertyInfo.
		return 7;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
		// All seven entries are STRING_CLASS. An index outside 0 to 6 leaves propertyInfo as the
		// caller passed it, with no name or type set here.
		switch(propertyIndex)
		{
			case 0:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "LoginID";
				break;
			case 1:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Type";
				break;
			case 2:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "LoginRefNumber";
				break;
			case 3:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "LoginKey";
				break;
			case 4:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "username";
				break;
			case 5:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "password";
				break;
			case 6:
				propertyInfo.type = PropertyInfo.STRING_CLASS;
				propertyInfo.name = "Token";
				break;
			default:
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}
}
