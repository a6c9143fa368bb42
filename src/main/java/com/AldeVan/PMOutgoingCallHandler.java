package com.AldeVan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reads the outgoing number. It prefers result data set by an earlier receiver of the ordered
 * broadcast, then falls back to the PHONE_NUMBER extra.
 */
public class PMOutgoingCallHandler extends BroadcastReceiver  {
	
	public PMOutgoingCallHandler() {
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
        String  outNumber= getResultData();

	//if there is no result data, read the number from the intent extra
		if (outNumber == null) {
            outNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
		}
	}	
}
