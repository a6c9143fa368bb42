/*
 * Calls the AuthToken SOAP operation over HTTP, either blocking or through an AsyncTask. The
 * request is wrapped in an AuthToken element as the "Req" parameter and sent with ksoap2. The
 * first child of the reply body is parsed into an AuthAppResponse. The blocking call never throws:
 * faults and exceptions go to eventHandler when it is set and become a null result. The async path
 * brackets the call with started and ended callbacks and reports success through FensaLioFinished.
 */
package com.FensaLio.WebServices.AuthApp;
import org.ksoap2.transport.HttpTransportSE;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AuthApp 
{  

    public IFensaLioEvents eventHandler;
    public String url="https://api.topup.example/MobileApp/AuthApp.asmx";
    public String NAMESPACE="http://api.topup.example/MobileApplication";
    /**
     * Kept in milliseconds; the default is 180 seconds, while setTimeOut and the three-argument
     * constructor take seconds.
     */
    public int timeOut = 180 * 1000;
    public WS_Enums.SoapProtocolVersion soapVersion;


	public  AuthAppResponse AuthToken(AuthAppRequest Req) {
		return this.AuthToken(Req,null);
	}

	public void AuthTokenAsync( final AuthAppRequest Req) throws Exception {
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		else
		   this.AuthTokenAsync(Req,null);
	}

	
	public  AuthAppResponse AuthToken(AuthAppRequest Req, List<XmlNamespace> headers)
    {
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope();
		// These flags select ksoap2's .NET-style encoding and leave out xsi:type attributes on the
		// outgoing elements.
		envelope.dotNet=true;
		envelope.implicitTypes=true;
		SoapObject rpc=new SoapObject("http://api.topup.example/MobileApplication", "AuthToken");

		new AuthAppRequest();
		// Registers AuthAppRequest under the "Req" name so the envelope can serialize it through
		// its KvmSerializable methods.
		envelope.addMapping("http://api.topup.example/MobileApplication", "Req", AuthAppRequest.class, null);
    	rpc.addProperty(Req,"Req");
    	
		envelope.bodyOut=rpc;
		HttpTransportSE androidHttpTransport= new HttpTransportSE(url, timeOut);

		try {
			if(headers!=null)
				androidHttpTransport.call("http://api.topup.example/MobileApplication"+"/AuthToken",envelope, headers);
			else
				androidHttpTransport.call("http://api.topup.example/MobileApplication"+"/AuthToken",envelope, null);
			
			Object retObj = envelope.bodyIn;
			// A fault reply is reported with its fault string and then falls through to return
			// null.
			if (retObj instanceof SoapFault)
			{	
				SoapFault fault =(SoapFault) retObj;
				Exception ex=new Exception(fault.faultstring);
                if(eventHandler!=null)
                   eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{	
				SoapObject result=(SoapObject)retObj;
			    // An empty reply body also yields null, with no callback.
			    if(result.getPropertyCount()>0){
				   SoapObject j=(SoapObject)result.getProperty(0);
				   return new AuthAppResponse(j);
			    }	
			}
		} catch (Exception e) {
           if(eventHandler!=null)
                  eventHandler.FensaLioFinishedWithException(e);
				e.printStackTrace();
		} 
		return null;
	}	
	
	/**
	 * onPreExecute and onPostExecute call eventHandler directly, so it must be set first. Any
	 * exception callback raised inside AuthToken arrives on the background thread, before
	 * FensaLioEndedRequest.
	 */
	public void AuthTokenAsync(final AuthAppRequest Req, final List<XmlNamespace> headers) {
		new AsyncTask<Void, Void, AuthAppResponse>() {
				@Override
                public AuthAppResponse doInBackground(Void... voidParams) {
                                return AuthApp.this.AuthToken(Req,headers);
					}
				@Override
				public void onPostExecute(AuthAppResponse result) 
					{
						AuthApp.this.eventHandler.FensaLioEndedRequest();
						if(result!=null)   
				          AuthApp.this.eventHandler.FensaLioFinished("AuthToken", result);
					}

				@Override
				public void onPreExecute() {
					AuthApp.this.eventHandler.FensaLioStartedRequest();
				}

			}.execute();
	}

    public AuthApp(){ 
		
    }
	
		
	public AuthApp(IFensaLioEvents eventHandler) {
		this.eventHandler = eventHandler;
	}
		
	public AuthApp(IFensaLioEvents eventHandler,String Url){
		this.eventHandler = eventHandler;
		this.url=Url;
	}

	public AuthApp(IFensaLioEvents eventHandler,String Url,int TimeOut){
		this.eventHandler = eventHandler;
		this.url=Url;
		setTimeOut(TimeOut);
	}
	
	public void setTimeOut(int TimeOut){
		// Converts seconds to milliseconds, e.g. 30 becomes 30000.
		this.timeOut = TimeOut*1000;
	}
	public void setUrl(String Url){
		this.url=Url;
	}
}
