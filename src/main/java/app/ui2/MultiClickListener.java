package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.FreeTrailActivity;
import com.FensaLio.WebServices.Gain_CCInfo.CardDetailsResponse;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

import java.util.Calendar;

import countries.CountryFlagNames;
import app.ui.AlertDialogBuilder;
import app.ui.DialogParams;

/**
 * One click handler shared by three screens. kind picks the branch and fixes what target must be
 * cast to. phoneId is read as a phone id in branch 0, a card index in branch 1 and a year in the
 * default branch.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int phoneId;

    public MultiClickListener(int phoneId, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.phoneId = phoneId;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int phoneId = this.phoneId;
        Object target = this.target;
        switch (kind) {
            case 0: { // open the free trial screen for the tapped phone entry
                ContactDetailAdapter adapter = (ContactDetailAdapter) target;
                AudioManager audio = (AudioManager) adapter.getContext().getSystemService(Context.AUDIO_SERVICE);
                // The click sound plays only when the ringer is in normal mode and the adapter's
                // sound setting is on, so silent and vibrate modes stay quiet.
                if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && adapter.soundEnabled) {
                    adapter.clickPlayer.start();
                }
                // The view's tag must hold a decimal index into the contact's phone list. A
                // non-numeric tag throws NumberFormatException, and an out-of-range one makes get
                // throw.
                int which = Integer.parseInt(view.getTag().toString());
                Contact contact = adapter.contact;
                UserRecord phoneRow = (UserRecord) contact.getPhones().get(which);
                String key = phoneRow.getEmail();
                String subtitle = contact.getSubtitle();
                String desc = contact.getDescription();
                String name = contact.getName();
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, FreeTrailActivity.class);
                intent.putExtra("person_id", contact.getContactId());
                intent.putExtra("phone_id", phoneId);
                activity.startActivity(intent);
                return;
            }
            case 1: { // ask before deleting the selected card
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                CardSelectionListener listener = (CardSelectionListener) adapter.payload;
                // With no payload the tap does nothing. A non-null payload must be a
                // CardPickerActivity, or the cast throws.
                if (listener != null) {
                    CardPickerActivity activity = (CardPickerActivity) listener;
                    java.util.ArrayList cards = activity.cards;
                    // phoneId is the card's position in the activity's card list here, so it must
                    // be within that list's bounds.
                    String last4 = ((CardDetailsResponse) cards.get(phoneId)).last4CCnumber;
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    DialogParams params = (DialogParams) builder.params;
                    params.title = "Delete Card";
                    String msg = CountryFlagNames.concat("Do you want to delete this card?\nCard number ending with ", last4);
                    params.message = msg;
                    // Confirming hands the same index to DeleteCardListener. Cancel only reaches a
                    // DialogActionListener.
                    builder.setPositiveButton("OK", new DeleteCardListener(activity, phoneId));
                    DialogActionListener dialogListener = new DialogActionListener(activity, 2);
                    DialogParams params2 = (DialogParams) builder.params;
                    params2.negativeButtonText = "Cancel";
                    params2.negativeButtonListener = dialogListener;
                    builder.create().show();
                }
                return;
            }
            default: { // a year was picked: keep the resulting month within the calendar's bounds
                YearGridAdapter yearGridAdapter = (YearGridAdapter) target;
                // phoneId carries the picked year here. The month of the currently shown month is
                // kept.
                Month newMonth = Month.create(phoneId, yearGridAdapter.materialCalendar.current.month);
                MaterialCalendar calPicker = yearGridAdapter.materialCalendar;
                CalendarConstraints validator = calPicker.calendarConstraints;
                Month first = validator.start;
                Calendar firstCal = first.firstOfMonth;
                Calendar candidateCal = newMonth.firstOfMonth;
                // Clamps into the constraints by comparing first-of-month calendars. A month
                // before start becomes start, and one after end becomes end. For example, picking
                // a year past the end year lands on the end month.
                if (candidateCal.compareTo(firstCal) < 0) {
                    newMonth = first;
                } else {
                    Month last = validator.end;
                    Calendar lastCal = last.firstOfMonth;
                    if (candidateCal.compareTo(lastCal) > 0) {
                        newMonth = last;
                    }
                }
                calPicker.setCurrentMonth(newMonth);
                calPicker.g(1);
                return;
            }
        }
    }
}
