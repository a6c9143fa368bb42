/*
 * Builds the prime credit screen. It reads the stored IsPrime flag to show either the member
 * layout or the non-member layout, then loads the click sound and the sound setting. It wires the
 * two payment options to PrimeOptionClickListener, which reads soundEnabled and clickSound from
 * this fragment. Both fields are therefore set before the listeners are attached, and the player
 * is released when the view is destroyed.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.AldeVan.R;

public class PrimeFragment extends Fragment {
    /**
     * Raw IsPrime preference string, or null when none was ever stored.
     */
    public String primeFlag;
    public View rootView;
    public Boolean soundEnabled;
    public MediaPlayer clickSound;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.prime_credit_layout, container, false);
        SharedPreferences userPreferences = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
        primeFlag = userPreferences.getString("IsPrime", null);
        LinearLayout primeLayout;
        LinearLayout nonPrimeLayout;
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // MediaPlayer.create returns null if the sound cannot be prepared; onDestroyView checks
        // for that before releasing.
        clickSound = MediaPlayer.create(getContext(), R.raw.mouse_click);
        SharedPreferences soundpref = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // Sound defaults to on when the preference is missing.
        soundEnabled = soundpref.getBoolean("Sound", true);
        nonPrimeLayout = (LinearLayout) rootView.findViewById(R.id.prime_credit_layout);
        primeLayout = (LinearLayout) rootView.findViewById(R.id.prime_layout);
        // Only the exact string "1" counts as prime; null or any other value shows the non-prime
        // layout. Calling equals on the constant avoids a NullPointerException when the flag is
        // null.
        if("1".equals(primeFlag)) {
            primeLayout.setVisibility(View.VISIBLE);
        }
        else {
            nonPrimeLayout.setVisibility(View.VISIBLE);
        }

        RelativeLayout paypal = (RelativeLayout) rootView.findViewById(R.id.paypal);
        // Mode 0 opens PrimePaypalActivity and mode 1 opens PrimeCreditCardActivity.
        paypal.setOnClickListener(new PrimeOptionClickListener(this, 0));

        RelativeLayout creditcard = (RelativeLayout) rootView.findViewById(R.id.credit_card);
        creditcard.setOnClickListener(new PrimeOptionClickListener(this, 1));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Release frees the player's native resources; nulling the field keeps later code from
        // touching a released player.
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroyView();
    }
}
