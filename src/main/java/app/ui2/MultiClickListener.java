/*
 * Kind 0 plays the adapter's click sound, then opens FreeTrailActivity for the tapped contact and
 * phoneId. Kind 1 shows a confirmation dialog for deleting a card, naming its last four digits and
 * leaving the outcome to the dialog's two listeners. Any other kind does nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.FreeTrailActivity;
import com.FensaLio.WebServices.Gain_CCInfo.CardDetailsResponse;

import java.util.Calendar;

import androidx.appcompat.app.AlertDialog;

import components.CardSelectionListener;
import text.CountryFlagNames;

/**
 * One click handler shared by two screens. kind picks the branch and fixes what target must be
 * cast to. phoneId is read as a phone id in branch 0 and a card index in branch 1.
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
                // The click sound plays only in normal ringer mode with the adapter's sound
                // setting on; silent or vibrate mode skips it.
                if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && adapter.soundEnabled) {
                    adapter.clickPlayer.start();
                }
                // The tapped view's tag must be the decimal index of an entry in
                // contact.getPhones(), otherwise parsing or the lookup throws.
                int which = Integer.parseInt(view.getTag().toString());
                Contact contact = adapter.contact;
                UserRecord phoneRow = (UserRecord) contact.getPhones().get(which);
                String key = phoneRow.getEmail();
                String subtitle = contact.getSubtitle();
                String desc = contact.getDescription();
                String name = contact.getName();
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, FreeTrailActivity.class);
                // Only the contact id and phoneId reach the new screen; the values read above are
                // not passed on.
                intent.putExtra("person_id", contact.getContactId());
                intent.putExtra("phone_id", phoneId);
                activity.startActivity(intent);
                return;
            }
            case 1: { // ask before deleting the selected card
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                CardSelectionListener listener = (CardSelectionListener) adapter.payload;
                // A null payload means no dialog is shown and the click is ignored.
                if (listener != null) {
                    // The listener must be a CardPickerActivity, whose cards list is indexed by
                    // phoneId.
                    CardPickerActivity activity = (CardPickerActivity) listener;
                    java.util.List cards = activity.cards;
                    String last4 = ((CardDetailsResponse) cards.get(phoneId)).last4CCnumber;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Delete Card");
                    String msg = CountryFlagNames.concat("Do you want to delete this card?\nCard number ending with ", last4);
                    builder.setMessage(msg);
                    // OK is handled by CardPickerClickListener with the same card index; Cancel by
                    // DialogActionListener with kind 2.
                    builder.setPositiveButton("OK", new CardPickerClickListener(activity, phoneId));
                    DialogActionListener dialogListener = new DialogActionListener(activity, 2);
                    builder.setNegativeButton("Cancel", dialogListener);
                    builder.create().show();
                }
                return;
            }
        }
    }
}
