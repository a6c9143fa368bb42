/*
 * Handles clicks for several dialogs, with type choosing how the two untyped objects are cast and
 * used. Type 0 picks a saved record for ContactsFragment, 1 requests the listed permissions for
 * MainActivity, 2 passes promo text to PromoDialogFragment's listener, and 3 fills TopupFragment's
 * phone and country fields from a chosen number. The two-argument constructor's type 4, like any
 * other value, stores a dontShow flag for a package and cancels the dialog. Each caller must pass
 * objects of the types its branch casts to, or onClick throws ClassCastException.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.AldeVan.MainActivity;

import country.CountryInfo;

import androidx.core.app.ActivityCompat;
import io.realm.RealmList;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final  int type;
    public final  Object mObj1;
    public final  Object mObj2;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.mObj1 = obj;
        this.mObj2 = obj2;
    }

    /**
     * databasePath goes into mObj1, and onClick uses it as the package name in the preference key.
     */
    public DialogClickListener(Activity activity, String databasePath) {
        this.type = 4;
        this.mObj1 = databasePath;
        this.mObj2 = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                // i is the index of the tapped item and picks the matching record from the
                // RealmList in mObj2.
                UserRecord userRecord = (UserRecord) ((RealmList) this.mObj2).get(i);
                ContactsFragment contactsFragment = (ContactsFragment) this.mObj1;
                contactsFragment.destinationNumber = userRecord.getEmail();
                contactsFragment.openWeatherForDestination();
                return;
            case 1:
                List<String> listItems = (List) this.mObj2;
                // The list becomes the permission array; request code 1 comes back with the
                // result.
                ActivityCompat.requestPermissions((MainActivity) mObj1, (String[]) listItems.toArray(new String[listItems.size()]), 1);
                return;
            case 2:
                ((PromoDialogFragment) this.mObj1).listener.onResult(((EditText) this.mObj2).getText().toString());
                return;
            case 3:
                // Dashes, brackets and spaces are removed: "+1 (809) 555-0100" becomes
                // "+18095550100".
                String numbers = ((CharSequence[]) this.mObj2)[i].toString().replace("-", "").replace("(", "").replace(")", "").replace(" ", "");
                if (numbers.contains("+")) {
                    TopupFragment topupFragment = (TopupFragment) this.mObj1;
                    String str = topupFragment.countryCode;
                    topupFragment.getActivity();
                    // Looks up the country from the number and removes its dial code.
                    numbers = numbers.replaceFirst(java.util.regex.Pattern.quote((topupFragment.countryInfo = PhoneCountryCodes.getCountryInfo(numbers, str)).dialCode), "");
                    CountryInfo countryInfo = topupFragment.countryInfo;
                    String countryName = countryInfo.name;
                    topupFragment.isoCode = countryInfo.code;
                    topupFragment.dialingCode = countryInfo.dialCode;
                    topupFragment.countryInput.setText(" " + topupFragment.dialingCode);
                    // The flag drawable is looked up by name, "flag_" plus the lower-case code,
                    // and drawn at 50 by 50 at the start of countryInput.
                    Drawable img = topupFragment.host.getResources().getDrawable(topupFragment.host.getResources().getIdentifier(new StringBuilder().append("flag_").append(topupFragment.countryInfo.code.toLowerCase()).toString(), "drawable", topupFragment.host.getPackageName()));
                    img.setBounds(0, 0, 50, 50);
                    topupFragment.countryInput.setCompoundDrawables(img, null, null, null);
                    topupFragment.phoneNumberInput.setText(numbers);
                    return;
                }
                ((TopupFragment) this.mObj1).phoneNumberInput.setText(numbers);
                return;
            default:
                Context context = (Context) this.mObj2;
                String packageName = (String) this.mObj1;
                SharedPreferences.Editor edit = context.getSharedPreferences("updateChecker", Context.MODE_PRIVATE).edit();
                // The key is "dontShow" followed by the package name in the updateChecker
                // preferences. commit writes it before the dialog is cancelled.
                edit.putBoolean(new StringBuilder("dontShow").append(packageName).toString(), true);
                edit.commit();
                dialog.cancel();
                return;
        }
    }

}
