package com.AldeVan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.ui2.CallStateListener2;

/**
 * Receives PHONE_STATE and from then on follows the device's call state in phoneState, through
 * CallStateListener2. Nothing in the code reads phoneState or acts on a call's end.
 */
public class PhoneStateBroadcastReceiver extends BroadcastReceiver {
    public int phoneState;

    private static PhoneStateListener callStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (callStateListener != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        callStateListener = new CallStateListener2(this);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
