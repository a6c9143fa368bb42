/*
 * Handles the three buttons of SupportFragment, each of which first plays the fragment's click
 * sound when the ringer is normal and sound is on. Mode 0 places a direct phone call if the
 * CALL_PHONE permission is held, and otherwise shows a non-cancelable note explaining the
 * permission. Mode 1 opens TermsActivity and any other mode opens PrivacyActivity. The listener
 * reads soundEnabled, clickSound, countryCode and hostActivity from the fragment, so onCreateView
 * must have run before any click.
 */
package app.ui2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.AldeVan.PrivacyActivity;
import com.AldeVan.R;
import com.AldeVan.TermsActivity;

public final class SupportButtonListener implements View.OnClickListener {
    public final SupportFragment owner;
    public final int mode;

    public SupportButtonListener(SupportFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                /* Play Sound */
                AudioManager manager = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (manager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                /* Detect Permission */
                int checkPermission = ContextCompat.checkSelfPermission(owner.getContext(), Manifest.permission.CALL_PHONE);
                // Without the permission no call is attempted, because starting ACTION_CALL
                // without it throws a SecurityException.
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.hostActivity);
                    // Back press and outside touches do not dismiss this dialog; only the Got it
                    // button closes it.
                    builder.setCancelable(false);
                    LayoutInflater inflater = LayoutInflater.from(owner.getContext());
                    // Inflated with a null parent because the dialog supplies its own container;
                    // the layout's title and warning views are filled in below.
                    View titleWidget = inflater.inflate(R.layout.custom_alert_dialog , null);
                    TextView title = (TextView) titleWidget.findViewById(R.id.title);
                    TextView warning = (TextView) titleWidget.findViewById(R.id.warning);
                    title.setText(" Note");
                    title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_profile_pic, 0, 0, 0);
                    String message = "Phone Call permission\nAllows access to the phone’s dial pad for redirecting the call from the app to the dial pad for direct dialling purpose.";
                    SpannableString str = new SpannableString(message);
                    // Characters 0 to 21 cover exactly "Phone Call permission", so only that
                    // heading line is bold; editing the message means updating this end index.
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    warning.setText(str);
                    // DialogActionListener mode 8 receives this listener as its owner.
                    builder.setPositiveButton("Got it", new DialogActionListener(this, 8));
                    builder.setView(titleWidget);
                    builder.show();
                } else {
                    // countryCode is read with an empty default, so it is non-null here unless
                    // onCreateView never ran.
                    if (owner.countryCode.equals("US")) {
                        // ACTION_CALL dials immediately, unlike ACTION_DIAL, which only opens the
                        // dial pad.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + "5550100199"));
                        owner.startActivity(callIntent);
                    } else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + "5550100199"));
                        owner.startActivity(callIntent);
                    }
                }
                break;
            case 1:
                AudioManager am = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if(am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                // Terms and privacy each open as a new activity on top of the host.
                owner.startActivity(new Intent(owner.getActivity(), TermsActivity.class));
                break;
            default:
                AudioManager am1 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (am1.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.startActivity(new Intent(owner.getActivity(), PrivacyActivity.class));
        }
    }
}
