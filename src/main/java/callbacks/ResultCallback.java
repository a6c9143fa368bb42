package callbacks;

import android.content.Context;
import android.content.Intent;

import com.AldeVan.LoginActivity;
import com.AldeVan.PMActivity;
import com.AldeVan.RateActivity;
import com.AldeVan.RechargeCreditCardActivity;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

import app.ui2.LoginDialogClickListener;
import country.CountryPickerListener;

/**
 * A country picked in a CountryPicker's callback. 14: the login screen's account had no country;
 * it is kept as cachedCode, the picker closes, and LoginDialogClickListener 5 sends it with
 * UpdateCountry when a network is connected. 15: the rates screen opens RateActivity for it.
 * 16: the 3-D Secure outcome of a card recharge goes to RechargeCreditCardActivity.
 */
public final class ResultCallback implements CountryPickerListener, CardinalValidateReceiver {
    public final Object owner;
    public final int id;

    public ResultCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onCountrySelected(String code, String name, String dialCode) {
        switch (id) {
            case 14: {
                LoginActivity activity = (LoginActivity) owner;
                activity.cachedCode = code;
                activity.countryPicker.dismiss();
                new LoginDialogClickListener(activity, 5).onClick(null, 0);
                return;
            }
            default: {
                PMActivity activity = (PMActivity) owner;
                Intent intent = new Intent(activity, RateActivity.class);
                intent.putExtra("country_name", name);
                intent.putExtra("country_code", code);
                intent.putExtra("dial_code", dialCode);
                activity.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onValidated(Context context, ValidateResponse response, String serverJwt) {
        ((RechargeCreditCardActivity) owner).onCardinalValidated(response, serverJwt);
    }
}
