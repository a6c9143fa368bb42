/*
 * Calls three operations of a remote SOAP web service through ksoap2. Two of them send a
 * card-number string and return a string, and the third sends an AccessRequest and returns an
 * AccessResponse. Each blocking method builds a .NET-style envelope, posts it to url within
 * timeOut, and converts the first property of the response body. Faults and exceptions go to
 * eventHandler when it is set, and the method then returns "" or null. Each Async variant runs its
 * blocking method in an AsyncTask and reports start, end and result to eventHandler. url, timeOut
 * and eventHandler are read when a request is made, so changing them affects only later calls.
 */
package com.FensaLio.WebServices.AccessNumber;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransportSE;
import soap.xml.XmlNamespace;

public class AccessNumber
{
    /**
     * Endpoint that every request is posted to; each call builds its transport from the current
     * value.
     */
    public String url = "https://www.callservice.example/webservice/accessnumber.asmx";
    /**
     * Timeout in milliseconds handed to HttpTransportSE: 180 * 1000 = 180000 ms, three minutes.
     */
    public int timeOut = 180 * 1000;
    /**
     * Receives start, end, result and error callbacks. It may stay null for the blocking methods,
     * which then only print errors.
     */
    public IFensaLioEvents eventHandler;


    public String NAMESPACE="http://www.callservice.example/accessnumber";
    public WS_Enums.SoapProtocolVersion soapVersion;


    /**
     * Leaves eventHandler null, so the one-argument Async overloads throw until a handler is
     * assigned.
     */
    public AccessNumber()
    {
    }

    public String DecryptCreditCard(String CCnumber)
    {
        // Passing null headers makes the transport call go out without an extra header list.
        return DecryptCreditCard( CCnumber, null);
    }

    public void DecryptCreditCardAsync(String CCnumber) throws Exception
    {
        // The check runs before any task is created, so on failure nothing starts and no callback
        // fires.
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        // The two-argument overload is public and does not repeat this check.
        DecryptCreditCardAsync( CCnumber, null);
    }

    public String EncryptCreditCard(String CCnumber)
    {
        return EncryptCreditCard( CCnumber, null);
    }

    public void EncryptCreditCardAsync(String CCnumber) throws Exception
    {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        EncryptCreditCardAsync( CCnumber, null);
    }

    public AccessResponse GetAccessNumber(AccessRequest req)
    {
        return GetAccessNumber( req, null);
    }

    public void GetAccessNumberAsync(AccessRequest req) throws Exception
    {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GetAccessNumberAsync( req, null);
    }

