package com.FensaLio.WebServices.MyAccount;

/**
  * Event receiver interface.
  */
public interface IFensaLioEvents
{
    /**
      * Called when an async call is finished.
      * @param methodName Name of invoked method.
      * @param eventData Result data of the call.
      */
    void FensaLioFinished(String methodName, Object eventData);

    /**
      * Called when an async call ended with an exception.
      * @param e Occurred exception.
      */
    void FensaLioFinishedWithException(Exception e);

    /**
      * Called when an async call should be started.
      *
      * Should be used to initialize GUI elements like progress dialogs.
      */
    void FensaLioStartedRequest();

    /**
      * Called when an async call is finished.
      *
      * Should be used to cleanup GUI elements like progress dialogs.
      */
    void FensaLioEndedRequest();
}
