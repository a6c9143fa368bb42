/*
 * Handles taps in several lists by acting on the owner passed in as target: opening the dialling
 * screen for a call history row, choosing, verifying or adding a payment card, picking a contact's
 * number, selecting a prime plan, or reporting a picked country. Most branches read the owner's
 * own list by the clicked position, so that list's order must match the adapter's rows. Results go
 * back as new activities with extras, as values saved through AppUtils before the picker finishes,
 * or as fields and views set directly on the owner.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.AldeVan.AddCardActivity;
import com.AldeVan.CardPickerActivity;
import com.AldeVan.PrimeCreditCardActivity;
import com.AldeVan.PrimePaypalActivity;
import com.AldeVan.R;
import com.AldeVan.VerifyCardActivity;
import com.AldeVan.WeatherActivity;
import com.FensaLio.WebServices.App_Services.PrimePlans;
import com.FensaLio.WebServices.Gain_CCInfo.CardDetailsResponse;

import country.CountryInfo;
import country.CountryPicker;

import utils.AppUtils;

/**
 * One click listener shared by several lists. `type` picks the branch, and `target` must be the
 * matching owner or the cast throws ClassCastException: 0 CallHistoryFragment, 1
 * CardPickerActivity, 3 ContactsFragment, 4 PrimeCreditCardActivity, 5 PrimePaypalActivity, 6
 * CountryPicker, 7 CountryPicker. Type 2 and any other value do nothing.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int type;
    /**
     * Owner whose fields are read and written; its class must match type.
     */
    public final Object target;

    public ItemClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int classCode = this.type;
        Object target = this.target;
        switch (classCode)
        {
            case 0:
            {
                CallHistoryFragment fragment = (CallHistoryFragment)target;
                // The record is read by position from the fragment's live results, so the list and
                // callRecords must stay in step.
                CallRecord record1 = (CallRecord) fragment.callRecords.get(position);
                fragment.selectedNumber = record1.getContactName().toString();
                // An empty contact name means there is nothing to dial, so the tap is ignored.
                if(fragment.selectedNumber.equals(""))
                    return;
                Intent intent1 = new Intent(fragment.hostActivity,WeatherActivity.class);
                intent1.putExtra("destination_number",fragment.selectedNumber);
                fragment.startActivity(intent1);
                return;
            }
            case 1:
            {
                CardPickerActivity activity = (CardPickerActivity)target;
                AudioManager audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);

                // The click sound plays only when the ringer is in normal mode and the activity
                // has sound enabled; silent or vibrate modes stay quiet.
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
                {
                    activity.clickSound.start();
                }
                cardSelection:
                {
                    Context ctx;
                    // In recharge mode the rows are: position 0 PayPal, positions 1 to
                    // cards.size() the cards shifted by one, and cards.size() + 1 the add-card
                    // row; with two cards, 1 picks cards[0], 2 picks cards[1] and 3 adds a card.
                    if (activity.isRecharge) {
                        // Choosing PayPal saves POSITION -1 and IS_PAYPAL 1 through AppUtils, then
                        // finishes; execution continues, but neither test below matches position
                        // 0, so nothing else happens.
                        if (position == 0) {
                            ctx = activity.getApplicationContext();
                            AppUtils.saveInt("POSITION", ctx, -1);
                            ctx = activity.getApplicationContext();
                            AppUtils.saveInt("IS_PAYPAL", ctx, 1);
                            activity.finish();
                        }

                        if (position == activity.cards.size() + 1) {
                            Intent intent = new Intent(activity, AddCardActivity.class);
                            // The add-card screen is told this is a recharge and not a prime
                            // purchase.
                            intent.putExtra("is_recharge", true);
                            intent.putExtra("is_prime", false);
                            activity.startActivity(intent);
                        } else {
                            int card;
                            if (position > 0) {
                                card = position - 1;
                                // A verified card is chosen at once: its index, IS_PAYPAL 0, CCID,
                                // last4 and ccnumber are saved and the picker finishes.
                                if (((CardDetailsResponse) activity.cards.get(card)).isVerified) {
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveInt("POSITION", ctx, card);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveInt("IS_PAYPAL", ctx, 0);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "CCID", ((CardDetailsResponse) activity.cards.get(card)).cCID);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "last4", ((CardDetailsResponse) activity.cards.get(card)).last4CCnumber);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "ccnumber", ((CardDetailsResponse) activity.cards.get(card)).ccnumber);
                                    activity.finish();
                                    return;
                                }

                                // An unverified card without a CCID is ignored: the break skips to
                                // the final return.
                                if (((CardDetailsResponse) activity.cards.get(card)).cCID == null) {
                                    break cardSelection;
                                }

                                // An unverified card with a CCID opens the verification screen
                                // with the card index, its details and its expiry flag.
                                Intent verifyCardActivity = new Intent(activity, VerifyCardActivity.class);
                                verifyCardActivity.putExtra("selected_card", card);
                                verifyCardActivity.putExtra("CCID", ((CardDetailsResponse) activity.cards.get(card)).cCID);
                                verifyCardActivity.putExtra("last4", ((CardDetailsResponse) activity.cards.get(card)).last4CCnumber);
                                verifyCardActivity.putExtra("ccnumber", ((CardDetailsResponse) activity.cards.get(card)).ccnumber);
                                verifyCardActivity.putExtra("isExpired", ((CardDetailsResponse) activity.cards.get(card)).isExpried);
                                verifyCardActivity.putExtra("is_recharge", false);
                                verifyCardActivity.putExtra("is_prime", false);
                                activity.startActivity(verifyCardActivity);
                                return;
                            }
                        }
                    } else if (activity.isPrime) {
                        if (position == activity.cards.size()) {
                            Intent intent = new Intent(activity, AddCardActivity.class);
                            intent.putExtra("is_recharge", false);
                            intent.putExtra("is_prime", true);
                            activity.startActivity(intent);
                        } else {
                            // A verified card goes on to PrimeCreditCardActivity with its index
                            // and details instead of being saved; an unverified one with a CCID
                            // goes to verification flagged as prime, and one without a CCID is
                            // ignored.
                            if (((CardDetailsResponse) activity.cards.get(position)).isVerified) {
                                Intent primeCreditCardActivity = new Intent(activity, PrimeCreditCardActivity.class);
                                primeCreditCardActivity.putExtra("selected_card", position);
                                primeCreditCardActivity.putExtra("CCID", ((CardDetailsResponse) activity.cards.get(position)).cCID);
                                primeCreditCardActivity.putExtra("last4", ((CardDetailsResponse) activity.cards.get(position)).last4CCnumber);
                                primeCreditCardActivity.putExtra("ccnumber", ((CardDetailsResponse) activity.cards.get(position)).ccnumber);
                                activity.startActivity(primeCreditCardActivity);
                                return;
                            } else if (((CardDetailsResponse) activity.cards.get(position)).cCID != null) {
                                Intent verifyCardActivity = new Intent(activity, VerifyCardActivity.class);
                                verifyCardActivity.putExtra("selected_card", position);
                                verifyCardActivity.putExtra("CCID", ((CardDetailsResponse) activity.cards.get(position)).cCID);
                                verifyCardActivity.putExtra("last4", ((CardDetailsResponse) activity.cards.get(position)).last4CCnumber);
                                verifyCardActivity.putExtra("ccnumber", ((CardDetailsResponse) activity.cards.get(position)).ccnumber);
                                verifyCardActivity.putExtra("isExpired", ((CardDetailsResponse) activity.cards.get(position)).isExpried);
                                verifyCardActivity.putExtra("is_recharge", false);
                                verifyCardActivity.putExtra("is_prime", true);
                                activity.startActivity(verifyCardActivity);
                                return;
                            }
                        }
                    } else {
                        // Plain mode uses the recharge layout, PayPal at 0 and add-card at
                        // cards.size() + 1, but opens AddCardActivity without extras.
                        int card;
                        unverifiedCard:
                        {
                            // As in recharge mode, the PayPal choice finishes without returning,
                            // and position 0 then reaches the return in the else branch below.
                            if (position == 0) {
                                ctx = activity.getApplicationContext();
                                AppUtils.saveInt("POSITION", ctx, -1);
                                ctx = activity.getApplicationContext();
                                AppUtils.saveInt("IS_PAYPAL", ctx, 1);
                                activity.finish();
                            }

                            if (position == activity.cards.size() + 1) {
                                activity.startActivity(new Intent(activity, AddCardActivity.class));
                                return;
                            } else {
                                if (position > 0) {
                                    card = position - 1;

                                    // Leaving the labeled block with card already set lets the
                                    // code after it handle the unverified card.
                                    if(!((CardDetailsResponse) activity.cards.get(card)).isVerified)
                                        break unverifiedCard;

                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveInt("POSITION", ctx, card);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveInt("IS_PAYPAL", ctx, 0);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "CCID", ((CardDetailsResponse) activity.cards.get(card)).cCID);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "last4", ((CardDetailsResponse) activity.cards.get(card)).last4CCnumber);
                                    ctx = activity.getApplicationContext();
                                    AppUtils.saveString(ctx, "ccnumber", ((CardDetailsResponse) activity.cards.get(card)).ccnumber);
                                    activity.finish();
                                    return;
                                }
                                else {
                                    return;
                                }
                            }
                        }

                        // Only reached for an unverified card: with no CCID the tap is ignored,
                        // otherwise the card goes to verification as neither recharge nor prime.
                        if(((CardDetailsResponse) activity.cards.get(card)).cCID == null)
                            return;

                        Intent verifyCardActivity = new Intent(activity, VerifyCardActivity.class);
                        verifyCardActivity.putExtra("selected_card", card);
                        verifyCardActivity.putExtra("CCID", ((CardDetailsResponse) activity.cards.get(card)).cCID);
                        verifyCardActivity.putExtra("last4", ((CardDetailsResponse) activity.cards.get(card)).last4CCnumber);
                        verifyCardActivity.putExtra("ccnumber", ((CardDetailsResponse) activity.cards.get(card)).ccnumber);
                        verifyCardActivity.putExtra("isExpired", ((CardDetailsResponse) activity.cards.get(card)).isExpried);
                        verifyCardActivity.putExtra("is_recharge", false);
                        verifyCardActivity.putExtra("is_prime", false);
                        activity.startActivity(verifyCardActivity);
                        return;
                    }
                }

                return;
            }
            case 2:
                break;
            case 3:
            {
                ContactsFragment fragment = (ContactsFragment)target;
                // The tapped contact's stored number list, looked up by list position in
                // cachedContacts.
                final io.realm.RealmList phones = ((Contact) fragment.cachedContacts.get(position)).getPhones();
                // With several numbers a chooser lists each entry's lastName, and
                // DialogClickListener mode 0 handles the choice with the same list; with exactly
                // one, its email value becomes the destination and is opened directly.
                if (phones.size() > 1) {
                    String[] phonesList = new String[phones.size()];
                    int i = 0;
                    while (i < phones.size()) {
                        phonesList[i] = ((UserRecord) phones.get(i)).getLastName();
                        i += 1;
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                    builder.setTitle(R.string.contact_fragment_alert_choose);
                    DialogClickListener dialogClickListener = new DialogClickListener(0,fragment,phones);
                    builder.setItems(phonesList, dialogClickListener);
                    AlertDialog ad = builder.create();
                    ad.show();
                    return;
                }
                fragment.destinationNumber = ((UserRecord) phones.get(0)).getEmail();
                // openWeatherForDestination reads destinationNumber, so it is set first.
                fragment.openWeatherForDestination();
                return;
            }
            case 4:
            {
                PrimeCreditCardActivity activity = (PrimeCreditCardActivity)target;
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
                    activity.clickSound.start();
                // Rebuilding the adapter with the new index lets it draw the chosen plan as
                // selected.
                activity.selectedPlanIndex = position;
                PrimePlanAdapter plansAdapter = new PrimePlanAdapter(activity, activity.primePlans, activity.selectedPlanIndex);
                activity.planGrid.setAdapter(plansAdapter);
                // view.setSelected also marks the tapped cell as selected.
                view.setSelected(true);
                PrimePlans plans = activity.primePlans.get(position);
                // The chosen plan's prices, id and validity are copied onto the activity;
                // planAmount is the offer price, not the actual price.
                activity.actualPrice = plans.actualPrice;
                activity.offerPrice = plans.offerPrice;
                activity.planAmount = plans.offerPrice;
                activity.planId = plans.planID;
                activity.validity = plans.validity;
                // Any plan after the first unlocks the auto-recharge switch, keeping whatever
                // state it had, and hides the optional row, its label and the default-plan hint.
                if(position > 0){
                    activity.autoRechargeSwitch.setClickable(true);
                    activity.optionalRow.setVisibility(View.GONE);
                    activity.optionalLabel.setVisibility(View.GONE);
                    activity.defaultPlanHint.setVisibility(View.INVISIBLE);
                }else{
                    // The first plan forces auto-recharge on and locks the switch, shows the hint,
                    // and shows the optional row only when showOptionalRow is set.
                    if(activity.showOptionalRow) {
                        activity.optionalRow.setVisibility(View.VISIBLE);
                        activity.optionalLabel.setVisibility(View.VISIBLE);
                    }
                    activity.autoRechargeSwitch.setClickable(false);
                    activity.autoRechargeSwitch.setChecked(true);
                    activity.defaultPlanHint.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5:
            {
                PrimePaypalActivity activity = (PrimePaypalActivity)target;
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && activity.soundEnabled)
                    activity.clickSound.start();
                // Same selection flow as type 4 without the auto-recharge controls; choosing any
                // plan enables the pay button.
                activity.selectedPlan = position;
                PrimePlanAdapter plansAdapter = new PrimePlanAdapter(activity, activity.plans, activity.selectedPlan);
                activity.planList.setAdapter(plansAdapter);
                view.setSelected(true);
                PrimePlans plans = activity.plans.get(position);
                activity.actualPrice = plans.actualPrice;
                activity.offerPrice = plans.offerPrice;
                activity.validity = plans.validity;
                activity.payButton.setEnabled(true);
                return;
            }
            case 6:
            {
                CountryPicker picker = (CountryPicker)target;
                // Without a listener the tap does nothing; otherwise the country at that position
                // is reported by code, name and dial code.
                if (picker.listener != null) {
                    CountryInfo country = (CountryInfo) picker.countries.get(position);
                    picker.listener.onCountrySelected(country.code,
                            country.name, country.dialCode);
                }
                return;
            }
            case 7:
            {
                // Behaves exactly like type 6.
                CountryPicker pickerDialog = (CountryPicker)target;
                if (pickerDialog.listener != null) {
                    CountryInfo country = (CountryInfo) pickerDialog.countries.get(position);
                    pickerDialog.listener.onCountrySelected(country.code,
                            country.name, country.dialCode);
                }
                return;
            }
        }
    }
}
