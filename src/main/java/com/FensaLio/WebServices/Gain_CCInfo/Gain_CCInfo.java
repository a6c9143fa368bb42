/*
 * Wraps a set of SOAP operations on one remote service, and offers each one both as a blocking
 * call and as an Android background call. Each blocking call builds a new ksoap2 envelope and
 * transport from the current url and timeOut fields. It sends one request object under a fixed
 * element name and turns the first child of the reply into a typed response. It returns null on a
 * SOAP fault, an empty reply or any thrown exception, and Userlogin returns an empty string in
 * those cases. Faults and exceptions also go to eventHandler when it is set, and the Async
 * variants report start, end and success through that same handler.
 */
package com.FensaLio.WebServices.Gain_CCInfo;

import android.os.AsyncTask;

import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.ksoap2.transport.HttpTransportSE;

/**
 * Keeps no per-request state between calls. The fields the operations read are url, timeOut and
 * eventHandler, and each one is read when a blocking body starts. Changing a field therefore
 * affects only requests whose blocking body has not started yet.
 */
public class Gain_CCInfo {
    /**
     * Endpoint every blocking method hands to a new HttpTransportSE; the constructors taking a url
     * and setUrl replace it.
     */
    public String url = "https://api.calling-app.example/mobileapp/Gain_CCInfo.asmx";
    /**
     * Transport timeout in milliseconds: 180 * 1000 = 180000, three minutes, unless the
     * three-argument constructor or setTimeOut replaces it.
     */
    public int timeOut = 180 * 1000;
    public String NAMESPACE = "http://www.topup-namespace.example/AutoRecharge";
    public WS_Enums.SoapProtocolVersion soapVersion;
    /**
     * Receives the start, end, success and failure callbacks. The blocking methods skip the
     * failure report when this is null. The Async callbacks call it with no null check, so it must
     * be set before any Async method runs.
     */
    public IFensaLioEvents eventHandler;

    /**
     * Leaves url, timeOut and eventHandler at their field defaults. With no handler, the
     * one-argument Async methods throw, and only the blocking methods are usable.
     */
    public Gain_CCInfo()
    {
    }

    /**
     * Goes through setTimeOut, so a value of 30 is stored as 30000 milliseconds.
     */
    public Gain_CCInfo(IFensaLioEvents eventHandler, String url, int timeOutSeconds)
    {
        this.eventHandler = eventHandler;
        this.url = url;
        setTimeOut(timeOutSeconds);
    }
    /**
     * Keeps the default timeOut of 180000 milliseconds.
     */
    public Gain_CCInfo(IFensaLioEvents eventHandler, String url)
    {
        this.eventHandler = eventHandler;
        this.url = url;   
    }    
    
    /**
     * Keeps both the default url and the default timeout.
     */
    public Gain_CCInfo(IFensaLioEvents eventHandler)
    {
        this.eventHandler = eventHandler;  
    }  
    
    // seconds to milliseconds
    public void setTimeOut(int seconds)
    {
     // The multiplication is int arithmetic, so any value above 2147483 seconds overflows and
     // wraps around; for example, 2147484 becomes a negative number.
     this.timeOut = seconds * 1000;   
    }
    
    public void setUrl(String url)
    {
       // A request whose background step has not started yet will read the new value when it runs.
       this.url = url; 
    }
    
