/*
 * Sends a SetDestinationNumber SOAP request, built from a CallForwardRequest, to a configurable
 * endpoint and turns the reply into a CallForwardResponse. The synchronous method does the whole
 * exchange on the calling thread. It returns null on a SOAP fault, an error or an empty body, and
 * reports faults and errors to the optional IFensaLioEvents handler. The async methods run that
 * same method in an AsyncTask and report start, end and result through the handler. The url,
 * timeOut and eventHandler fields are read when each call runs, so changing them affects later
 * calls only.
 */
package com.FensaLio.WebServices.CallForward;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.ksoap2.transport.HttpTransportSE;

public class CallForward {
   public String NAMESPACE = "http://www.rechargeservice.example/AutoRecharge";  
   public String url = "https://api.callprovider.example/mobileapp/callforward.asmx";
   public IFensaLioEvents eventHandler;
   /**
    * Milliseconds, as passed to HttpTransportSE; the default 180 * 1000 is 180000 ms, three
    * minutes.
    */
   public int timeOut = 180 * 1000;

   /**
    * Sets the timeout of the calls, given in seconds.
    */
   public void setTimeOut(int timeOut) {
        // The product is an int, so keep the input at or below 2147483 seconds to stop it
        // wrapping; for example 30 is stored as 30000.
        this.timeOut = timeOut * 1000;
   }

    public WS_Enums.SoapProtocolVersion soapVersion;

   public CallForward()
    {
    }

    public CallForward(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public CallForward(IFensaLioEvents eventHandler, String url )
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }
    public CallForward(IFensaLioEvents eventHandler, String url , int timeOut)
    {

        this.eventHandler = eventHandler;
        this.url = url;
        // Going through setTimeOut converts the seconds argument, so 60 is stored as 60000 ms.
        this.setTimeOut(timeOut);
    }

    public  CallForwardResponse SetDestinationNumber(CallForwardRequest req)
    {
        return SetDestinationNumber(req,null);
    }
    public  void SetDestinationNumberAsync(CallForwardRequest req) throws Exception {
        // Only this overload checks the handler; the two-argument async method relies on the
        // caller for that.
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        SetDestinationNumberAsync(req, null);
    }
    public CallForwardResponse SetDestinationNumber(CallForwardRequest req, List<XmlNamespace> headers)
    {
        SoapObject result = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        // These flags put ksoap2 in its dotNet mode and leave type attributes off the written
        // elements.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://www.rechargeservice.example/AutoRecharge", "SetDestinationNumber");
        new CallForwardRequest();
        // The mapping lets the envelope write req through its KvmSerializable methods under the
        // service namespace.
        envelope.addMapping("http://www.rechargeservice.example/AutoRecharge", "req", CallForwardRequest.class, null);
        request.addProperty(req, "req");
        envelope.bodyOut = request;
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            // The SOAP action is the namespace joined to the operation name.
            if (headers != null)
                transport.call("http://www.rechargeservice.example/AutoRecharge/SetDestinationNumber", envelope, headers);
            else
                transport.call("http://www.rechargeservice.example/AutoRecharge/SetDestinationNumber", envelope, null);

            // After the call, bodyIn holds either a SoapFault or the parsed response body.
            Object envelopeBody = envelope.bodyIn;

            if (envelopeBody instanceof SoapFault) {
                SoapFault exception = (SoapFault) envelopeBody;
                // The fault text becomes the exception message, and control then falls through to
                // return null.
                Exception fensaLioException = new Exception(exception.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(fensaLioException);

            } else {
                // A body that is not a SoapObject throws ClassCastException, and the catch below
                // reports it like any other error.
                result = (SoapObject) envelopeBody;
                // An empty body returns null without any callback, so the handler sees neither a
                // result nor an error.
                if (result.getPropertyCount() > 0) {

                    // Property 0 is the operation's result element, whose children the
                    // CallForwardResponse constructor reads by name.
                    SoapObject j = (SoapObject) result.getProperty(0);
                    CallForwardResponse result_instance = new CallForwardResponse(j);
                    return result_instance;
                }
            }
        }catch (Exception e)
        {
            // Transport, parsing and cast errors all end here, and the handler is optional on this
            // path.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        // Null covers a fault, an error and an empty body, and only the first two reach the
        // handler.
        return null;
    }
 
 
    /**
     * eventHandler must be non-null here. Exceptions reach FensaLioFinishedWithException on the
     * worker thread, while the start and end callbacks run on the main thread.
     */
    public  void SetDestinationNumberAsync(final CallForwardRequest req,final List<XmlNamespace> headers)
    {
        // Each call builds a fresh task that captures req and headers.
        AsyncTask<Void, Void, CallForwardResponse> task = new AsyncTask<Void, Void, CallForwardResponse>() {
            public void onPostExecute(CallForwardResponse result) {

                  // Ended always comes before Finished. A null result skips Finished, so a failed
                  // call gives Started, the exception callback, and then Ended.
                  eventHandler.FensaLioEndedRequest();
                  if (result != null)
                      eventHandler.FensaLioFinished("SetDestinationNumber", result);
            }
           

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public CallForwardResponse doInBackground(Void... params)
            {

                return  SetDestinationNumber(req, headers);

            }
        };

        // AsyncTask requires execute to be called on the main thread.
        task.execute();

    }

    
}
