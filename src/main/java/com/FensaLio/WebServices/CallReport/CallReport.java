/*
 * Calls two SOAP operations, GetCallListReport and GetCallListReportDatewise. Both send a
 * CallRequest and return a VectorCallListResponse built from the first element of the reply. Each
 * has a synchronous form that does the full exchange on the calling thread and returns null on a
 * SOAP fault, an error or an empty body, reporting faults and errors to the optional
 * IFensaLioEvents handler. The async forms run those same methods in an AsyncTask and signal
 * start, end and result through the handler, tagging the result with the operation name. The two
 * operations differ only in the operation name and the SOAP action.
 */
package com.FensaLio.WebServices.CallReport;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.ksoap2.transport.HttpTransportSE;

public class CallReport {
   public String NAMESPACE = "http://www.rechargeservice.example/AutoRecharge";  
   public String url = "https://api.callprovider.example/mobileapp/CallReport.asmx";
   public IFensaLioEvents eventHandler;
   /**
    * Milliseconds, as passed to HttpTransportSE; the default 180 * 1000 is 180000 ms.
    */
   public int timeOut = 180 * 1000;

   /**
    * Sets the timeout of the calls, given in seconds.
    */
   public void setTimeOut(int timeOut) {
        // The product is an int, so keep the input at or below 2147483 seconds to stop it
        // wrapping; for example 45 is stored as 45000.
        this.timeOut = timeOut * 1000;
   }

    public WS_Enums.SoapProtocolVersion soapVersion;

   public CallReport()
    {
    }

