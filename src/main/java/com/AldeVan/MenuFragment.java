/*
 * Shows the user card in the navigation drawer. onCreateView inflates the menu layout and keeps
 * the profile picture, prime badge icon and text, and balance button as fields. onResume refills
 * those fields from the "USER" shared preferences each time the fragment returns to the
 * foreground, so it relies on onCreateView having run first, which the fragment lifecycle ensures.
 * A stored Base64 picture is decoded into a bitmap, and a missing one falls back to a bundled
 * drawable.
 */
package com.AldeVan;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class MenuFragment extends Fragment {

    public TextView primeUserText;
    public ImageView primeUserIcon;
    public ImageView profilePic;
    /**
     * Holds the last read "IsPrime" value; it defaults to "0" when the key was never stored, so
     * the equals call in onResume never sees null.
     */
    public String primeFlag;

    public View rootView;
    public Button BalanceButton;

    public MenuFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.menu_layout, container, false);
        ImageButton rating = (ImageButton) rootView.findViewById(R.id.rating);
        // Raises the rating button above its siblings so overlapping views in the layout neither
        // cover it nor take its touches.
        rating.bringToFront();
        profilePic = (ImageView) rootView.findViewById(R.id.profile_pic);
        primeUserIcon = (ImageView) rootView.findViewById(R.id.prime_user);
        primeUserText = (TextView) rootView.findViewById(R.id.prime_user_txt);

        BalanceButton = (Button) rootView.findViewById(R.id.balance);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ContentResolver cr = getActivity().getContentResolver();

        // the developer-settings flag is read but not used
        Settings.Secure.getInt(cr, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);

        SharedPreferences preferences = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
        String profilePicString = preferences.getString("PROFILE_PIC", null);
        String Balance = preferences.getString("BALANCE", null);
        primeFlag = preferences.getString("IsPrime", "0");

        // Balance is null when the key is absent, and setText then shows an empty label.
        BalanceButton.setText(Balance);

        if (profilePicString != null) {
            // The stored string is Base64 text; decoding gives the raw image bytes, and if they
            // are not a decodable image decodeByteArray returns null and the view is left with no
            // image.
            byte[] decodedString = Base64.decode(profilePicString.getBytes(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profilePic.setImageBitmap(decodedByte);
        } else {
            Drawable dp = getActivity().getResources().getDrawable(R.drawable.default_profile_pic);
            profilePic.setImageDrawable(dp);
        }

        // The badge is shown for a prime user and hidden otherwise.
        if (primeFlag.equals("1")) {
            primeUserIcon.setVisibility(View.VISIBLE);
            primeUserText.setVisibility(View.VISIBLE);
        } else {
            primeUserIcon.setVisibility(View.GONE);
            primeUserText.setVisibility(View.GONE);
        }

    }
}
