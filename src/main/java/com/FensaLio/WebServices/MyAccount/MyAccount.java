/*
 * Calls a SOAP account service, with each operation in two forms. The synchronous form builds a
 * ksoap2 envelope, posts it through an HttpTransportSE made from the current url and timeOut, and
 * turns the first child of the response element into a typed result. The Async form runs that same
 * synchronous call inside an AsyncTask and reports back through eventHandler. Faults and
 * exceptions are never thrown out of a synchronous call: they go to
 * eventHandler.FensaLioFinishedWithException when a handler is set, and the call returns null, or
 * an empty string for UpdatePassword. Because url and timeOut are read only when a call builds its
 * transport, changing them affects only calls started later.
 */
package com.FensaLio.WebServices.MyAccount;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapPrimitive;

import org.ksoap2.transport.HttpTransportSE;

public class MyAccount {
    /**
     * Default endpoint, read afresh by every call when it builds its transport, so it can be
     * replaced between calls through setUrl or a constructor.
     */
    public String url = "https://api.prepaid-calls.example/mobileapp/myaccount.asmx";
    /**
     * Held in milliseconds: 180 * 1000 gives 180000 ms, three minutes. setTimeOut takes seconds
     * and converts them, so assign this field directly only with a millisecond value.
     */
    public int timeOut = 180 * 1000;
    public WS_Enums.SoapProtocolVersion soapVersion;

    public String NAMESPACE = "http://www.callservice.example/AutoRecharge";

    /**
     * May be null. The synchronous calls then report errors only through printStackTrace, and the
     * one-argument Async methods refuse to run.
     */
    public IFensaLioEvents eventHandler;

    public MyAccount(IFensaLioEvents eventHandler) {
        this.eventHandler = eventHandler;
    }

    public MyAccount(IFensaLioEvents eventHandler, String url) {
        this.eventHandler = eventHandler;
        this.url = url;
    }

    /**
     * The timeOut argument is in seconds and goes through setTimeOut, so passing 30 stores 30000
     * ms.
     */
    public MyAccount(IFensaLioEvents eventHandler, String url, int timeOut) {
        this.eventHandler = eventHandler;
        this.url = url;
        setTimeOut(timeOut);
    }

	/**
	 * Leaves eventHandler null, so the one-argument Async methods throw until a handler is
	 * assigned to the public field.
	 */
	public MyAccount() {
	}
	
    /**
     *
     * @param seconds the time in seconds
     */
    public void setTimeOut(int seconds){
        // With an input of 45, timeOut becomes 45000. Inputs above 2147483 seconds overflow the
        // int multiplication and wrap around.
        timeOut=seconds*1000;
    }


    public void setUrl(String url){
        this.url = url;
    }    


