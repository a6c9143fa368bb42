/*
 * Passes a country chosen in the picker back to the screen that opened it, choosing by id which
 * screen class the held object is cast to and filled in.
 */
package app.ui;

import com.AldeVan.ForgotPasswordActivity;
import com.AldeVan.SignupActivity;

import country.CountryPickerListener;

/**
 * The country picked on the forgot-password (17) or sign-up (20) screen: the screen keeps it,
 * shows it as "Name (+code)" in its country field, and the picker closes.
 */
public final class CountryPickedListener implements CountryPickerListener {
    /**
     * Held as Object so one listener type serves both screens; it must be an instance of the class
     * that id selects, or the cast below throws.
     */
    public final Object activity;
    public final int id;

    public CountryPickedListener(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onCountrySelected(String code, String name, String dialCode) {
        switch (id) {
            case 17: {
                ForgotPasswordActivity screen = (ForgotPasswordActivity) activity;
                screen.countryCode = code;
                screen.countryName = name;
                screen.dialCode = dialCode;
                screen.countryField.setText(name + " (" + dialCode + ")");
                screen.countryPicker.dismiss();
                return;
            }
            // Every id other than 17 is treated as the sign-up screen, so a wrong id with a
            // forgot-password screen fails at the cast.
            default: {
                SignupActivity screen = (SignupActivity) activity;
                screen.countryCode = code;
                screen.countryName = name;
                screen.dialCode = dialCode;
                screen.countryField.setText(name + " (" + dialCode + ")");
                screen.countryPicker.dismiss();
                return;
            }
        }
    }
}