   /**
    * Blocking form with no headers. It delegates to the two-argument overload, so its
    * null-on-failure result and its handler notifications are the same as there.
    */
   public CCResponse AddCCdetails(AddCCinfoClass newCCDetails) 
   {
       return AddCCdetails(newCCDetails, null);
   } 
   /**
    * Checks the handler up front because the AsyncTask callbacks call eventHandler directly. This
    * fails with a checked Exception before any network work or thread hand-off takes place.
    */
   public void AddCCdetailsAsync(AddCCinfoClass newCCDetails) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        // Returns as soon as the task is queued; the result arrives later through eventHandler.
        AddCCdetailsAsync(newCCDetails, null);
   }     
   /**
    * Sends a PhonenumRequest and yields an AutorechargeStatusResponse, or null on failure.
    */
   public AutorechargeStatusResponse ChangeAutorechargeStatusAndAmount(PhonenumRequest phonenumber_Request) 
   {
       return ChangeAutorechargeStatusAndAmount(phonenumber_Request, null);
   } 
   /**
    * Same handler precondition as AddCCdetailsAsync.
    */
   public void ChangeAutorechargeStatusAndAmountAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        ChangeAutorechargeStatusAndAmountAsync(phonenumber_Request, null);
   }     
   /**
    * Takes an AddCCVarifyClass and yields an AddCCVarifyResponse, or null on failure.
    */
   public AddCCVarifyResponse CreditCardVerificationCharge(AddCCVarifyClass addCCVarifyClassField) 
   {
       return CreditCardVerificationCharge(addCCVarifyClassField, null);
   } 
   /**
    * Rejects a missing handler before any task is created.
    */
   public void CreditCardVerificationChargeAsync(AddCCVarifyClass addCCVarifyClassField) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        CreditCardVerificationChargeAsync(addCCVarifyClassField, null);
   }     
   /**
    * Returns the same response type as the other status operations, so a caller can tell them
    * apart only by which method it called.
    */
   public AutorechargeStatusResponse DeleteUserCCDetails(PhonenumRequest phonenumber_Request) 
   {
       return DeleteUserCCDetails(phonenumber_Request, null);
   } 
   /**
    * The async result is tagged with the name DeleteUserCCDetails when it reaches the handler.
    */
   public void DeleteUserCCDetailsAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        DeleteUserCCDetailsAsync(phonenumber_Request, null);
   }     
   /**
    * Returns a VectorCardDetailsResponse built from the first child of the reply, or null.
    */
   public VectorCardDetailsResponse GetAllUserCCDetails(PhonenumRequest phonenumber_Request) 
   {
       return GetAllUserCCDetails(phonenumber_Request, null);
   } 
   /**
    * Handler check first, then delegation with null headers.
    */
   public void GetAllUserCCDetailsAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        GetAllUserCCDetailsAsync(phonenumber_Request, null);
   }     
   /**
    * Yields a CardDetailsResponse from the first child of the reply, or null.
    */
   public CardDetailsResponse GetAutoRechargeCCDetails(PhonenumRequest phonenumber_Request) 
   {
       return GetAutoRechargeCCDetails(phonenumber_Request, null);
   } 
   /**
    * Throws before scheduling anything when eventHandler is null.
    */
   public void GetAutoRechargeCCDetailsAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        GetAutoRechargeCCDetailsAsync(phonenumber_Request, null);
   }     
   /**
    * Same PhonenumRequest input and AutorechargeStatusResponse output as
    * ChangeAutorechargeStatusAndAmount, but calls a different remote operation.
    */
   public AutorechargeStatusResponse GetAutorechargeStatusAndAmount(PhonenumRequest phonenumber_Request) 
   {
       return GetAutorechargeStatusAndAmount(phonenumber_Request, null);
   } 
   /**
    * Delegates with null headers once the handler check passes.
    */
   public void GetAutorechargeStatusAndAmountAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        GetAutorechargeStatusAndAmountAsync(phonenumber_Request, null);
   }     
   /**
    * Blocking form; null means a fault, an empty reply or an exception.
    */
   public AutorechargeStatusResponse UpdateAutoRechargeCCDetails(PhonenumRequest phonenumber_Request) 
   {
       return UpdateAutoRechargeCCDetails(phonenumber_Request, null);
   } 
   /**
    * Needs eventHandler set, like every one-argument Async method here.
    */
   public void UpdateAutoRechargeCCDetailsAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UpdateAutoRechargeCCDetailsAsync(phonenumber_Request, null);
   }     
   /**
    * Another status operation on a PhonenumRequest; null means no response was parsed.
    */
   public AutorechargeStatusResponse UpdateAutoRechargeDropAmount(PhonenumRequest phonenumber_Request) 
   {
       return UpdateAutoRechargeDropAmount(phonenumber_Request, null);
   } 
   /**
    * Rejects a missing handler, then runs in the background with null headers.
    */
   public void UpdateAutoRechargeDropAmountAsync(PhonenumRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UpdateAutoRechargeDropAmountAsync(phonenumber_Request, null);
   }     
   /**
    * Takes an AutoRechargeRequest, although the parameter keeps the name phonenumber_Request.
    */
   public AutorechargeStatusResponse UpdateAutoRechargeStatus(AutoRechargeRequest phonenumber_Request) 
   {
       return UpdateAutoRechargeStatus(phonenumber_Request, null);
   } 
   /**
    * Throws when eventHandler is null; otherwise the work is queued.
    */
   public void UpdateAutoRechargeStatusAsync(AutoRechargeRequest phonenumber_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UpdateAutoRechargeStatusAsync(phonenumber_Request, null);
   }     
   /**
    * Returns a CCUpdateRep built from the reply, or null.
    */
   public CCUpdateRep UpdateCreditCardVerification(UpdateCCVarifyClass updateCCVarifyClassField) 
   {
       return UpdateCreditCardVerification(updateCCVarifyClassField, null);
   } 
   /**
    * Handler precondition, then delegation with null headers.
    */
   public void UpdateCreditCardVerificationAsync(UpdateCCVarifyClass updateCCVarifyClassField) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UpdateCreditCardVerificationAsync(updateCCVarifyClassField, null);
   }     
   /**
    * Returns the same CCResponse type as AddCCdetails; null on any failure.
    */
   public CCResponse UpdateUserCC(UpdateCCinfoClass updateCCDetails) 
   {
       return UpdateUserCC(updateCCDetails, null);
   } 
   /**
    * Queues UpdateUserCC after checking for a handler.
    */
   public void UpdateUserCCAsync(UpdateCCinfoClass updateCCDetails) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UpdateUserCCAsync(updateCCDetails, null);
   }     
   /**
    * Returns a plain string instead of a response object; an empty string, not null, signals
    * failure.
    */
   public  String Userlogin(LoginInfo login_Request) 
   {
       return Userlogin(login_Request, null);
   } 
   /**
    * Throws when no handler is set; the async form skips the success callback for an empty result.
    */
   public void UserloginAsync(LoginInfo login_Request) throws Exception
   {
        if (eventHandler == null) 
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
        UserloginAsync(login_Request, null);
   }     

  /**
   * Sends the NewCCDetails element as one SOAP request and returns a CCResponse built from the
   * first child of the reply. It returns null in three cases: a SOAP fault, a reply body with no
   * children, or any thrown exception. The fault and exception cases also reach eventHandler when
   * set, and the empty case does not.
   */
  public CCResponse AddCCdetails(AddCCinfoClass newCCDetails, List<XmlNamespace> headers) 
    {
        // A new envelope and transport per call mean that separate calls on one instance share no
        // request objects.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        // dotNet switches ksoap2 to the body layout that .NET-style services expect.
        envelope.dotNet = true;
        // implicitTypes stops ksoap2 from writing xsi:type attributes on the serialized elements.
        envelope.implicitTypes = true;
        // The namespace and operation name here must match the SOAPAction string passed to
        // transport.call below and the operation the server exposes.
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "AddCCdetails");
        
        {
           // Created only so that getClass can supply the type for the mapping.
           AddCCinfoClass instanceNewCCDetails = new AddCCinfoClass();
           // Registers the class under this namespace and element name so that ksoap2 can map the
           // element to AddCCinfoClass.
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "NewCCDetails",  instanceNewCCDetails .getClass(), null);
           // Puts the caller's object into the request under the element name NewCCDetails; the
           // argument is not checked for null here.
           request.addProperty (newCCDetails, "NewCCDetails");
        }
        // bodyOut is what gets written; bodyIn is filled only once transport.call returns.
        envelope.bodyOut = request;
        
        // url and timeOut are read here, when the call runs, and timeOut is already in
        // milliseconds.
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                // The headers list goes to the transport unchanged, and a null list is passed on
                // as null.
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/AddCCdetails", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/AddCCdetails", envelope, null);
                }
                // After the call, bodyIn is either a SoapFault or the parsed response object.
                Object bodyIn = envelope.bodyIn;
                // A fault is not thrown. Its faultstring is wrapped in a new Exception and handed
                // to the handler, and control then falls to the final return null.
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                // A body of any other type makes this cast throw ClassCastException, and the catch
                // below reports it like any other failure.
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                // With zero children the method skips to return null without telling the handler,
                // so the caller gets the same null as for a fault but no exception callback.
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    // Only the first child is read and taken as the result element; any further
                    // children are ignored.
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    // The response object reads its own fields from the SoapObject, and any
                    // exception it throws is caught below.
                    return new CCResponse(j);
                }
                }                                    
            } catch (Exception e) {
                // Covers transport errors, timeouts, parse errors and bad casts alike. When the
                // call comes from an Async method, this callback fires on the worker thread rather
                // than the UI thread.
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                // The trace is printed even after the handler has received the exception.
                e.printStackTrace();
            }        
        // null is the one failure value for every path that does not return a response.
        return null;
    }