    /**
     * Delegates with a null header list, so the call goes through the branch that passes null to
     * the transport.
     */
    public ForgetPasswordResponse ForgetPassword(PasswordReq Request) {
        return ForgetPassword(Request,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void ForgetPasswordAsync(PasswordReq Request) throws Exception {
        // Checked before any task is created, so a missing handler fails in the caller's thread
        // and no request is sent.
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        ForgetPasswordAsync(Request, null);
    }

    public MyAccountResponse GetMyAccountDetails(MyAccountRequest MyAccReq) {
        return GetMyAccountDetails(MyAccReq,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void GetMyAccountDetailsAsync(MyAccountRequest MyAccReq) throws Exception {
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        GetMyAccountDetailsAsync(MyAccReq, null);
    }

    public UserRegisterResponse NewUserRegistration(UserRegisterRequest UserReq) {
        return NewUserRegistration(UserReq,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void NewUserRegistrationAsync(UserRegisterRequest UserReq) throws Exception {
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        NewUserRegistrationAsync(UserReq, null);
    }

    public String UpdatePassword(PasswordReq Request) {
        return UpdatePassword(Request,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void UpdatePasswordAsync(PasswordReq Request) throws Exception {
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        UpdatePasswordAsync(Request, null);
    }

    public UpdateUserProfileResponse UpdateUserEmailID(UpdateUserEmailIDRequest ProfileUpdateRequest) {
        return UpdateUserEmailID(ProfileUpdateRequest,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void UpdateUserEmailIDAsync(UpdateUserEmailIDRequest ProfileUpdateRequest) throws Exception {
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        UpdateUserEmailIDAsync(ProfileUpdateRequest, null);
    }

    public UpdateUserProfileResponse UpdateUserProfile(UpdateUserProfileRequest ProfileUpdateRequest) {
        return UpdateUserProfile(ProfileUpdateRequest,null);
    }

    /**
     * asynchronous method
     * throws an exception when FensaLioEvents not implemented
     */
    public void UpdateUserProfileAsync(UpdateUserProfileRequest ProfileUpdateRequest) throws Exception {
        if(eventHandler == null){
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }

        UpdateUserProfileAsync(ProfileUpdateRequest, null);
    }


    /**
     * Sends the request as a child element named Request. It returns the first child of the
     * response wrapped in a ForgetPasswordResponse, or null on a fault, on an exception or when
     * the response has no children. The other synchronous operations below follow this same
     * sequence and differ only in operation name, element name and result type.
     */
    public ForgetPasswordResponse ForgetPassword(PasswordReq Request,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        // dotNet and implicitTypes set the envelope up for a .NET-style service and leave xsi:type
        // attributes out of the written elements.
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        // The operation name becomes the body element, and the same name ends the SOAP action
        // string passed to call below.
        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "ForgetPassword");


        // The instance is used only for its class, which registers the Request element of this
        // namespace as PasswordReq so the envelope can map that element to the type.
        PasswordReq __Request = new PasswordReq();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "Request",  __Request.getClass(), null);
        rpc.addProperty(Request, "Request");
        // bodyOut must be set before call, because the transport serializes it into the outgoing
        // message.
        envelope.bodyOut = rpc;

        // A new transport is made on each call, so a change to url or timeOut made through a
        // setter applies from the next request onward.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/ForgetPassword", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/ForgetPassword", envelope, null);

            }

            // After call returns, bodyIn holds the parsed reply. ksoap2 puts a SoapFault here when
            // the server answered with a fault.
            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                // A fault is reported as an Exception carrying faultstring but is not thrown, so
                // the method then falls through to return null.
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                // A body that is neither a fault nor a SoapObject, or a null body, throws here
                // and ends in the catch below.
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    // Only the first child of the response element is read, and it must itself be
                    // a SoapObject.
                    SoapObject result =(SoapObject)result_message.getProperty(0);
                    return new ForgetPasswordResponse(result);
                }
            }
        } catch (Exception e) {
            // Timeouts, transport and parse errors, and the cast failures described above all land
            // here and are reported the same way as a server fault.
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        // Null stands for a fault, an exception or an empty response alike, so only the handler
        // callbacks tell these cases apart.
        return null;
    }

    /**
     * Same sequence as ForgetPassword, with the request sent as element MyAccReq mapped to
     * MyAccountRequest and the first response child wrapped in a MyAccountResponse.
     */
    public MyAccountResponse GetMyAccountDetails(MyAccountRequest MyAccReq,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "GetMyAccountDetails");


        MyAccountRequest __MyAccReq = new MyAccountRequest();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "MyAccReq",  __MyAccReq.getClass(), null);
        rpc.addProperty(MyAccReq, "MyAccReq");
        envelope.bodyOut = rpc;

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/GetMyAccountDetails", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/GetMyAccountDetails", envelope, null);

            }

            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    SoapObject result =(SoapObject)result_message.getProperty(0);
                    return new MyAccountResponse(result);
                }
            }
        } catch (Exception e) {
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same sequence as ForgetPassword, with element UserReq mapped to UserRegisterRequest and the
     * result wrapped in a UserRegisterResponse.
     */
    public UserRegisterResponse NewUserRegistration(UserRegisterRequest UserReq,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "NewUserRegistration");


        UserRegisterRequest __UserReq = new UserRegisterRequest();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "UserReq",  __UserReq.getClass(), null);
        rpc.addProperty(UserReq, "UserReq");
        envelope.bodyOut = rpc;

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/NewUserRegistration", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/NewUserRegistration", envelope, null);

            }

            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    SoapObject result =(SoapObject)result_message.getProperty(0);
                    return new UserRegisterResponse(result);
                }
            }
        } catch (Exception e) {
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reuses the PasswordReq mapping but reads a text result instead of an object. It returns an
     * empty string, not null, on a fault, on an exception, on an empty response or when the first
     * child is of another type.
     */
    public String UpdatePassword(PasswordReq Request,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "UpdatePassword");


        PasswordReq __Request = new PasswordReq();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "Request",  __Request.getClass(), null);
        rpc.addProperty(Request, "Request");
        envelope.bodyOut = rpc;

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdatePassword", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdatePassword", envelope, null);

            }

            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    // Not cast to SoapObject here, because the first child is expected to be a
                    // primitive value.
                    Object result =result_message.getProperty(0);

                    // Exact class match, so a SoapPrimitive subclass is skipped. Any other type also
                    // ends in the empty string.
                    if (result!= null && result.getClass().equals(SoapPrimitive.class)){
                        return ((SoapPrimitive)result).toString();
                    }else if (result!= null && result instanceof String){
                        return (String) result;
                    }
                }
            }
        } catch (Exception e) {
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same sequence as ForgetPassword, with element ProfileUpdateRequest mapped to
     * UpdateUserEmailIDRequest and the result wrapped in an UpdateUserProfileResponse.
     */
    public UpdateUserProfileResponse UpdateUserEmailID(UpdateUserEmailIDRequest ProfileUpdateRequest,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "UpdateUserEmailID");


        UpdateUserEmailIDRequest __ProfileUpdateRequest = new UpdateUserEmailIDRequest();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "ProfileUpdateRequest",  __ProfileUpdateRequest.getClass(), null);
        rpc.addProperty(ProfileUpdateRequest, "ProfileUpdateRequest");
        envelope.bodyOut = rpc;

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdateUserEmailID", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdateUserEmailID", envelope, null);

            }

            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    SoapObject result =(SoapObject)result_message.getProperty(0);
                    return new UpdateUserProfileResponse(result);
                }
            }
        } catch (Exception e) {
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same sequence as UpdateUserEmailID and the same response type, but with the request mapped
     * to UpdateUserProfileRequest under the UpdateUserProfile operation.
     */
    public UpdateUserProfileResponse UpdateUserProfile(UpdateUserProfileRequest ProfileUpdateRequest,List<XmlNamespace> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject rpc=new SoapObject("http://www.callservice.example/AutoRecharge", "UpdateUserProfile");


        UpdateUserProfileRequest __ProfileUpdateRequest = new UpdateUserProfileRequest();
        envelope.addMapping("http://www.callservice.example/AutoRecharge", "ProfileUpdateRequest",  __ProfileUpdateRequest.getClass(), null);
        rpc.addProperty(ProfileUpdateRequest, "ProfileUpdateRequest");
        envelope.bodyOut = rpc;

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try {
            if(headers!=null){
                // adding custom headers
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdateUserProfile", envelope, headers);
            }else{
                androidHttpTransport.call("http://www.callservice.example/AutoRecharge/UpdateUserProfile", envelope, null);

            }

            Object retObj = envelope.bodyIn;

            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);

                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result_message=(SoapObject)retObj;
                if(result_message.getPropertyCount()>0){
                    SoapObject result =(SoapObject)result_message.getProperty(0);
                    return new UpdateUserProfileResponse(result);
                }
            }
        } catch (Exception e) {
            if(eventHandler != null){
                eventHandler.FensaLioFinishedWithException(e);
            }

            e.printStackTrace();
        }
        return null;
    }


    public void ForgetPasswordAsync(final PasswordReq Request,final List<XmlNamespace> headers)  {
        // A new AsyncTask is made and executed on each call, since an AsyncTask instance can run
        // only once.
        new AsyncTask< Void , Void ,ForgetPasswordResponse>(){

            @Override
            public ForgetPasswordResponse doInBackground(Void... voids) {
                // Runs on a worker thread. Faults and exceptions are therefore passed to
                // FensaLioFinishedWithException from that thread, before FensaLioEndedRequest.
                return ForgetPassword(Request,headers);
            }

            @Override
            public void onPreExecute() {
                // Runs on the UI thread before the request starts, so Started always comes before
                // any other callback for this task.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(ForgetPasswordResponse result) {
                // Called whether or not the request worked, so every Started is matched by one
                // Ended.
                eventHandler.FensaLioEndedRequest();

                // A null result means the failure has already been reported, or the response was
                // empty, so Finished is skipped.
                if(result != null){
                    // The operation name is passed as a tag, which lets a single handler tell
                    // apart results from the different Async methods.
                    eventHandler.FensaLioFinished("ForgetPassword", result);
                }
            }
        }.execute();
    }

    /**
     * Same task pattern as ForgetPasswordAsync, with a MyAccountResponse result tagged
     * GetMyAccountDetails.
     */
    public void GetMyAccountDetailsAsync(final MyAccountRequest MyAccReq,final List<XmlNamespace> headers)  {
        new AsyncTask< Void , Void ,MyAccountResponse>(){

            @Override
            public MyAccountResponse doInBackground(Void... voids) {
                return GetMyAccountDetails(MyAccReq,headers);
            }

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(MyAccountResponse result) {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("GetMyAccountDetails", result);
                }
            }
        }.execute();
    }

    /**
     * Same task pattern, with a UserRegisterResponse result tagged NewUserRegistration.
     */
    public void NewUserRegistrationAsync(final UserRegisterRequest UserReq,final List<XmlNamespace> headers)  {
        new AsyncTask< Void , Void ,UserRegisterResponse>(){

            @Override
            public UserRegisterResponse doInBackground(Void... voids) {
                return NewUserRegistration(UserReq,headers);
            }

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(UserRegisterResponse result) {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("NewUserRegistration", result);
                }
            }
        }.execute();
    }

    /**
     * Same task pattern, but the result is a String, so success is judged by length rather than by
     * null.
     */
    public void UpdatePasswordAsync(final PasswordReq Request,final List<XmlNamespace> headers)  {
        new AsyncTask< Void , Void ,String>(){

            @Override
            public String doInBackground(Void... voids) {
                return UpdatePassword(Request,headers);
            }

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();

                // UpdatePassword returns an empty string on failure, so an empty result does not
                // fire Finished.
                if(result != null && result.length() > 0){
                    eventHandler.FensaLioFinished("UpdatePassword", result);
                }
            }
        }.execute();
    }

    /**
     * Same task pattern, with the result tagged UpdateUserEmailID.
     */
    public void UpdateUserEmailIDAsync(final UpdateUserEmailIDRequest ProfileUpdateRequest,final List<XmlNamespace> headers)  {
        new AsyncTask< Void , Void ,UpdateUserProfileResponse>(){

            @Override
            public UpdateUserProfileResponse doInBackground(Void... voids) {
                return UpdateUserEmailID(ProfileUpdateRequest,headers);
            }

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(UpdateUserProfileResponse result) {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("UpdateUserEmailID", result);
                }
            }
        }.execute();
    }

    /**
     * Same task pattern, with the result tagged UpdateUserProfile; it shares its response type
     * with UpdateUserEmailIDAsync, so only the tag tells the two apart.
     */
    public void UpdateUserProfileAsync(final UpdateUserProfileRequest ProfileUpdateRequest,final List<XmlNamespace> headers)  {
        new AsyncTask< Void , Void ,UpdateUserProfileResponse>(){

            @Override
            public UpdateUserProfileResponse doInBackground(Void... voids) {
                return UpdateUserProfile(ProfileUpdateRequest,headers);
            }

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public void onPostExecute(UpdateUserProfileResponse result) {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("UpdateUserProfile", result);
                }
            }
        }.execute();
    }

}
