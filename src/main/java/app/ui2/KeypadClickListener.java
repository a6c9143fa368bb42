/*
 * Turns keypad button presses into characters appended to the shared dialCode on the
 * RingerController, refreshing its display after each one. Index 5 is the call key: with a
 * non-empty code it launches WeatherActivity, passing the code as "destination_number". A click
 * sound plays only when the ringer mode is normal and soundEnabled is set. The button index is not
 * the digit it adds: indices 0–2 add 7–9, 3 and 4 add * and #, 6–11 add 0–5, and any other index
 * adds 6.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.WeatherActivity;

/**
 * Dialer panel elements' onClick listener.
 */
public final class KeypadClickListener implements View.OnClickListener {
    public final RingerController dialer;
    public final int digit;

    public KeypadClickListener(RingerController dialer, int digit) {
        this.digit = digit;
        this.dialer = dialer;
    }

    @Override
    public final void onClick(View view) {
        // For example, pressing the button with index 7 appends "1", so a dialCode of "55" becomes
        // "551".
        switch (digit) {
            case 0:
                dialer.dialCode += "7";
                dialer.updateDisplay();
                break;
            case 1:
                dialer.dialCode += "8";
                dialer.updateDisplay();
                break;
            case 2:
                dialer.dialCode += "9";
                dialer.updateDisplay();
                break;
            case 3:
                dialer.dialCode += "*";
                dialer.updateDisplay();
                break;
            case 4:
                dialer.dialCode += "#";
                dialer.updateDisplay();
                break;
            case 5:
                // With an empty code the call key does nothing at all, not even the click sound.
                if (!dialer.dialCode.equals("")) {
                    dialer.audioManager = (AudioManager) dialer.activity.getSystemService(Context.AUDIO_SERVICE);
                    if (dialer.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && dialer.soundEnabled) {
                        dialer.clickPlayer.start();
                    }
                    Intent weatherIntent = new Intent(dialer.activity, WeatherActivity.class);
                    weatherIntent.putExtra("destination_number", dialer.dialCode);
                    dialer.startActivity(weatherIntent);
                }
                // Returning here skips the shared click block at the end, so the call key plays
                // its sound at most once.
                return;
            case 6:
                dialer.dialCode += "0";
                dialer.updateDisplay();
                break;
            case 7:
                dialer.dialCode += "1";
                dialer.updateDisplay();
                break;
            case 8:
                dialer.dialCode += "2";
                dialer.updateDisplay();
                break;
            case 9:
                dialer.dialCode += "3";
                dialer.updateDisplay();
                break;
            case 10:
                dialer.dialCode += "4";
                dialer.updateDisplay();
                break;
            case 11:
                dialer.dialCode += "5";
                dialer.updateDisplay();
                break;
            // The default case catches 12 and any other index, so an unexpected value still
            // appends "6" rather than being ignored.
            default:
                dialer.dialCode += "6";
                dialer.updateDisplay();
                break;
        }
        // The AudioManager is looked up again on every click and stored on the dialer, so the
        // ringer mode is always current.
        dialer.audioManager = (AudioManager) dialer.activity.getSystemService(Context.AUDIO_SERVICE);
        if (dialer.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (dialer.soundEnabled.booleanValue()) {
                dialer.clickPlayer.start();
            }
        }
    }
}
