/*
 * Drives the steps of the top-up screen on TopupFragment, with mode choosing which button this
 * instance serves. Most modes first play the click sound when the ringer is normal and sound is
 * on, then clear the PIN and hide the panels of later steps. Mode 1 cleans and checks the typed
 * number, resolves its country and slides the contact panel out, leaving AnimationEndListener mode
 * 0 to continue. Mode 2 builds the confirmation dialog, and the other modes reset the flow, show a
 * country picker or list, or start an ApiTask. All state lives in the fragment's public fields,
 * which each mode reads and writes directly.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AlertDialog;
import country.CountryListAdapter;
import country.CountryPicker;

import com.AldeVan.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public final class TopUpClickListener implements View.OnClickListener {
    public final TopupFragment owner;
    /**
     * Selects the button this instance serves: 0 to 5 have their own cases and any other value
     * falls to the default.
     */
    public final int mode;

    public TopUpClickListener(TopupFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            // Mode 0 hides the biller, payment and PIN controls, marks a reset and rebuilds the
            // biller buttons.
            case 0:
                AudioManager audioManager = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.hideKeyboard();
                owner.pinInput.getText().clear();
                owner.billerLayout.setVisibility(View.INVISIBLE);
                owner.paymentChooserText.setVisibility(View.INVISIBLE);
                owner.pinInput.setVisibility(View.INVISIBLE);
                owner.confirmLayout.setVisibility(View.INVISIBLE);
                owner.primeDiscountText.setVisibility(View.INVISIBLE);
                // Set before buildBillerButtons is called, so the flag is already true during that
                // call.
                owner.resetPending = true;
                owner.buildBillerButtons();
                break;
            case 1:
                AudioManager audioManager2 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.topupNumber = "";
                owner.topupNumber = owner.phoneNumberInput.getText().toString();
                // The dialing code is stripped first, then the formatting characters. With
                // dialingCode "+44", the input "+44 (7700) 900-123" becomes "7700900123".
                owner.topupNumber = owner.topupNumber.replace(owner.dialingCode,"");
                owner.topupNumber = owner.topupNumber.replace(" ", "");
                owner.topupNumber = owner.topupNumber.replace("-", "");
                owner.topupNumber = owner.topupNumber.replace("(", "");
                owner.topupNumber = owner.topupNumber.replace(")", "");
                owner.topupNumber = owner.topupNumber.replace("+", "");
                owner.topupNumber = owner.topupNumber.replace("#", "");
                // Fewer than 8 digits left after cleaning shows the alert and stops this step:
                // "1234567" (7 digits) is refused, while "12345678" goes on.
                if (owner.topupNumber.length() < 8) {
                    AlertDialog builder = new AlertDialog.Builder(owner.getActivity()).create();
                    builder.setTitle(R.string.dotopup_fragment_alert_top_up);
                    builder.setMessage(owner.getString(R.string.dotopup_fragment_alert_message));
                    // The OK button's DialogActionListener gets mode 9 with this listener as its
                    // owner.
                    builder.setButton(DialogInterface.BUTTON_POSITIVE, owner.getString(R.string.dotopup_fragment_alert_ok),
                            new DialogActionListener(this, 9));
                    builder.show();
                } else {
                    // The dialing code's digits are put back in front without the plus, so "44"
                    // and "7700900123" give "447700900123", the form passed to getCountryInfo.
                    owner.topupNumber = owner.dialingCode.replace("+", "") + owner.topupNumber;
                    owner.getActivity();
                    // countryInfo may be null when nothing matches; AnimationEndListener mode 0
                    // checks for that and shows the alert.
                    owner.countryInfo = PhoneCountryCodes.getCountryInfo(owner.topupNumber, owner.countryCode);
                    // Slides the panel 1000 pixels left over 500 ms; when the slide ends,
                    // AnimationEndListener mode 0 fills in the number and country.
                    TranslateAnimation animation = new TranslateAnimation(0.0f, -1000.0f, 0.0f, 0.0f);
                    animation.setDuration(500);
                    animation.setAnimationListener(new AnimationEndListener(this, 0));
                    // setAnimation sets the next animation for the view to play, unlike
                    // startAnimation, which starts it at once.
                    owner.contactSelectionLayout.setAnimation(animation);
                    owner.contactSelectionLayout.setVisibility(View.GONE);
                    owner.hideKeyboard();
                    owner.pinInput.getText().clear();
                }
                break;
            case 2:
                audioManager2 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                // When the receiver amount is the literal "Not Applicable", the recharge amount in
                // the store currency is shown; otherwise the receiver amount in the receiver
                // currency, so rechargeAmount "10" with storeCurrency "USD" gives "10 USD".
                if (owner.selectedBillerItem.receiverAmount.equals("Not Applicable")) {
                    owner.confirmAmountText = owner.selectedBillerItem.rechargeAmount + " " + owner.selectedBiller.storeCurrency;
                } else {
                    owner.confirmAmountText = owner.selectedBillerItem.receiverAmount + " " + owner.selectedBiller.receiverCurrency;
                }
                String confirmMessage;
                // With no carrier chosen, the carrier name comes from the selected biller,
                // otherwise from the selected carrier. Each branch adds the prime discount line
                // only for prime users.
                if (owner.selectedCarrier == null) {
                    // The "#0.00" pattern always gives two decimals and at least one integer
                    // digit, so 0.5 becomes "0.50" and 3.1 becomes "3.10"; the default locale
                    // decides the decimal separator.
                    String primeDiscountAmountString = new DecimalFormat("#0.00").format(owner.primeDiscountValue);
                    String paymentAmountString = new DecimalFormat("#0.00").format(owner.paymentAmount);
                    // equals is called on the isPrime field, so the field must be non-null by this
                    // point.
                    if (owner.isPrime.equals("1")) {
                        // The prime message lists phone, country, carrier, top-up amount, prime
                        // discount and payment amount one per line; discount and payment use the
                        // store currency.
                        confirmMessage = owner.getString(R.string.dotopup_fragment_message_phone) +
                                " " + owner.topupNumber + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_country) +
                                " " + owner.countryInfo.name + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_carrier) +
                                " " + owner.selectedBiller.topupCarrierName + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_topup_amount) +
                                " " + owner.confirmAmountText + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_prime_discount) +
                                " " + primeDiscountAmountString + " " + owner.selectedBiller.storeCurrency + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_payment_amount) +
                                " " + paymentAmountString + " " + owner.selectedBiller.storeCurrency;
                    } else {
                        // Same message without the prime discount line.
                        confirmMessage = owner.getString(R.string.dotopup_fragment_message_phone) +
                                " " + owner.topupNumber + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_country) +
                                " " + owner.countryInfo.name + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_carrier) +
                                " " + owner.selectedBiller.topupCarrierName + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_topup_amount) +
                                " " + owner.confirmAmountText + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_payment_amount) +
                                " " + paymentAmountString + " " + owner.selectedBiller.storeCurrency;
                    }
                } else {
                    // Same as the branch above, except that the carrier name is taken from
                    // selectedCarrier.
                    String primeDiscountAmountString = new DecimalFormat("#0.00").format(owner.primeDiscountValue);
                    String paymentAmountString = new DecimalFormat("#0.00").format(owner.paymentAmount);
                    if (owner.isPrime.equals("1")) {
                        confirmMessage = owner.getString(R.string.dotopup_fragment_message_phone) +
                                " " + owner.topupNumber + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_country) +
                                " " + owner.countryInfo.name + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_carrier) +
                                " " + owner.selectedCarrier.topupCarrierName + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_topup_amount) +
                                " " + owner.confirmAmountText + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_prime_discount) +
                                " " + primeDiscountAmountString + " " + owner.selectedBiller.storeCurrency + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_payment_amount) +
                                " " + paymentAmountString + " " + owner.selectedBiller.storeCurrency;
                    } else {
                        confirmMessage = owner.getString(R.string.dotopup_fragment_message_phone) +
                                " " + owner.topupNumber + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_country) +
                                " " + owner.countryInfo.name + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_carrier) +
                                " " + owner.selectedCarrier.topupCarrierName + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_topup_amount) +
                                " " + owner.confirmAmountText + "\n" +
                                owner.getString(R.string.dotopup_fragment_message_payment_amount) +
                                " " + paymentAmountString + " " + owner.selectedBiller.storeCurrency;
                    }
                }
                // create() followed by setButton lets each button carry its own listener before
                // the dialog is shown.
                AlertDialog confirmBuilder = new AlertDialog.Builder(owner.getActivity()).create();
                confirmBuilder.setTitle(R.string.dotopup_fragment_alert_topup_confirm);
                confirmBuilder.setMessage(confirmMessage);
                // TopUpClickListener2 modes 0 and 1 handle top-up and cancel.
                confirmBuilder.setButton(DialogInterface.BUTTON_POSITIVE, owner.getString(R.string.dotopup_fragment_alert_topup), new TopUpClickListener2(this, 0));
                confirmBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, owner.getString(R.string.dotopup_fragment_alert_cancel), new TopUpClickListener2(this, 1));
                confirmBuilder.show();
                break;
            case 3:
                // Checking the tag first stops a second tap from adding another picker while one
                // is already attached.
                FragmentManager manager = owner.requireActivity().getSupportFragmentManager();
                Fragment dialog = manager.findFragmentByTag("COUNTRY_PICKER");
                if (dialog == null) {
                    owner.countryPicker.show(manager, "COUNTRY_PICKER");
                }
                break;
            // Mode 4 returns to the first step: it hides every later panel and slides the contact
            // selection panel back in from the left.
            case 4:
                audioManager2 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled){
                        owner.clickSound.start();
                    }
                }
                owner.hideKeyboard();
                owner.pinInput.getText().clear();
                owner.contactLayout.setVisibility(View.INVISIBLE);
                owner.countryLayout.setVisibility(View.INVISIBLE);
                owner.carrierLayout.setVisibility(View.INVISIBLE);
                owner.billerLayout.setVisibility(View.INVISIBLE);
                owner.discountText.setVisibility(View.INVISIBLE);
                owner.primeDiscountText.setVisibility(View.INVISIBLE);
                owner.countryListView.setVisibility(View.INVISIBLE);
                owner.billerGrid.setVisibility(View.INVISIBLE);
                owner.carrierGrid.setVisibility(View.INVISIBLE);
                owner.billerTypeListLayout.setVisibility(View.INVISIBLE);
                owner.paymentChooserText.setVisibility(View.INVISIBLE);
                owner.pinInput.setVisibility(View.INVISIBLE);
                owner.confirmLayout.setVisibility(View.INVISIBLE);
                owner.contactSelectionLayout.setVisibility(View.VISIBLE);
                // The reverse of mode 1's slide, from -1000 back to 0 on the x axis, and twice as
                // long at 1000 ms.
                TranslateAnimation animation = new TranslateAnimation(-1000.0f, 0.0f, 0.0f, 0.0f);
                animation.setDuration(1000);
                owner.contactSelectionLayout.setAnimation(animation);
                break;
            // Mode 5 hides the carrier and biller steps and shows a freshly loaded country list
            // whose item clicks go to BillerItemClickListener mode 0.
            case 5:
                audioManager2 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    if (owner.soundEnabled) {
                        owner.clickSound.start();
                    }
                }
                owner.hideKeyboard();
                owner.pinInput.getText().clear();
                owner.carrierLayout.setVisibility(View.INVISIBLE);
                owner.billerLayout.setVisibility(View.INVISIBLE);
                owner.discountText.setVisibility(View.INVISIBLE);
                owner.primeDiscountText.setVisibility(View.INVISIBLE);
                owner.billerGrid.setVisibility(View.INVISIBLE);
                owner.carrierGrid.setVisibility(View.INVISIBLE);
                owner.paymentChooserText.setVisibility(View.INVISIBLE);
                owner.pinInput.setVisibility(View.INVISIBLE);
                owner.confirmLayout.setVisibility(View.INVISIBLE);
                owner.billerTypeListLayout.setVisibility(View.INVISIBLE);
                CountryPicker picker = new CountryPicker();
                owner.getActivity();
                picker.loadCountries();
                // countries ends up as the picker's own countryList object, filled by
                // loadCountries just above.
                owner.countries = new ArrayList();
                owner.countries = picker.countryList;
                owner.countryListView.setVisibility(View.VISIBLE);
                CountryListAdapter adapter = new CountryListAdapter(owner.getActivity(), owner.countries);
                owner.countryListView.setAdapter(adapter);
                owner.countryListView.setOnItemClickListener(new BillerItemClickListener(owner, 0));
                break;
            // Any other mode hides the carrier, biller and payment steps and starts ApiTask mode
            // 20 with this listener as its owner; unlike mode 5, it leaves the country list and
            // the carrier grid untouched.
            default:
                audioManager2 = (AudioManager) owner.getActivity().getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager2.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                        if (owner.soundEnabled) {
                            owner.clickSound.start();
                        }
                    }
                    owner.hideKeyboard();
                    owner.pinInput.getText().clear();
                    owner.carrierLayout.setVisibility(View.INVISIBLE);
                    owner.billerLayout.setVisibility(View.INVISIBLE);
                    owner.billerGrid.setVisibility(View.INVISIBLE);
                    owner.paymentChooserText.setVisibility(View.INVISIBLE);
                    owner.pinInput.setVisibility(View.INVISIBLE);
                    owner.confirmLayout.setVisibility(View.INVISIBLE);
                    owner.discountText.setVisibility(View.INVISIBLE);
                    owner.primeDiscountText.setVisibility(View.INVISIBLE);
                    owner.billerTypeListLayout.setVisibility(View.INVISIBLE);
                    new ApiTask(this, 20).execute(new Void[0]);
                    break;
        }
    }
}