    public CallReport(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public CallReport(IFensaLioEvents eventHandler, String url )
    {
        this.eventHandler = eventHandler;
        this.url = url;
    }
    public CallReport(IFensaLioEvents eventHandler, String url , int timeOut)
    {

        this.eventHandler = eventHandler;
        this.url = url;
        // Going through setTimeOut converts the seconds argument to milliseconds.
        this.setTimeOut(timeOut);
    }

    public  VectorCallListResponse GetCallListReport(CallRequest req)
    {
        return GetCallListReport(req,null);
    }
    public  void GetCallListReportAsync(CallRequest req) throws Exception {
        // Only the one-argument async overloads check the handler; the two-argument forms rely on
        // the caller.
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetCallListReportAsync(req, null);
    }
    public  VectorCallListResponse GetCallListReportDatewise(CallRequest req)
    {
        return GetCallListReportDatewise(req,null);
    }
    public  void GetCallListReportDatewiseAsync(CallRequest req) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetCallListReportDatewiseAsync(req, null);
    }
    public VectorCallListResponse GetCallListReport(CallRequest req, List<XmlNamespace> headers)
    {
        SoapObject result = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        // These flags put ksoap2 in its dotNet mode and leave type attributes off the written
        // elements.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://www.rechargeservice.example/AutoRecharge", "GetCallListReport");
        new CallRequest();
        // The mapping lets the envelope write req through the KvmSerializable methods of
        // CallRequest.
        envelope.addMapping("http://www.rechargeservice.example/AutoRecharge", "req", CallRequest.class, null);
        request.addProperty(req, "req");
        envelope.bodyOut = request;
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            // The SOAP action is the namespace joined to the operation name.
            if (headers != null)
                transport.call("http://www.rechargeservice.example/AutoRecharge/GetCallListReport", envelope, headers);
            else
                transport.call("http://www.rechargeservice.example/AutoRecharge/GetCallListReport", envelope, null);

            Object envelopeBody = envelope.bodyIn;

            // The fault text becomes the exception message, and control then falls through to
            // return null.
            if (envelopeBody instanceof SoapFault) {
                SoapFault exception = (SoapFault) envelopeBody;
                Exception fensaLioException = new Exception(exception.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(fensaLioException);

            } else {
                // A body that is not a SoapObject throws ClassCastException, and the catch below
                // reports it like any other error.
                result = (SoapObject) envelopeBody;
                // An empty body returns null without any callback.
                if (result.getPropertyCount() > 0) {

                    // Property 0 is the result element, and it is handed whole to the
                    // VectorCallListResponse constructor.
                    SoapObject j = (SoapObject) result.getProperty(0);
                    VectorCallListResponse result_instance = new VectorCallListResponse(j);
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
 
    public VectorCallListResponse GetCallListReportDatewise(CallRequest req, List<XmlNamespace> headers)
    {
        SoapObject result = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Only the operation name and the action differ from GetCallListReport; the request is
        // built the same way.
        SoapObject request = new SoapObject("http://www.rechargeservice.example/AutoRecharge", "GetCallListReportDatewise");
        new CallRequest();
        envelope.addMapping("http://www.rechargeservice.example/AutoRecharge", "req", CallRequest.class, null);
        request.addProperty(req, "req");
        envelope.bodyOut = request;
        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        try {
            if (headers != null)
                transport.call("http://www.rechargeservice.example/AutoRecharge/GetCallListReportDatewise", envelope, headers);
            else
                transport.call("http://www.rechargeservice.example/AutoRecharge/GetCallListReportDatewise", envelope, null);

            Object envelopeBody = envelope.bodyIn;

            if (envelopeBody instanceof SoapFault) {
                SoapFault exception = (SoapFault) envelopeBody;
                Exception fensaLioException = new Exception(exception.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(fensaLioException);

            } else {
                // As in GetCallListReport, a body that is not a SoapObject throws
                // ClassCastException, and the catch reports it.
                result = (SoapObject) envelopeBody;
                if (result.getPropertyCount() > 0) {

                    // Property 0 is the result element, and it is handed whole to the
                    // VectorCallListResponse constructor.
                    SoapObject j = (SoapObject) result.getProperty(0);
                    VectorCallListResponse result_instance = new VectorCallListResponse(j);
                    return result_instance;
                }
            }
        }catch (Exception e)
        {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        // Null covers a fault, an error and an empty body, just as in GetCallListReport.
        return null;
    }
 
    /**
     * eventHandler must be non-null here. Exceptions reach FensaLioFinishedWithException on the
     * worker thread, while the start and end callbacks run on the main thread.
     */
    public  void GetCallListReportAsync(final CallRequest req,final List<XmlNamespace> headers)
    {
        // Each call builds a fresh task that captures req and headers.
        AsyncTask<Void, Void, VectorCallListResponse> task = new AsyncTask<Void, Void, VectorCallListResponse>() {
            public void onPostExecute(VectorCallListResponse result) {

                  // Ended always comes before Finished, and a null result skips Finished.
                  eventHandler.FensaLioEndedRequest();
                  if (result != null)
                      eventHandler.FensaLioFinished("GetCallListReport", result);
            }
           

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public VectorCallListResponse doInBackground(Void... params)
            {

                return  GetCallListReport(req, headers);

            }
        };

        // AsyncTask requires execute to be called on the main thread.
        task.execute();

    }

    /**
     * Follows the same flow as GetCallListReportAsync but tags the result
     * GetCallListReportDatewise. eventHandler must be non-null, and exceptions arrive on the
     * worker thread.
     */
    public  void GetCallListReportDatewiseAsync(final CallRequest req,final List<XmlNamespace> headers)
    {
        AsyncTask<Void, Void, VectorCallListResponse> task = new AsyncTask<Void, Void, VectorCallListResponse>() {
            public void onPostExecute(VectorCallListResponse result) {

                  eventHandler.FensaLioEndedRequest();
                  if (result != null)
                      eventHandler.FensaLioFinished("GetCallListReportDatewise", result);
            }
           

            @Override
            public void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            public VectorCallListResponse doInBackground(Void... params)
            {

                return  GetCallListReportDatewise(req, headers);

            }
        };

        task.execute();

    }

    
}
