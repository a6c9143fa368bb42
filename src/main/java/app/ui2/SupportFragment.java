/*
 * Support screen fragment that inflates the support layout and loads the stored country code, the
 * click sound and the sound setting. It then hands itself to a SupportButtonListener for each of
 * its three buttons. Those listeners read the public fields set here, so every one of them must be
 * filled before a click arrives. Of its web service event callbacks, the started, ended and
 * exception ones only write to the error log.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;

public class SupportFragment extends Fragment implements IFensaLioEvents {
    public String countryCode;
    public View rootView;
    /**
     * Captured in onCreateView so SupportButtonListener can build its permission dialog on the
     * activity.
     */
    public FragmentActivity hostActivity;
    public Boolean soundEnabled;
    public MediaPlayer clickSound;

    public SupportFragment() {
    }

    @Override
    public final void FensaLioFinished(String methodName, Object result) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        // Results are not handled here; this always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public final void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public final void FensaLioFinishedWithException(Exception ex) {
        // Only the event name is logged; the exception itself is neither logged nor rethrown.
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        hostActivity = getActivity();
        rootView = layoutInflater.inflate(R.layout.support_layout, viewGroup, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
        String phoneNumber = preferences.getString("PHONE_NUMBER", "");
        // The empty default keeps countryCode non-null for the equals check in
        // SupportButtonListener.
        countryCode = preferences.getString("COUNTRY_CODE", "");
        AudioManager  manager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Released and nulled in onDestroyView; create returns null if the sound fails to load.
        clickSound = MediaPlayer.create(getContext(), R.raw.mouse_click);
        SharedPreferences soundpref = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        soundEnabled = soundpref.getBoolean("Sound", true);

        Button contactSupport = rootView.findViewById(R.id.support);

        // Listener modes are 0 for calling support by phone, 1 for terms and 2 for the privacy
        // policy.
        contactSupport.setOnClickListener(new SupportButtonListener(this, 0));

        Button terms = rootView.findViewById(R.id.terms);
        terms.setOnClickListener(new SupportButtonListener(this, 1));

        Button privacyPolicy = rootView.findViewById(R.id.privacy);
        privacyPolicy.setOnClickListener(new SupportButtonListener(this, 2));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // A new player is created on each onCreateView, so each view's player is released here
        // when that view goes away.
        if (clickSound != null) {
            clickSound.release();
            clickSound = null;
        }
        super.onDestroyView();
    }
}