/**
 * Follows the AddCCdetails flow. It sends a PhonenumRequest under phonenumber_Request and builds
 * an AutorechargeStatusResponse from the first reply child. It returns null on a fault, an empty
 * reply or an exception.
 */
public AutorechargeStatusResponse ChangeAutorechargeStatusAndAmount(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "ChangeAutorechargeStatusAndAmount");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           // The element name registered here must be the same as the one used in addProperty
           // below, or ksoap2 will not link the value to the mapped class.
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/ChangeAutorechargeStatusAndAmount", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/ChangeAutorechargeStatusAndAmount", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                // A fault reaches the handler only as an Exception carrying the faultstring, so
                // any other fault details are dropped here.
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends an AddCCVarifyClass under AddCCVarifyClassField and returns an AddCCVarifyResponse, or
 * null on a fault, an empty reply or an exception.
 */
public AddCCVarifyResponse CreditCardVerificationCharge(AddCCVarifyClass addCCVarifyClassField, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "CreditCardVerificationCharge");
        
        {
           AddCCVarifyClass instanceaddCCVarifyClassField = new AddCCVarifyClass();
           // The element name starts with a capital letter, unlike the parameter name, and the
           // mapping and addProperty use the same spelling.
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "AddCCVarifyClassField",  instanceaddCCVarifyClassField .getClass(), null);
           request.addProperty (addCCVarifyClassField, "AddCCVarifyClassField");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/CreditCardVerificationCharge", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/CreditCardVerificationCharge", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                // Same cast and first-child rule as the other operations, with the result parsed
                // as AddCCVarifyResponse.
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AddCCVarifyResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends the PhonenumRequest to DeleteUserCCDetails and parses an AutorechargeStatusResponse.
 * Failures surface as null, with the fault and exception cases also sent to eventHandler.
 */