    /**
     * Returns "" rather than null on a SOAP fault, an exception, an empty response, or a first
     * property that is neither SoapPrimitive nor String. Errors go to eventHandler when it is set;
     * otherwise they are only printed.
     */
    public String DecryptCreditCard(String CCnumber, List<XmlNamespace> headers)
    {

        // dotNet switches ksoap2 to the literal style that .NET ASMX services expect, and
        // implicitTypes stops it from writing xsi:type attributes.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope();
        soapEnvelope.dotNet = true;
        soapEnvelope.implicitTypes = true;

        // Namespace and operation name of the request element; they must match the service's
        // method.
        SoapObject soapReq = new SoapObject("http://www.callservice.example/accessnumber", "DecryptCreditCard");

        soapReq.addProperty(CCnumber, "CCnumber");

        soapEnvelope.bodyOut = soapReq;
        // A new transport is made for every call, so calls share no connection state.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers != null) {
                // The SOAPAction value is the service namespace followed by "/" and the operation
                // name.
                androidHttpTransport.call("http://www.callservice.example/accessnumber/DecryptCreditCard", soapEnvelope, headers);
            } else {
                androidHttpTransport.call("http://www.callservice.example/accessnumber/DecryptCreditCard", soapEnvelope, null);
            }
            // After call returns, bodyIn holds the parsed body, which is either a SoapFault or a
            // SoapObject.
            Object retObj= soapEnvelope.bodyIn;
            if(retObj instanceof SoapFault){
                SoapFault fault = (SoapFault) retObj;
                // Only the fault string is kept. Unlike the catch path, nothing is printed, and
                // the method goes on to return "".
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {

                    eventHandler.FensaLioFinishedWithException(ex);

                }

            }else {
                // A response that is not a SoapObject throws ClassCastException here, and the
                // catch below reports it like any other failure.
                SoapObject response = (SoapObject) retObj;
                // An empty response returns "" with no callback, so from the return value alone a
                // caller cannot tell it apart from a fault or an error.
                if(response.getPropertyCount()>0){
                    Object obj = response.getProperty(0);
                    // Exact class match, so a SoapPrimitive subclass fails both checks and yields "".
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // toString on a SoapPrimitive gives its text content.
                        return j.toString();
                    }   else if (obj != null && obj instanceof String){
                        return (String)obj;
                    }
                }

            }
        } catch (Exception e)
        {
            if(eventHandler != null)
            {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Follows the same steps as DecryptCreditCard with the EncryptCreditCard operation and
     * SOAPAction, and returns "" on a fault, an error or an empty response.
     */
    public String EncryptCreditCard(String CCnumber, List<XmlNamespace> headers)
    {

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope();
        soapEnvelope.dotNet = true;
        soapEnvelope.implicitTypes = true;

        SoapObject soapReq = new SoapObject("http://www.callservice.example/accessnumber", "EncryptCreditCard");

        soapReq.addProperty(CCnumber, "CCnumber");

        soapEnvelope.bodyOut = soapReq;
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers != null) {
                androidHttpTransport.call("http://www.callservice.example/accessnumber/EncryptCreditCard", soapEnvelope, headers);
            } else {
                androidHttpTransport.call("http://www.callservice.example/accessnumber/EncryptCreditCard", soapEnvelope, null);
            }
            Object retObj= soapEnvelope.bodyIn;
            if(retObj instanceof SoapFault){
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {

                    eventHandler.FensaLioFinishedWithException(ex);

                }

            }else {
                SoapObject response = (SoapObject) retObj;
                if(response.getPropertyCount()>0){
                    Object obj = response.getProperty(0);
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        return j.toString();
                    }   else if (obj != null && obj instanceof String){
                        return (String)obj;
                    }
                }

            }
        } catch (Exception e)
        {
            if(eventHandler != null)
            {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the string methods, this returns null on a fault, an error or an empty body. The
     * first response property is parsed by AccessResponse's SoapObject constructor.
     */
    public AccessResponse GetAccessNumber(AccessRequest req, List<XmlNamespace> headers)
    {

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope();
        soapEnvelope.dotNet = true;
        soapEnvelope.implicitTypes = true;

        SoapObject soapReq = new SoapObject("http://www.callservice.example/accessnumber", "GetAccessNumber");

        new AccessRequest();

        // Maps the type name req in the service namespace to AccessRequest, so the envelope writes
        // it through its KvmSerializable property methods.
        soapEnvelope.addMapping("http://www.callservice.example/accessnumber", "req", AccessRequest.class, null);

        soapReq.addProperty(req, "req");

        soapEnvelope.bodyOut = soapReq;
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headers != null) {
                androidHttpTransport.call("http://www.callservice.example/accessnumber/GetAccessNumber", soapEnvelope, headers);
            } else {
                androidHttpTransport.call("http://www.callservice.example/accessnumber/GetAccessNumber", soapEnvelope, null);
            }
            Object retObj= soapEnvelope.bodyIn;
            if(retObj instanceof SoapFault){
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {

                    eventHandler.FensaLioFinishedWithException(ex);

                }

            }else {
                SoapObject response = (SoapObject) retObj;
                if(response.getPropertyCount()>0){
                    Object obj = response.getProperty(0);
                    // A first property that is not a SoapObject throws ClassCastException, which
                    // is caught below and gives null. A null one gives an AccessResponse with
                    // every field at its default.
                    return new AccessResponse((SoapObject) obj);
                }

            }
        } catch (Exception e)
        {
            if(eventHandler != null)
            {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The callback order is FensaLioStartedRequest, then FensaLioFinishedWithException on a
     * failure, then FensaLioEndedRequest, then FensaLioFinished.
     */
    public void DecryptCreditCardAsync(final String CCnumber, final List<XmlNamespace> headers)
    {
        // Every call creates and starts a new task; the parameters reach it through the captured
        // final arguments, not through execute().
        new AsyncTask<Void, Void, String>()
        {
            @Override
            public String doInBackground(Void... Voids)
            {
                // Runs on a worker thread, so an error callback raised inside the blocking method
                // arrives off the UI thread.
                return DecryptCreditCard( CCnumber, headers);
            }
            @Override
            public void onPostExecute(String res)
            {
                eventHandler.FensaLioEndedRequest();
                // The blocking string methods return "" on failure and never null, so this always
                // fires. After an error the listener sees FensaLioFinishedWithException, then
                // FensaLioEndedRequest, then FensaLioFinished with "".
                if(res != null)
                {
                    eventHandler.FensaLioFinished("DecryptCreditCard", res);
                }
            }
            @Override
            public void onPreExecute()
            {
                // Runs on the UI thread before the worker starts. eventHandler is used without a
                // null check here and in onPostExecute.
                eventHandler.FensaLioStartedRequest();
            }
        }.execute();
    }

    /**
     * Same task flow as DecryptCreditCardAsync, reporting the result under the name
     * "EncryptCreditCard".
     */
    public void EncryptCreditCardAsync(final String CCnumber, final List<XmlNamespace> headers)
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            public String doInBackground(Void... Voids)
            {
                return EncryptCreditCard( CCnumber, headers);
            }
            @Override
            public void onPostExecute(String res)
            {
                eventHandler.FensaLioEndedRequest();
                if(res != null)
                {
                    eventHandler.FensaLioFinished("EncryptCreditCard", res);
                }
            }
            @Override
            public void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
        }.execute();
    }

    /**
     * Same task flow, but the result is an AccessResponse reported under "GetAccessNumber".
     */
    public void GetAccessNumberAsync(final AccessRequest req, final List<XmlNamespace> headers)
    {
        new AsyncTask<Void, Void, AccessResponse>()
        {
            @Override
            public AccessResponse doInBackground(Void... Voids)
            {
                return GetAccessNumber( req, headers);
            }
            @Override
            public void onPostExecute(AccessResponse res)
            {
                eventHandler.FensaLioEndedRequest();
                // Here null means failure, so after an error only FensaLioEndedRequest follows
                // the exception callback.
                if(res != null)
                {
                    eventHandler.FensaLioFinished("GetAccessNumber", res);
                }
            }
            @Override
            public void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
        }.execute();
    }

    public  AccessNumber(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    public  AccessNumber(IFensaLioEvents eventHandler, String url)
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }

    /**
     * Takes seconds and stores milliseconds, so 30 becomes 30000. Values above 2147483 overflow
     * int and wrap.
     */
    public void setTimeOut(int timeOutSeconds)
    {
        timeOut = timeOutSeconds * 1000;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * Goes through setTimeOut, so this argument is in seconds, while the field's default is
     * written in milliseconds.
     */
    public AccessNumber(IFensaLioEvents eventHandler, String url, int timeOutSeconds)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        this.setTimeOut(timeOutSeconds);
    }
}
