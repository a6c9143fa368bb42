package com.FensaLio.WebServices.App_Services;

/**
* Callback used to return the response of a service request. The success of
* the request can be determined by looking at the event used for the return:
* <ul>
* <li>Failure - triggers <code>FensaLioFinishedWithException</code></li>
* <li>Success - triggers <code>FensaLioFinished</code></li>
* </ul>
*/
public interface IFensaLioEvents {
/**
* This callback method is called for successful request
* @param methodName is the name of the called service method
* @param response holds the response object
*/
public void FensaLioFinished(String methodName, Object response);
/**
* This callback method is called if an exception occurred
* @param ex is the occurred Exception
*/
public void FensaLioFinishedWithException(Exception ex);
/**
 * These start and end notices carry no result. The outcome arrives only through FensaLioFinished
 * or FensaLioFinishedWithException.
 */
public void FensaLioStartedRequest();
public void FensaLioEndedRequest();
}