public AutorechargeStatusResponse DeleteUserCCDetails(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "DeleteUserCCDetails");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/DeleteUserCCDetails", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/DeleteUserCCDetails", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                // An empty reply gives null here without a handler callback, so a caller cannot
                // tell it apart from a reported failure by the return value alone.
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends the PhonenumRequest to GetAllUserCCDetails and passes the first reply child to
 * VectorCardDetailsResponse, which reads the card data from it.
 */
public VectorCardDetailsResponse GetAllUserCCDetails(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "GetAllUserCCDetails");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAllUserCCDetails", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAllUserCCDetails", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    // The whole first child, with all of its own children, goes to the
                    // constructor; this method does not read those nested entries itself.
                    return new VectorCardDetailsResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Same flow with a PhonenumRequest, but the first reply child becomes a CardDetailsResponse.
 */
public CardDetailsResponse GetAutoRechargeCCDetails(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "GetAutoRechargeCCDetails");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAutoRechargeCCDetails", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAutoRechargeCCDetails", envelope, null);
                }
                // The reply is read only after transport.call returns, which can take up to
                // timeOut milliseconds per phase of the transport.
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new CardDetailsResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends the PhonenumRequest to GetAutorechargeStatusAndAmount and returns an
 * AutorechargeStatusResponse, or null on a fault, an empty reply or an exception.
 */
