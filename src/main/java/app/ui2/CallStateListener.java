/*
 * Tracks whether a phone call is in progress. callActive becomes true when the state goes off-hook
 * and false when it returns to idle; ringing alone changes nothing.
 */
package app.ui2;

import android.telephony.PhoneStateListener;

public final class CallStateListener extends PhoneStateListener {
    public boolean callActive = false;
    @Override
    public final void onCallStateChanged(int i, String incomingNumber) {
        // 0: idle, 1: ringing, 2: off-hook
        switch (i) {
            case 0:
                if (callActive) {
                    callActive = false;
                }
                break;
            case 1:
                break;
            case 2:
                callActive = true;
                break;
        }
    }
}
