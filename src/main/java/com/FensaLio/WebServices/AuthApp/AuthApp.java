package com.FensaLio.WebServices.AuthApp;

import android.os.AsyncTask;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.a_2;

import s8.h_2;
import s8.j_2;

public class AuthApp 
{  

    public IFensaLioEvents eventHandler;
    public String url="https://api.topup.example/MobileApp/AuthApp.asmx";
    public String NAMESPACE="http://api.topup.example/MobileApplication";
    public int timeOut=180;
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

	
	/**
	 * Makes the AuthToken call synchronously. It returns null on a fault, an exception or an empty
	 * result; faults and exceptions also go to eventHandler when one is set.
	 */
	public  AuthAppResponse AuthToken(AuthAppRequest Req, List<a_2> headers)
    {
		j_2 envelope=new j_2();
		envelope.l=true;
		envelope.m=true;
		h_2 rpc=new h_2("http://api.topup.example/MobileApplication", "AuthToken");

		new AuthAppRequest();
		envelope.b("http://api.topup.example/MobileApplication", "Req", AuthAppRequest.class, null);
    	// Req goes in under the element name "Req", the same name registered for AuthAppRequest
    	// just above.
    	rpc.d(Req,"Req");
    	
		envelope.b=rpc;
		a2.a_2 androidHttpTransport= new a2.a_2(url, timeOut);

		try {
			if(headers!=null)
				androidHttpTransport.a("http://api.topup.example/MobileApplication"+"/AuthToken",envelope, headers);
			else
				androidHttpTransport.a("http://api.topup.example/MobileApplication"+"/AuthToken",envelope, null);
			
			Object retObj = envelope.a;
			if (retObj instanceof SoapFault)
			{	
				SoapFault fault =(SoapFault) retObj;
				Exception ex=new Exception(fault.b);
                if(eventHandler!=null)
                   eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{	
				h_2 result=(h_2)retObj;
			    // Only the first property of the result is read; any later ones are ignored.
			    if(result.getPropertyCount()>0){
				   h_2 j=(h_2)result.getProperty(0);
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
	 * onPreExecute and onPostExecute use eventHandler without a null check, so it must be set
	 * before calling this overload. The one-argument overload checks for that.
	 */
	public void AuthTokenAsync(final AuthAppRequest Req, final List<a_2> headers) {
		new AsyncTask<Void, Void, AuthAppResponse>() {
				@Override
                public AuthAppResponse doInBackground(Void... voidParams) {
                                return AuthApp.this.AuthToken(Req,headers);
					}
				@Override
				public void onPostExecute(AuthAppResponse result) 
					{
						// The ended event fires even when the call failed. The finished event
						// fires only when there is a non-null result.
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
		// The argument is in seconds and is stored in milliseconds, so setTimeOut(30) stores
		// 30000.
		this.timeOut = TimeOut*1000;
	}
	public void setUrl(String Url){
		this.url=Url;
	}
}