public AutorechargeStatusResponse GetAutorechargeStatusAndAmount(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "GetAutorechargeStatusAndAmount");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    // The SOAPAction is the namespace followed by the operation name, matching the
                    // SoapObject built above.
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAutorechargeStatusAndAmount", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/GetAutorechargeStatusAndAmount", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Same request shape as the other PhonenumRequest operations, sent to UpdateAutoRechargeCCDetails;
 * null on any failure.
 */
public AutorechargeStatusResponse UpdateAutoRechargeCCDetails(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "UpdateAutoRechargeCCDetails");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeCCDetails", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeCCDetails", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends the PhonenumRequest to UpdateAutoRechargeDropAmount and parses the same status response
 * type as its sibling operations.
 */
public AutorechargeStatusResponse UpdateAutoRechargeDropAmount(PhonenumRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "UpdateAutoRechargeDropAmount");
        
        {
           PhonenumRequest instancephonenumber_Request = new PhonenumRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeDropAmount", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeDropAmount", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends an AutoRechargeRequest, but under the element name phonenumber_Request, and returns an
 * AutorechargeStatusResponse or null.
 */
public AutorechargeStatusResponse UpdateAutoRechargeStatus(AutoRechargeRequest phonenumber_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "UpdateAutoRechargeStatus");
        
        {
           // The mapping pairs the element name phonenumber_Request with the AutoRechargeRequest
           // class, not with PhonenumRequest.
           AutoRechargeRequest instancephonenumber_Request = new AutoRechargeRequest();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "phonenumber_Request",  instancephonenumber_Request .getClass(), null);
           request.addProperty (phonenumber_Request, "phonenumber_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeStatus", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateAutoRechargeStatus", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new AutorechargeStatusResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends an UpdateCCVarifyClass under UpdateCCVarifyClassField and returns a CCUpdateRep, or null
 * on a fault, an empty reply or an exception.
 */
public CCUpdateRep UpdateCreditCardVerification(UpdateCCVarifyClass updateCCVarifyClassField, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "UpdateCreditCardVerification");
        
        {
           UpdateCCVarifyClass instanceupdateCCVarifyClassField = new UpdateCCVarifyClass();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "UpdateCCVarifyClassField",  instanceupdateCCVarifyClassField .getClass(), null);
           request.addProperty (updateCCVarifyClassField, "UpdateCCVarifyClassField");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateCreditCardVerification", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateCreditCardVerification", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    // CCUpdateRep receives the first reply child, the same as every other
                    // object-returning operation in this class.
                    return new CCUpdateRep(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends an UpdateCCinfoClass under UpdateCCDetails and returns a CCResponse, the same type that
 * AddCCdetails returns.
 */
public CCResponse UpdateUserCC(UpdateCCinfoClass updateCCDetails, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "UpdateUserCC");
        
        {
           UpdateCCinfoClass instanceupdateCCDetails = new UpdateCCinfoClass();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "UpdateCCDetails",  instanceupdateCCDetails .getClass(), null);
           request.addProperty (updateCCDetails, "UpdateCCDetails");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateUserCC", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/UpdateUserCC", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    SoapObject j =(SoapObject)resultRequestSOAP.getProperty(0);                                 
                    return new CCResponse(j);
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        return null;
    }
/**
 * Sends a LoginInfo under login_Request and returns the text of the first reply child. It returns
 * an empty string on a fault, an empty reply, a child of any other type, or an exception.
 */
public  String Userlogin(LoginInfo login_Request, List<XmlNamespace> headers) 
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request = new SoapObject("http://www.topup-namespace.example/AutoRecharge", "Userlogin");
        
        {
           LoginInfo instancelogin_Request = new LoginInfo();
           envelope.addMapping ("http://www.topup-namespace.example/AutoRecharge", "login_Request",  instancelogin_Request .getClass(), null);
           request.addProperty (login_Request, "login_Request");
        }
        envelope.bodyOut = request;
        
        HttpTransportSE transport = new HttpTransportSE(url, timeOut);
        try 
            {
                if (headers != null)
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/Userlogin", envelope, headers);
                }
                else
                {
                    transport.call("http://www.topup-namespace.example/AutoRecharge/Userlogin", envelope, null);
                }
                Object bodyIn = envelope.bodyIn;
                if (bodyIn instanceof SoapFault) {
                    SoapFault fault = (SoapFault) bodyIn;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                        eventHandler.FensaLioFinishedWithException(ex);
                } else{
                SoapObject resultRequestSOAP = (SoapObject) bodyIn;
                if (resultRequestSOAP.getPropertyCount() > 0)
                {
                    // The child is read as a plain Object, because a simple result can come back
                    // as a primitive instead of a nested SoapObject.
                    Object result = resultRequestSOAP.getProperty(0);
                    // The class comparison is exact, so only an object whose class is
                    // SoapPrimitive itself matches here; its toString gives the element's text.
                    if (result!=null && result.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive)resultRequestSOAP.getProperty(0);                                 
                        return j.toString();
                    } else if (result!=null && result instanceof String){
                        String j = (String)resultRequestSOAP.getProperty(0);                                 
                        return j;
                    }   
                }
                }                                    
            } catch (Exception e) {
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(e);
                e.printStackTrace();
            }        
        // Because failure yields an empty string here, callers must test for length zero rather
        // than null. A server reply whose text is empty looks the same as a failure.
        return "";
    }

 /**
  * Runs AddCCdetails on an AsyncTask worker thread. Unlike the one-argument overload it does not
  * check eventHandler, so eventHandler must be non-null before this is called.
  */
 public void AddCCdetailsAsync(final AddCCinfoClass newCCDetails, final List<XmlNamespace> headers)
     {
        // execute must be called from the UI thread: AsyncTask runs onPreExecute on the thread
        // that calls execute and posts onPostExecute to the main thread.
        new AsyncTask<Void, Void, CCResponse>(){

        @Override
        public CCResponse doInBackground(Void... params) {
            return AddCCdetails(newCCDetails, headers);
        }

        @Override
        public void onPostExecute(CCResponse result) {
            // Sent for every completed task before any success callback, so each StartedRequest is
            // paired with one EndedRequest.
            eventHandler.FensaLioEndedRequest();
            // A null result has no success callback. The fault and exception cases were already
            // reported from doInBackground, but an empty reply produces no callback at all.
            if (result != null)
               eventHandler.FensaLioFinished("AddCCdetails", result);            
        }

        @Override
        public void onPreExecute() {
            // Runs before doInBackground, so StartedRequest comes before any other callback for
            // this request.
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of ChangeAutorechargeStatusAndAmount. It shares AddCCdetailsAsync's lifecycle
  * and its need for a non-null eventHandler.
  */
 public void ChangeAutorechargeStatusAndAmountAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return ChangeAutorechargeStatusAndAmount(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            // The operation name passed with the result is what lets one handler tell apart
            // several operations that all return AutorechargeStatusResponse.
            if (result != null)
               eventHandler.FensaLioFinished("ChangeAutorechargeStatusAndAmount", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Runs CreditCardVerificationCharge in the background and reports an AddCCVarifyResponse under
  * the name CreditCardVerificationCharge.
  */
 public void CreditCardVerificationChargeAsync(final AddCCVarifyClass addCCVarifyClassField, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AddCCVarifyResponse>(){

        @Override
        public AddCCVarifyResponse doInBackground(Void... params) {
            return CreditCardVerificationCharge(addCCVarifyClassField, headers);
        }

        @Override
        public void onPostExecute(AddCCVarifyResponse result) {
            // The end-of-request callback comes before the success check, so it fires even when
            // the result is null.
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("CreditCardVerificationCharge", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of DeleteUserCCDetails; eventHandler must be set before this is called.
  */
 public void DeleteUserCCDetailsAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return DeleteUserCCDetails(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            // Success is tagged DeleteUserCCDetails, separating it from other results of the same
            // type.
            if (result != null)
               eventHandler.FensaLioFinished("DeleteUserCCDetails", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of GetAllUserCCDetails. On success the handler receives a
  * VectorCardDetailsResponse tagged with that operation name.
  */
 public void GetAllUserCCDetailsAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, VectorCardDetailsResponse>(){

        @Override
        public VectorCardDetailsResponse doInBackground(Void... params) {
            return GetAllUserCCDetails(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(VectorCardDetailsResponse result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("GetAllUserCCDetails", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of GetAutoRechargeCCDetails, delivering a CardDetailsResponse on success.
  */
 public void GetAutoRechargeCCDetailsAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, CardDetailsResponse>(){

        @Override
        public CardDetailsResponse doInBackground(Void... params) {
            return GetAutoRechargeCCDetails(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(CardDetailsResponse result) {
            // Called on the main thread after the blocking call has returned, whatever its result.
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("GetAutoRechargeCCDetails", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of GetAutorechargeStatusAndAmount. A null result produces only the end
  * callback.
  */
 public void GetAutorechargeStatusAndAmountAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return GetAutorechargeStatusAndAmount(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("GetAutorechargeStatusAndAmount", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of UpdateAutoRechargeCCDetails, using the same start, end and success sequence
  * as the other Async methods.
  */
 public void UpdateAutoRechargeCCDetailsAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return UpdateAutoRechargeCCDetails(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("UpdateAutoRechargeCCDetails", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of UpdateAutoRechargeDropAmount; eventHandler must be non-null before this is
  * called.
  */
 public void UpdateAutoRechargeDropAmountAsync(final PhonenumRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return UpdateAutoRechargeDropAmount(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("UpdateAutoRechargeDropAmount", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of UpdateAutoRechargeStatus, taking an AutoRechargeRequest.
  */
 public void UpdateAutoRechargeStatusAsync(final AutoRechargeRequest phonenumber_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, AutorechargeStatusResponse>(){

        @Override
        public AutorechargeStatusResponse doInBackground(Void... params) {
            return UpdateAutoRechargeStatus(phonenumber_Request, headers);
        }

        @Override
        public void onPostExecute(AutorechargeStatusResponse result) {
            eventHandler.FensaLioEndedRequest();
            // The success tag is the operation name, UpdateAutoRechargeStatus.
            if (result != null)
               eventHandler.FensaLioFinished("UpdateAutoRechargeStatus", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of UpdateCreditCardVerification, delivering a CCUpdateRep on success.
  */
 public void UpdateCreditCardVerificationAsync(final UpdateCCVarifyClass updateCCVarifyClassField, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, CCUpdateRep>(){

        @Override
        public CCUpdateRep doInBackground(Void... params) {
            return UpdateCreditCardVerification(updateCCVarifyClassField, headers);
        }

        @Override
        public void onPostExecute(CCUpdateRep result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("UpdateCreditCardVerification", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of UpdateUserCC, delivering a CCResponse tagged UpdateUserCC.
  */
 public void UpdateUserCCAsync(final UpdateCCinfoClass updateCCDetails, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, CCResponse>(){

        @Override
        public CCResponse doInBackground(Void... params) {
            return UpdateUserCC(updateCCDetails, headers);
        }

        @Override
        public void onPostExecute(CCResponse result) {
            eventHandler.FensaLioEndedRequest();
            if (result != null)
               eventHandler.FensaLioFinished("UpdateUserCC", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
 /**
  * Background form of Userlogin. Here the result is a string, and the empty string stands for
  * failure.
  */
 public void UserloginAsync(final LoginInfo login_Request, final List<XmlNamespace> headers)
     {
        new AsyncTask<Void, Void, String>(){

        @Override
        public String doInBackground(Void... params) {
            return Userlogin(login_Request, headers);
        }

        @Override
        public void onPostExecute(String result) {
            eventHandler.FensaLioEndedRequest();
            // Success requires a non-empty string, matching Userlogin's empty-string failure
            // value; the null test is a further guard.
            if (result != null && result.length() > 0)
               eventHandler.FensaLioFinished("Userlogin", result);            
        }

        @Override
        public void onPreExecute() {
            eventHandler.FensaLioStartedRequest();
        }                    
    }.execute();
}
    }
