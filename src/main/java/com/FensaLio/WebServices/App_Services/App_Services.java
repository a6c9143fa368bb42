/*
 * Lets an Android app call each operation of one SOAP web service either blocking or on a
 * background AsyncTask. Each blocking method builds a new ksoap2 envelope around the caller's
 * request object and posts it to the url field, with the timeOut field as the limit. It turns the
 * first child of the response body into a typed response object, and returns null on a SOAP fault,
 * an exception or an empty body. Failures are passed to the eventHandler field when one is set,
 * never thrown. Each Async method runs its blocking counterpart between started and ended
 * callbacks and delivers a non-null result with a tag string naming the operation. The url,
 * timeOut and eventHandler fields are the only state shared between calls, so eventHandler must be
 * set before any async call.
 */
package com.FensaLio.WebServices.App_Services;

import android.os.AsyncTask;
import com.FensaLio.WebServices.Gain_CCInfo.WS_Enums;

import java.util.List;

import org.ksoap2.SoapFault;

import soap.xml.XmlNamespace;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.ksoap2.transport.HttpTransportSE;

/**
 * Instances hold no per-request state: every call builds its own envelope, request object and
 * transport. Several calls, blocking or async, can therefore use one instance, sharing only the
 * three public configuration fields read at call time.
 */
@SuppressWarnings("all")
public class App_Services {
	/**
	 * Leaves eventHandler null, so only the blocking methods can be used: every one-argument Async
	 * method throws at once. The url and timeOut keep their field initialisers, the default
	 * endpoint and 180000 milliseconds.
	 */
	public App_Services() {
	}

	public App_Services(IFensaLioEvents eventHandler) {
		// With a handler stored, the one-argument Async methods pass their guard, and blocking
		// calls also report faults and exceptions to it. The url and timeout stay at their
		// defaults.
		this.eventHandler = eventHandler;
	}

	public App_Services(IFensaLioEvents eventHandler, String url) {
		this.eventHandler = eventHandler;
		// Field initialisers run before this body, so the default url is assigned first and then
		// replaced by the argument. The timeout stays at 180000 milliseconds.
		this.url = url;
	}

	public App_Services(IFensaLioEvents eventHandler, String url, int timeOut) {
		this.eventHandler = eventHandler;
		this.url = url;
		// Goes through setTimeOut rather than assigning the field, so the argument is read as
		// seconds: passing 60 stores 60000 milliseconds, which HttpTransportSE receives on the
		// next call.
		setTimeOut(timeOut);
	}

	/**
	 * Calls Web Service ForceUpdate
	 */
	public ForceUpdateResponse ForceUpdate(ForceUpdateRequest Req) {
		// Passing null means the transport call below gets null as its third argument, the same
		// value the two-argument overload forwards when its caller supplies no list.
		return ForceUpdate(Req, null);
	}

	/**
	 * Calls Asynchron Operation ForceUpdate
	 */
	public void ForceUpdateAsync(ForceUpdateRequest Req) throws Exception {
		// The guard runs on the caller's thread and throws a checked Exception before any
		// AsyncTask exists, so no callback fires and no request is sent. The two-argument Async
		// overload calls eventHandler without such a check, so this is where a missing handler is
		// reported.
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Delegates with a null namespace list; the work then runs inside an AsyncTask started by
		// the two-argument overload, and this method returns before the request is sent.
		ForceUpdateAsync(Req, null);
	}

	/**
	 * Calls Web Service GetAutodetectProviders
	 */
	public VectorApp_TopupBillerResponse GetAutodetectProviders(
			AutodetectBillerRequest Req) {
		// Returns the same type as GetTopupBillers. Callers that share one handler tell the two
		// apart only by the tag string passed to FensaLioFinished.
		return GetAutodetectProviders(Req, null);
	}

	/**
	 * Calls Asynchron Operation GetAutodetectProviders
	 */
	public void GetAutodetectProvidersAsync(AutodetectBillerRequest Req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Like every one-argument Async method, it returns as soon as the task is queued; the
		// result arrives later through FensaLioFinished tagged "GetAutodetectProviders".
		GetAutodetectProvidersAsync(Req, null);
	}

	/**
	 * Calls Web Service GetPrimePlans
	 */
	public VectorPrimePlans GetPrimePlans(PrimePlanReq Req) {
		// Returns a VectorPrimePlans built from the first child of the response, or null when the
		// call faults, throws or gets an empty body.
		return GetPrimePlans(Req, null);
	}

	/**
	 * Calls Asynchron Operation GetPrimePlans
	 */
	public void GetPrimePlansAsync(PrimePlanReq Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// The result, if any, reaches the handler under the tag "GetPrimePlans"; a null result
		// gives only the started and ended callbacks plus any exception callback.
		GetPrimePlansAsync(Req, null);
	}

	/**
	 * Calls Web Service GetTopupBillers
	 */
	public VectorApp_TopupBillerResponse GetTopupBillers(TopupBillerRequest Req) {
		// Returns the same VectorApp_TopupBillerResponse type as GetAutodetectProviders, and sends
		// its request under the element name "Req".
		return GetTopupBillers(Req, null);
	}

	/**
	 * Calls Asynchron Operation GetTopupBillers
	 */
	public void GetTopupBillersAsync(TopupBillerRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetTopupBillersAsync(Req, null);
	}

	/**
	 * Calls Web Service GetTopupCarrier
	 */
	public VectorApp_TopupCarrierResponse GetTopupCarrier(
			TopupCarrierRequest Req) {
		// Returns a VectorApp_TopupCarrierResponse, or null on fault, exception or empty body; the
		// handler, if set, is told of the first two on this thread.
		return GetTopupCarrier(Req, null);
	}

