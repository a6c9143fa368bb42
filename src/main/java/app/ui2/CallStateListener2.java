package app.ui2;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.AldeVan.PhoneStateBroadcastReceiver;

/**
 * Contains onCallStateChanged method of PhoneStateBroadcastReceiver
 * 
 */
public final class CallStateListener2 extends PhoneStateListener {
	/**
	 * Mirrors device call-state changes into the receiver's phoneState.
	 */
	public final PhoneStateBroadcastReceiver mReceiver;

	public CallStateListener2 (PhoneStateBroadcastReceiver p) {
		mReceiver = p;
	}

	@Override
	public final void onCallStateChanged(int state,String incomingNumber){

		switch(state){
			case TelephonyManager.CALL_STATE_IDLE:
				// IDLE is recorded only when the last state was OFFHOOK or RINGING. Any other
				// recorded value stays.
				if(mReceiver.phoneState==TelephonyManager.CALL_STATE_OFFHOOK){
					//Device call state: Off-hook. At least one call exists that is dialing, active, or on hold, and no calls are ringing or waiting.

					mReceiver.phoneState=state;
				}
				if(mReceiver.phoneState==TelephonyManager.CALL_STATE_RINGING){
					//Device call state: Ringing. A new call arrived and is ringing or waiting. In the latter case, another call is already active.

					mReceiver.phoneState=state;
				}
				break;
			// OFFHOOK and RINGING are always stored.
			case TelephonyManager.CALL_STATE_OFFHOOK:
				mReceiver.phoneState=state;
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				mReceiver.phoneState=state;
				break;
		}
	}
}