	/**
	 * Calls Asynchron Operation GetTopupCarrier
	 */
	public void GetTopupCarrierAsync(TopupCarrierRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		GetTopupCarrierAsync(Req, null);
	}

	/**
	 * Calls Web Service NewUser
	 */
	public NewUserResponse NewUser(NewUserRequest req) {
		// This operation sends its parameter under the lowercase element name "req", unlike most
		// operations here, which use "Req".
		return NewUser(req, null);
	}

	/**
	 * Calls Asynchron Operation NewUser
	 */
	public void NewUserAsync(NewUserRequest req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Once the guard passes, the task is created and executed on this thread, so the caller
		// must be on the thread AsyncTask requires for execute.
		NewUserAsync(req, null);
	}

	/**
	 * Calls Web Service Payment_Transaction
	 */
	public PaymentResponse Payment_Transaction(PaymentRequest Req) {
		// This operation applies MarshalFloat to its envelope before sending; the non-payment
		// operations do not.
		return Payment_Transaction(Req, null);
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction
	 */
	public void Payment_TransactionAsync(PaymentRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Payment_TransactionAsync(Req, null);
	}

	/**
	 * Calls Web Service Payment_Transaction_AuthCapture
	 */
	public PaymentResponse Payment_Transaction_AuthCapture(PaymentRequest Req) {
		// Sends the same PaymentRequest type and receives the same PaymentResponse type as
		// Payment_Transaction; only the SOAP action and method name differ, and it too applies
		// MarshalFloat.
		return Payment_Transaction_AuthCapture(Req, null);
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction_AuthCapture
	 */
	public void Payment_Transaction_AuthCaptureAsync(PaymentRequest Req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Payment_Transaction_AuthCaptureAsync(Req, null);
	}

	/**
	 * Calls Web Service Payment_Transaction_cc
	 */
	public PaymentResponse Payment_Transaction_cc(
			Payment_CCRequest validationRequest) {
		// The parameter is written under the element name "validationRequest", and the same name
		// is used for its type mapping; a PaymentResponse comes back as for the other payment
		// operations.
		return Payment_Transaction_cc(validationRequest, null);
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction_cc
	 */
	public void Payment_Transaction_ccAsync(Payment_CCRequest req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// The tag delivered with a non-null result is "Payment_Transaction_cc", the only value
		// that tells this result apart from the other two PaymentResponse operations on a shared
		// handler.
		Payment_Transaction_ccAsync(req, null);
	}

	/**
	 * Calls Web Service PinVerify
	 */
	public PinVerifyResponse PinVerify(PinVerifyRequest Req) {
		// Returns a PinVerifyResponse built from the first child of the response, or null on
		// fault, exception or empty body.
		return PinVerify(Req, null);
	}

	/**
	 * Calls Asynchron Operation PinVerify
	 */
	public void PinVerifyAsync(PinVerifyRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		PinVerifyAsync(Req, null);
	}

	/**
	 * Calls Web Service Prime_Transaction_AuthCapture
	 */
	public PrimeResponse Payment_Transaction_AuthCapture(
			PrimePaymentReq Req) {
		// Overloads Payment_Transaction_AuthCapture by parameter type: a PrimePaymentReq argument
		// selects this method, which calls Prime_Transaction_AuthCapture and returns a
		// PrimeResponse instead of a PaymentResponse.
		return Prime_Transaction_AuthCapture(Req, null);
	}

	/**
	 * Calls Asynchron Operation Prime_Transaction_AuthCapture
	 */
	public void Prime_Transaction_AuthCaptureAsync(PrimePaymentReq Req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Delivers its result under the tag "Prime_Transaction_AuthCapture", which a shared
		// handler must use to cast the PrimeResponse, since Prime_Transaction_cc returns the same
		// type.
		Prime_Transaction_AuthCaptureAsync(Req, null);
	}

	/**
	 * Calls Web Service Prime_Transaction_cc
	 */
	public PrimeResponse Prime_Transaction_cc(
			Prime_CCRequest req) {
		// Sent under the element name "req" and with MarshalFloat applied, like the other
		// charging operations.
		return Prime_Transaction_cc(req, null);
	}

	/**
	 * Calls Asynchron Operation Prime_Transaction_cc
	 */
	public void Prime_Transaction_ccAsync(Prime_CCRequest req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Prime_Transaction_ccAsync(req, null);
	}

	/**
	 * Calls Web Service ReferN
	 */
	public ReferNResponse ReferN(ReferNRequest req) {
		// ReferN sends its parameter as "req" and returns a ReferNResponse, or null on fault,
		// exception or empty body.
		return ReferN(req, null);
	}

	/**
	 * Calls Asynchron Operation ReferN
	 */
	public void ReferNAsync(ReferNRequest req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		ReferNAsync(req, null);
	}

	/**
	 * Calls Web Service Referemail
	 */
	public ReferemailResponse Referemail(ReferemailRequest Req) {
		// Referemail sends its parameter as "Req", applies no MarshalFloat step, and returns a
		// ReferemailResponse or null.
		return Referemail(Req, null);
	}

	/**
	 * Calls Asynchron Operation Referemail
	 */
	public void ReferemailAsync(ReferemailRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		ReferemailAsync(Req, null);
	}

	/**
	 * Calls Web Service ResendPin
	 */
	public PinResendResponse ResendPin(PinResendRequest Req) {
		// Returns a PinResendResponse from the first response child; a fault is turned into an
		// Exception holding only the fault string and passed to the handler.
		return ResendPin(Req, null);
	}

	/**
	 * Calls Asynchron Operation ResendPin
	 */
	public void ResendPinAsync(PinResendRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		ResendPinAsync(Req, null);
	}

	/**
	 * Calls Web Service SpecialPromo
	 */
	public SpecialPromoResponse SpecialPromo(SpecialpromoRequest Req) {
		// The request type is SpecialpromoRequest and the response type SpecialPromoResponse,
		// spelt with different capitals; both names must be kept as they stand.
		return SpecialPromo(Req, null);
	}

	/**
	 * Calls Asynchron Operation SpecialPromo
	 */
	public void SpecialPromoAsync(SpecialpromoRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		SpecialPromoAsync(Req, null);
	}

	/**
	 * Calls Web Service Topup
	 */
	public TopupResponse Topup(TopupRequest Req) {
		// Topup applies MarshalFloat to its envelope, like the payment operations, and returns a
		// TopupResponse or null.
		return Topup(Req, null);
	}

	/**
	 * Calls Asynchron Operation Topup
	 */
	public void TopupAsync(TopupRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		TopupAsync(Req, null);
	}

	/**
	 * Calls Web Service Topup_AuthoCapture
	 */
	public TopupResponse Topup_AuthoCapture(TopupRequest Req) {
		// Shares TopupRequest and TopupResponse with Topup; the two differ only in SOAP action and
		// method name, and both apply MarshalFloat.
		return Topup_AuthoCapture(Req, null);
	}

	/**
	 * Calls Asynchron Operation Topup_AuthoCapture
	 */
	public void Topup_AuthoCaptureAsync(TopupRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Topup_AuthoCaptureAsync(Req, null);
	}

	/**
	 * Calls Web Service UpdateCountry
	 */
	public CountryRes UpdateCountry(CountryReq req) {
		// UpdateCountry sends its CountryReq under the element name "Request", one of two
		// operations here using that name.
		return UpdateCountry(req, null);
	}

	/**
	 * Calls Asynchron Operation UpdateCountry
	 */
	public void UpdateCountryAsync(CountryReq request) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// The parameter is named request here and req in the one-argument blocking method, but
		// both reach UpdateCountry unchanged.
		UpdateCountryAsync(request, null);
	}

	/**
	 * Calls Web Service UpdatePassword
	 */
	public PasswordRes UpdatePassword(PasswordReq req) {
		// UpdatePassword also sends its parameter under "Request", and returns a PasswordRes or
		// null.
		return UpdatePassword(req, null);
	}

	/**
	 * Calls Asynchron Operation UpdatePassword
	 */
	public void UpdatePasswordAsync(PasswordReq request) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		UpdatePasswordAsync(request, null);
	}

	/**
	 * Calls Web Service UserLogin
	 */
	public LoginResponse UserLogin(LoginRequest Req) {
		// Returns a LoginResponse built from the first response child; a null return means a
		// fault, an exception or an empty body, which the caller cannot tell apart from the return
		// value alone.
		return UserLogin(Req, null);
	}

	/**
	 * Calls Asynchron Operation UserLogin
	 */
	public void UserLoginAsync(LoginRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		UserLoginAsync(Req, null);
	}

	/**
	 * Calls Web Service Validate_PrimePromoCode
	 */
	public PrimeCodeRes Validate_PrimePromoCode(
			PrimeCodeReq Req) {
		// Sends a PrimeCodeReq under "Req" and returns a PrimeCodeRes, or null on fault, exception
		// or empty body.
		return Validate_PrimePromoCode(Req, null);
	}

	/**
	 * Calls Asynchron Operation Validate_PrimePromoCode
	 */
	public void Validate_PrimePromoCodeAsync(PrimeCodeReq Req)
			throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Validate_PrimePromoCodeAsync(Req, null);
	}

	/**
	 * Calls Web Service Validate_PromoCode
	 */
	public PromoCodeResponse Validate_PromoCode(PromoCodeRequest Req) {
		// Sends a PromoCodeRequest under "Req" with no MarshalFloat step, and returns a
		// PromoCodeResponse or null.
		return Validate_PromoCode(Req, null);
	}

	/**
	 * Calls Asynchron Operation Validate_PromoCode
	 */
	public void Validate_PromoCodeAsync(PromoCodeRequest Req) throws Exception {
		if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		Validate_PromoCodeAsync(Req, null);
	}

	/**
	 * Sets Timeout in Seconds
	 */
	public void setTimeOut(int timeOut) {
		// Converts seconds to milliseconds in int arithmetic: 45 becomes 45000. Inputs above
		// 2147483 seconds overflow the int product, and zero or negative inputs pass through
		// unchecked to HttpTransportSE.
		this.timeOut = timeOut * 1000;
	}

	/**
	 * Changes the URL
	 */
	public void setUrl(String url) {
		// Each call reads url when it builds its transport, so the new value applies to the next
		// call. An async task reads it only when its worker runs, so a change made just after
		// starting a task may or may not reach that task.
		this.url = url;
	}

	/**
	 * Calls Web Service ForceUpdate
	 */
	@SuppressWarnings("unchecked")
	public ForceUpdateResponse ForceUpdate(ForceUpdateRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		// SOAP_ACTION is NAMESPACE followed by a slash and METHOD_NAME, a pattern every operation
		// in this class keeps; a new operation must build its action the same way.
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/ForceUpdate";
		final String METHOD_NAME = "ForceUpdate";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		// A fresh envelope per call keeps concurrent calls on one instance from sharing bodyOut,
		// bodyIn or type mappings.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		// Puts ksoap2 in its .NET compatibility mode, which shapes how the request element and its
		// children are written.
		envelope.dotNet = true;
		// With implicitTypes set, ksoap2 leaves out xsi:type attributes on the elements it writes.
		envelope.implicitTypes = true;
		// The SoapObject is the operation element in the service namespace; the request object
		// becomes its single child.
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new ForceUpdateRequest();
		// Registers the request class under the service namespace and the element name "Req", so
		// the serializer can resolve that element; the same name is used in addProperty below.
		envelope.addMapping(NAMESPACE, "Req", ForceUpdateRequest.class, null);
		// Adds the caller's object as the one child named "Req". It is serialized during the
		// transport call, so its fields must be filled before this method runs.
		request.addProperty(Req, "Req");
		// The envelope writes only bodyOut, so this assignment must come before the transport
		// call.
		envelope.bodyOut = request;
		// The transport is built per call from the current url and timeOut fields, with timeOut in
		// milliseconds: the default 180000 means three minutes.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			// Both branches pass the caller's list as the third argument, which is null whenever
			// the one-argument overload was used.
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			// The transport call fills bodyIn with the parsed response body, either a SoapFault or
			// a SoapObject.
			Object retObj = envelope.bodyIn;
			// A SOAP fault does not throw here; it is turned into a handler callback and the
			// method then falls through to return null.
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				// The new Exception carries only the fault string as its message, so the handler
				// cannot see the fault code or detail.
				Exception ex = new Exception(fault.faultstring);
				// This callback runs on the thread doing the call: the caller's thread for
				// blocking use, the AsyncTask worker for async use.
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				// If the body is not a SoapObject, this cast throws ClassCastException; if bodyIn
				// is null, the next line throws NullPointerException. Both land in the catch block
				// below.
				SoapObject result = (SoapObject) retObj;
				// An empty response body returns null without calling any handler method. Async
				// callers then get only FensaLioEndedRequest.
				if (result.getPropertyCount() > 0) {
					// Only the first child of the response element is used; any further children
					// are ignored, and a first child that is not a SoapObject fails the cast and
					// is reported as an exception.
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The response type's constructor reads its fields from this SoapObject; any
					// exception it throws is also caught below and reported.
					ForceUpdateResponse resultVariable = new ForceUpdateResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			// Catches network errors, timeouts, parse errors and the casting errors above, reports
			// them to the handler if one is set, and turns them into a null return.
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			// The stack trace is printed after the handler callback, so a handler that throws
			// skips this print and the exception leaves the method.
			e.printStackTrace();
		}
		// Reached after a fault, an empty body or a caught exception; a non-null result returns
		// from inside the try block.
		return null;
	}

	/**
	 * Calls Web Service GetAutodetectProviders
	 */
	@SuppressWarnings("unchecked")
	public VectorApp_TopupBillerResponse GetAutodetectProviders(
			AutodetectBillerRequest Req, List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/GetAutodetectProviders";
		final String METHOD_NAME = "GetAutodetectProviders";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new AutodetectBillerRequest();
		// Maps AutodetectBillerRequest under "Req"; as in every method here, the mapping name
		// matches the name passed to addProperty.
		envelope.addMapping(NAMESPACE, "Req", AutodetectBillerRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// Built from the first response child exactly as in GetTopupBillers; the two
					// operations differ only in request type and SOAP action.
					VectorApp_TopupBillerResponse resultVariable = new VectorApp_TopupBillerResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service GetPrimePlans
	 */
	@SuppressWarnings("unchecked")
	public VectorPrimePlans GetPrimePlans(PrimePlanReq Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/GetPrimePlans";
		final String METHOD_NAME = "GetPrimePlans";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PrimePlanReq();
		// Maps PrimePlanReq under "Req"; no MarshalFloat step is applied, so numeric fields of
		// this request use only the envelope's default marshalling.
		envelope.addMapping(NAMESPACE, "Req", PrimePlanReq.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The VectorPrimePlans constructor receives the first child of the response
					// element, which for a list type holds its items.
					VectorPrimePlans resultVariable = new VectorPrimePlans(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service GetTopupBillers
	 */
	@SuppressWarnings("unchecked")
	public VectorApp_TopupBillerResponse GetTopupBillers(TopupBillerRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/GetTopupBillers";
		final String METHOD_NAME = "GetTopupBillers";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new TopupBillerRequest();
		// Maps TopupBillerRequest under "Req"; the envelope setup is identical to
		// GetAutodetectProviders apart from this class.
		envelope.addMapping(NAMESPACE, "Req", TopupBillerRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// Wraps the first child in a VectorApp_TopupBillerResponse; an empty response
					// element gives null with no handler callback.
					VectorApp_TopupBillerResponse resultVariable = new VectorApp_TopupBillerResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service GetTopupCarrier
	 */
	@SuppressWarnings("unchecked")
	public VectorApp_TopupCarrierResponse GetTopupCarrier(
			TopupCarrierRequest Req, List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/GetTopupCarrier";
		final String METHOD_NAME = "GetTopupCarrier";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new TopupCarrierRequest();
		// Maps TopupCarrierRequest under "Req" with no MarshalFloat step.
		envelope.addMapping(NAMESPACE, "Req", TopupCarrierRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The first child becomes a VectorApp_TopupCarrierResponse; anything after it
					// in the response element is not read.
					VectorApp_TopupCarrierResponse resultVariable = new VectorApp_TopupCarrierResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service NewUser
	 */
	@SuppressWarnings("unchecked")
	public NewUserResponse NewUser(NewUserRequest req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/NewUser";
		final String METHOD_NAME = "NewUser";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new NewUserRequest();
		// Uses the lowercase element name "req" for both the mapping and the property below; the
		// two must stay equal.
		envelope.addMapping(NAMESPACE, "req", NewUserRequest.class, null);
		// The NewUserRequest object is serialized under "req" during the transport call.
		request.addProperty(req, "req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					NewUserResponse resultVariable = new NewUserResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Payment_Transaction
	 */
	@SuppressWarnings("unchecked")
	public PaymentResponse Payment_Transaction(PaymentRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Payment_Transaction";
		final String METHOD_NAME = "Payment_Transaction";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PaymentRequest();
		envelope.addMapping(NAMESPACE, "Req", PaymentRequest.class, null);
		// Registers ksoap2's marshaller for floating-point and decimal values on this envelope. It
		// must run before the transport call, where serialization happens.
		new MarshalFloat().apply(
				envelope);
		// The PaymentRequest is added after the marshaller is registered; what matters is that
		// both happen before the transport call.
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PaymentResponse resultVariable = new PaymentResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Payment_Transaction_AuthCapture
	 */
	@SuppressWarnings("unchecked")
	public PaymentResponse Payment_Transaction_AuthCapture(PaymentRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		// The action differs from Payment_Transaction only by the suffix, and the same request and
		// response classes are mapped.
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Payment_Transaction_AuthCapture";
		final String METHOD_NAME = "Payment_Transaction_AuthCapture";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PaymentRequest();
		envelope.addMapping(NAMESPACE, "Req", PaymentRequest.class, null);
		// The same MarshalFloat registration as in Payment_Transaction; leaving it out would
		// change how this envelope writes floating-point and decimal values.
		new MarshalFloat().apply(
				envelope);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PaymentResponse resultVariable = new PaymentResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Payment_Transaction_cc
	 */
	@SuppressWarnings("unchecked")
	public PaymentResponse Payment_Transaction_cc(
			Payment_CCRequest validationRequest,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Payment_Transaction_cc";
		final String METHOD_NAME = "Payment_Transaction_cc";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new Payment_CCRequest();
		// The mapping name "validationRequest" matches the property name below; this operation
		// alone among the payment calls uses it instead of "Req".
		envelope.addMapping(NAMESPACE, "validationRequest", Payment_CCRequest.class, null);
		new MarshalFloat().apply(
				envelope);
		// The caller's Payment_CCRequest is written as the single child "validationRequest" of the
		// operation element.
		request.addProperty(validationRequest, "validationRequest");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PaymentResponse resultVariable = new PaymentResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service PinVerify
	 */
	@SuppressWarnings("unchecked")
	public PinVerifyResponse PinVerify(PinVerifyRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/PinVerify";
		final String METHOD_NAME = "PinVerify";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PinVerifyRequest();
		// The element name is "Req", paired with addProperty below. No MarshalFloat step is
		// applied to this envelope.
		envelope.addMapping(NAMESPACE, "Req", PinVerifyRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The PinVerifyResponse is built only when the response element has at least
					// one child; otherwise null comes back with no handler callback.
					PinVerifyResponse resultVariable = new PinVerifyResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Prime_Transaction_AuthCapture
	 */
	@SuppressWarnings("unchecked")
	public PrimeResponse Prime_Transaction_AuthCapture(
			PrimePaymentReq Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Prime_Transaction_AuthCapture";
		final String METHOD_NAME = "Prime_Transaction_AuthCapture";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PrimePaymentReq();
		envelope.addMapping(NAMESPACE, "Req", PrimePaymentReq.class, null);
		// Registers the floating-point marshaller, as in the other charging operations, before the
		// PrimePaymentReq is serialized.
		new MarshalFloat().apply(
				envelope);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The result type PrimeResponse is shared with Prime_Transaction_cc, so the
					// async tag string is what tells the two results apart.
					PrimeResponse resultVariable = new PrimeResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Prime_Transaction_cc
	 */
	@SuppressWarnings("unchecked")
	public PrimeResponse Prime_Transaction_cc(
			Prime_CCRequest req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Prime_Transaction_cc";
		final String METHOD_NAME = "Prime_Transaction_cc";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new Prime_CCRequest();
		// Maps Prime_CCRequest under the lowercase name "req", matching the property added below.
		envelope.addMapping(NAMESPACE, "req", Prime_CCRequest.class, null);
		new MarshalFloat().apply(
				envelope);
		request.addProperty(req, "req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// Wraps the first child in a PrimeResponse, as Prime_Transaction_AuthCapture
					// does.
					PrimeResponse resultVariable = new PrimeResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service ReferN
	 */
	@SuppressWarnings("unchecked")
	public ReferNResponse ReferN(ReferNRequest req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/ReferN";
		final String METHOD_NAME = "ReferN";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new ReferNRequest();
		// Uses the lowercase element name "req", as NewUser and Prime_Transaction_cc do, and
		// applies no MarshalFloat step.
		envelope.addMapping(NAMESPACE, "req", ReferNRequest.class, null);
		request.addProperty(req, "req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					ReferNResponse resultVariable = new ReferNResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Referemail
	 */
	@SuppressWarnings("unchecked")
	public ReferemailResponse Referemail(ReferemailRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Referemail";
		final String METHOD_NAME = "Referemail";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new ReferemailRequest();
		// Maps ReferemailRequest under "Req"; the response is wrapped in a ReferemailResponse
		// below.
		envelope.addMapping(NAMESPACE, "Req", ReferemailRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					ReferemailResponse resultVariable = new ReferemailResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service ResendPin
	 */
	@SuppressWarnings("unchecked")
	public PinResendResponse ResendPin(PinResendRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/ResendPin";
		final String METHOD_NAME = "ResendPin";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PinResendRequest();
		// Maps PinResendRequest under "Req" with no MarshalFloat step.
		envelope.addMapping(NAMESPACE, "Req", PinResendRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PinResendResponse resultVariable = new PinResendResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service SpecialPromo
	 */
	@SuppressWarnings("unchecked")
	public SpecialPromoResponse SpecialPromo(SpecialpromoRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/SpecialPromo";
		final String METHOD_NAME = "SpecialPromo";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new SpecialpromoRequest();
		// Maps SpecialpromoRequest under "Req"; the class name keeps its lowercase p.
		envelope.addMapping(NAMESPACE, "Req", SpecialpromoRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					SpecialPromoResponse resultVariable = new SpecialPromoResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Topup
	 */
	@SuppressWarnings("unchecked")
	public TopupResponse Topup(TopupRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Topup";
		final String METHOD_NAME = "Topup";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new TopupRequest();
		envelope.addMapping(NAMESPACE, "Req", TopupRequest.class, null);
		// Topup registers the floating-point marshaller before serialization, as the payment
		// operations do.
		new MarshalFloat().apply(
				envelope);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					TopupResponse resultVariable = new TopupResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Topup_AuthoCapture
	 */
	@SuppressWarnings("unchecked")
	public TopupResponse Topup_AuthoCapture(TopupRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Topup_AuthoCapture";
		final String METHOD_NAME = "Topup_AuthoCapture";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new TopupRequest();
		envelope.addMapping(NAMESPACE, "Req", TopupRequest.class, null);
		// Same MarshalFloat registration as Topup; the two operations build identical envelopes
		// apart from the SOAP action and method name.
		new MarshalFloat().apply(
				envelope);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					TopupResponse resultVariable = new TopupResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service UpdateCountry
	 */
	@SuppressWarnings("unchecked")
	public CountryRes UpdateCountry(CountryReq req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/UpdateCountry";
		final String METHOD_NAME = "UpdateCountry";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new CountryReq();
		// The element name here is "Request", used for both the mapping and the property below.
		envelope.addMapping(NAMESPACE, "Request", CountryReq.class, null);
		request.addProperty(req, "Request");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The first child of the response element becomes the CountryRes.
					CountryRes resultVariable = new CountryRes(j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service UpdatePassword
	 */
	@SuppressWarnings("unchecked")
	public PasswordRes UpdatePassword(PasswordReq req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/UpdatePassword";
		final String METHOD_NAME = "UpdatePassword";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PasswordReq();
		// UpdatePassword also uses "Request" for its mapping and property.
		envelope.addMapping(NAMESPACE, "Request", PasswordReq.class, null);
		request.addProperty(req, "Request");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// Wraps the first response child in a PasswordRes; a fault or exception leaves
					// null.
					PasswordRes resultVariable = new PasswordRes(j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service UserLogin
	 */
	@SuppressWarnings("unchecked")
	public LoginResponse UserLogin(LoginRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/UserLogin";
		final String METHOD_NAME = "UserLogin";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new LoginRequest();
		// Maps LoginRequest under "Req" with no MarshalFloat step.
		envelope.addMapping(NAMESPACE, "Req", LoginRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					// The first child of the response element becomes the LoginResponse.
					LoginResponse resultVariable = new LoginResponse(j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Validate_PrimePromoCode
	 */
	@SuppressWarnings("unchecked")
	public PrimeCodeRes Validate_PrimePromoCode(
			PrimeCodeReq Req, List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Validate_PrimePromoCode";
		final String METHOD_NAME = "Validate_PrimePromoCode";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PrimeCodeReq();
		// Maps PrimeCodeReq under "Req"; the result is wrapped in a PrimeCodeRes below.
		envelope.addMapping(NAMESPACE, "Req", PrimeCodeReq.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PrimeCodeRes resultVariable = new PrimeCodeRes(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls Web Service Validate_PromoCode
	 */
	@SuppressWarnings("unchecked")
	public PromoCodeResponse Validate_PromoCode(PromoCodeRequest Req,
			List<XmlNamespace> additionalNamespaces) {
		final String SOAP_ACTION = "http://api.topupservice.example/MobileApplication/Validate_PromoCode";
		final String METHOD_NAME = "Validate_PromoCode";
		final String NAMESPACE = "http://api.topupservice.example/MobileApplication";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		envelope.dotNet = true;
		envelope.implicitTypes = true;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		new PromoCodeRequest();
		// Maps PromoCodeRequest under "Req" with no MarshalFloat step.
		envelope.addMapping(NAMESPACE, "Req", PromoCodeRequest.class, null);
		request.addProperty(Req, "Req");
		envelope.bodyOut = request;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try {
			if (additionalNamespaces != null) {
				androidHttpTransport.call(SOAP_ACTION, envelope,
						additionalNamespaces);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope, null);
			}
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if (eventHandler != null) {
					eventHandler.FensaLioFinishedWithException(ex);
				}
			} else {
				SoapObject result = (SoapObject) retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result
							.getProperty(0);
					PromoCodeResponse resultVariable = new PromoCodeResponse(
							j);
					return resultVariable;
				}
			}
		} catch (Exception e) {
			if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// Null here covers a fault, a caught exception and an empty response element alike.
		return null;
	}

	/**
	 * Calls Asynchron Operation ForceUpdate
	 */
	public void ForceUpdateAsync(final ForceUpdateRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		// The task's result type matches the blocking method's return type, so doInBackground can
		// hand its value straight to onPostExecute.
		new AsyncTask<Void, Void, ForceUpdateResponse>() {

			@Override
			public void onPreExecute() {
				// Runs on the UI thread before the worker starts, and reads eventHandler with no
				// null check, so the field must still be set when execute is called.
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public ForceUpdateResponse doInBackground(Void... arg0) {
				// Runs on a worker thread. Any fault or exception reaches
				// FensaLioFinishedWithException from this thread, before onPostExecute runs.
				ForceUpdateResponse resultVariable = ForceUpdate(Req,
						additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(ForceUpdateResponse result) {
				// FensaLioEndedRequest always comes before FensaLioFinished, so a handler that
				// resets its UI on the ended callback does so before it sees the result.
				eventHandler.FensaLioEndedRequest();
				// A null result means a fault, an exception or an empty body. The first two were
				// already reported, while an empty body produces no callback besides
				// FensaLioEndedRequest.
				if (result != null) {
					eventHandler.FensaLioFinished("ForceUpdate", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation GetAutodetectProviders
	 */
	public void GetAutodetectProvidersAsync(final AutodetectBillerRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		// Uses the same task pattern as ForceUpdateAsync; the callbacks read eventHandler when
		// they run, so reassigning the field mid-flight sends the remaining callbacks to the new
		// handler.
		new AsyncTask<Void, Void, VectorApp_TopupBillerResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public VectorApp_TopupBillerResponse doInBackground(
					Void... arg0) {
				VectorApp_TopupBillerResponse resultVariable = GetAutodetectProviders(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(VectorApp_TopupBillerResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// The tag "GetAutodetectProviders" is the only thing that separates this
					// result from a GetTopupBillers result of the same type.
					eventHandler.FensaLioFinished("GetAutodetectProviders",
							result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation GetPrimePlans
	 */
	public void GetPrimePlansAsync(final PrimePlanReq req,
			final List<XmlNamespace> additionalNamespaces) {
		// Where execute uses AsyncTask's serial executor, this task waits for any earlier task
		// started through this class before its request is sent.
		new AsyncTask<Void, Void, VectorPrimePlans>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public VectorPrimePlans doInBackground(Void... arg0) {
				VectorPrimePlans resultVariable = GetPrimePlans(
						req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(VectorPrimePlans result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Delivers the VectorPrimePlans under "GetPrimePlans", the same string as the
					// operation's method name.
					eventHandler.FensaLioFinished(
							"GetPrimePlans", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation GetTopupBillers
	 */
	public void GetTopupBillersAsync(final TopupBillerRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, VectorApp_TopupBillerResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public VectorApp_TopupBillerResponse doInBackground(
					Void... arg0) {
				VectorApp_TopupBillerResponse resultVariable = GetTopupBillers(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(VectorApp_TopupBillerResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "GetTopupBillers"; a handler casting by tag must not confuse it with
					// "GetAutodetectProviders".
					eventHandler.FensaLioFinished("GetTopupBillers", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation GetTopupCarrier
	 */
	public void GetTopupCarrierAsync(final TopupCarrierRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, VectorApp_TopupCarrierResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public VectorApp_TopupCarrierResponse doInBackground(
					Void... arg0) {
				VectorApp_TopupCarrierResponse resultVariable = GetTopupCarrier(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(VectorApp_TopupCarrierResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "GetTopupCarrier"; the result is a VectorApp_TopupCarrierResponse.
					eventHandler.FensaLioFinished("GetTopupCarrier", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation NewUser
	 */
	public void NewUserAsync(final NewUserRequest req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, NewUserResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public NewUserResponse doInBackground(Void... arg0) {
				NewUserResponse resultVariable = NewUser(req,
						additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(NewUserResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "NewUser"; reached only when the blocking call returned a non-null
					// NewUserResponse.
					eventHandler.FensaLioFinished("NewUser", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction
	 */
	public void Payment_TransactionAsync(final PaymentRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PaymentResponse>() {

			@Override
			public void onPreExecute() {
				// Fires before the worker runs the charging call, so a UI can show progress before
				// any network activity.
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PaymentResponse doInBackground(Void... arg0) {
				// Runs the charging call, including the MarshalFloat step, on the worker
				// thread.
				PaymentResponse resultVariable = Payment_Transaction(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PaymentResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Payment_Transaction", one of three tags that carry a
					// PaymentResponse.
					eventHandler.FensaLioFinished("Payment_Transaction",
							result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction_AuthCapture
	 */
	public void Payment_Transaction_AuthCaptureAsync(
			final PaymentRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PaymentResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PaymentResponse doInBackground(Void... arg0) {
				PaymentResponse resultVariable = Payment_Transaction_AuthCapture(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PaymentResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Payment_Transaction_AuthCapture"; it shares its result type with
					// Payment_Transaction and Payment_Transaction_cc.
					eventHandler.FensaLioFinished(
							"Payment_Transaction_AuthCapture", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Payment_Transaction_cc
	 */
	public void Payment_Transaction_ccAsync(
			final Payment_CCRequest validationRequest,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PaymentResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PaymentResponse doInBackground(Void... arg0) {
				PaymentResponse resultVariable = Payment_Transaction_cc(
						validationRequest, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PaymentResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Payment_Transaction_cc", the third tag that carries a
					// PaymentResponse.
					eventHandler.FensaLioFinished("Payment_Transaction_cc",
							result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation PinVerify
	 */
	public void PinVerifyAsync(final PinVerifyRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PinVerifyResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PinVerifyResponse doInBackground(Void... arg0) {
				PinVerifyResponse resultVariable = PinVerify(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PinVerifyResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "PinVerify"; a null result gives only the ended callback plus any
					// earlier exception callback.
					eventHandler.FensaLioFinished("PinVerify", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Prime_Transaction_AuthCapture
	 */
	public void Prime_Transaction_AuthCaptureAsync(
			final PrimePaymentReq Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PrimeResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PrimeResponse doInBackground(Void... arg0) {
				PrimeResponse resultVariable = Prime_Transaction_AuthCapture(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PrimeResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Prime_Transaction_AuthCapture"; the result is a PrimeResponse.
					eventHandler.FensaLioFinished(
							"Prime_Transaction_AuthCapture", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Prime_Transaction_cc
	 */
	public void Prime_Transaction_ccAsync(
			final Prime_CCRequest req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PrimeResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PrimeResponse doInBackground(Void... arg0) {
				PrimeResponse resultVariable = Prime_Transaction_cc(
						req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PrimeResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Prime_Transaction_cc", the second tag that carries a PrimeResponse.
					eventHandler.FensaLioFinished("Prime_Transaction_cc",
							result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation ReferN
	 */
	public void ReferNAsync(final ReferNRequest req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, ReferNResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public ReferNResponse doInBackground(Void... arg0) {
				ReferNResponse resultVariable = ReferN(req,
						additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(ReferNResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "ReferN"; the result is a ReferNResponse.
					eventHandler.FensaLioFinished("ReferN", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Referemail
	 */
	public void ReferemailAsync(final ReferemailRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, ReferemailResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public ReferemailResponse doInBackground(Void... arg0) {
				ReferemailResponse resultVariable = Referemail(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(ReferemailResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Referemail"; the result is a ReferemailResponse.
					eventHandler.FensaLioFinished("Referemail", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation ResendPin
	 */
	public void ResendPinAsync(final PinResendRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PinResendResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PinResendResponse doInBackground(Void... arg0) {
				PinResendResponse resultVariable = ResendPin(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PinResendResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "ResendPin"; the result is a PinResendResponse.
					eventHandler.FensaLioFinished("ResendPin", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation SpecialPromo
	 */
	public void SpecialPromoAsync(final SpecialpromoRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, SpecialPromoResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public SpecialPromoResponse doInBackground(Void... arg0) {
				SpecialPromoResponse resultVariable = SpecialPromo(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(SpecialPromoResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "SpecialPromo"; the result is a SpecialPromoResponse.
					eventHandler.FensaLioFinished("SpecialPromo", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Topup
	 */
	public void TopupAsync(final TopupRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, TopupResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public TopupResponse doInBackground(Void... arg0) {
				TopupResponse resultVariable = Topup(Req,
						additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(TopupResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Topup"; Topup_AuthoCapture delivers the same TopupResponse type
					// under its own tag.
					eventHandler.FensaLioFinished("Topup", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Topup_AuthoCapture
	 */
	public void Topup_AuthoCaptureAsync(final TopupRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, TopupResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public TopupResponse doInBackground(Void... arg0) {
				TopupResponse resultVariable = Topup_AuthoCapture(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(TopupResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Topup_AuthoCapture", kept apart from "Topup" only by this string.
					eventHandler.FensaLioFinished("Topup_AuthoCapture",
							result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation UpdateCountry
	 */
	public void UpdateCountryAsync(final CountryReq request,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, CountryRes>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public CountryRes doInBackground(Void... arg0) {
				CountryRes resultVariable = UpdateCountry(
						request, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(CountryRes result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "UpdateCountry"; the result is a CountryRes.
					eventHandler.FensaLioFinished("UpdateCountry", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation UpdatePassword
	 */
	public void UpdatePasswordAsync(final PasswordReq request,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PasswordRes>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PasswordRes doInBackground(Void... arg0) {
				PasswordRes resultVariable = UpdatePassword(
						request, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PasswordRes result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "UpdatePassword"; the result is a PasswordRes.
					eventHandler.FensaLioFinished("UpdatePassword", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation UserLogin
	 */
	public void UserLoginAsync(final LoginRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, LoginResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public LoginResponse doInBackground(Void... arg0) {
				LoginResponse resultVariable = UserLogin(Req,
						additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(LoginResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "UserLogin"; the result is a LoginResponse.
					eventHandler.FensaLioFinished("UserLogin", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Validate_PrimePromoCode
	 */
	public void Validate_PrimePromoCodeAsync(final PrimeCodeReq Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PrimeCodeRes>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PrimeCodeRes doInBackground(Void... arg0) {
				PrimeCodeRes resultVariable = Validate_PrimePromoCode(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PrimeCodeRes result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Validate_PrimePromoCode"; the result is a PrimeCodeRes.
					eventHandler.FensaLioFinished(
							"Validate_PrimePromoCode", result);
				}
			}

		}.execute();
	}

	/**
	 * Calls Asynchron Operation Validate_PromoCode
	 */
	public void Validate_PromoCodeAsync(final PromoCodeRequest Req,
			final List<XmlNamespace> additionalNamespaces) {
		new AsyncTask<Void, Void, PromoCodeResponse>() {

			@Override
			public void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			public PromoCodeResponse doInBackground(Void... arg0) {
				PromoCodeResponse resultVariable = Validate_PromoCode(
						Req, additionalNamespaces);
				return resultVariable;
			}

			@Override
			public void onPostExecute(PromoCodeResponse result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null) {
					// Tagged "Validate_PromoCode"; the result is a PromoCodeResponse.
					eventHandler.FensaLioFinished("Validate_PromoCode", result);
				}
			}

		}.execute();
	}

	/**
	 * Read at callback time by every call and by every async callback; null is allowed for
	 * blocking calls, where reporting is then skipped.
	 */
	public IFensaLioEvents eventHandler;
	/**
	 * Default endpoint used until a constructor or setUrl replaces it; each call reads it when it
	 * builds its transport.
	 */
	public String url = "https://api.topupservice.example/MobileApp/App_services.asmx";
	/**
	 * Milliseconds, as setTimeOut stores them; the initial value is 180 seconds.
	 */
	public int timeOut = 180 * 1000;

	public WS_Enums.SoapProtocolVersion soapVersion;

	/**
	 * Each operation method declares a local NAMESPACE constant that shadows this field, so
	 * changing the field does not change the namespace of the requests those methods build.
	 */
	public String NAMESPACE = "http://api.topupservice.example/MobileApplication";
}
