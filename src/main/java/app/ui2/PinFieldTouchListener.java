/*
 * Serves four touch behaviours of a TopupFragment, fixed by the mode passed at construction: 0
 * tracks touches on the biller-type list, 1 opens the contact picker from the phone field, 2 opens
 * the card picker from the payment chooser, and any other value checks the PIN field. Each handler
 * reads and writes the fragment's fields directly. Mode 0 never consumes the event, mode 2 and the
 * PIN mode always do, and mode 1 consumes it only when the picker opens.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.AldeVan.CardPickerActivity;
import com.AldeVan.R;

public final class PinFieldTouchListener implements View.OnTouchListener {

    public final TopupFragment owner;

    public PinFieldTouchListener(final TopupFragment fragment, final int type) {
        this.mode = type;
        this.owner = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        switch (this.mode) {
            case 0:
                handleKeypadTouch(view, event);
                return false;
            case 1:
                return handleContactTouch(view, event);
            case 2:
                return handleContactTouchAlt(view, event);
            default:
                return handlePinTouch(view, event);
        }
    }

    private boolean handleKeypadTouch(final View view, final MotionEvent event) {
        TopupFragment fragment = this.owner;
        int action = event.getAction();
        switch (action) {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so the button turns red while pressed
            // and blue on release. Other actions leave its colour.
            case 0:
                fragment.billerTypeButton.setTextColor(Color.RED);
                break;
            case 1:
                fragment.billerTypeButton.setTextColor(Color.BLUE);
                break;
        }

        final float touchX = event.getX();
        // The y coordinate goes into a static field of TopupFragment, so every fragment instance
        // shares it.
        TopupFragment.screenDensity = event.getY();
        // Row under the touch point, assuming rows of equal height
        final double itemHeight = (double) fragment.billerTypeListLayout.getHeight() / (double) fragment.billerCount;
        // For example, a 600-pixel list with 4 billers gives rows of 150, so y = 320 yields 2.13
        // and row 2. The division is in double and the cast truncates toward zero, so any y
        // between -150 and 150 maps to row 0. With billerCount 0 the row height is infinite or NaN
        // and the index also becomes 0.
        final int selectedIndex = (int) ((double) TopupFragment.screenDensity / itemHeight);

        // Skips a touch above the list or below the last group, where the index is out of range.
        if (selectedIndex >= 0 && selectedIndex < fragment.billerGroups.size()) {
            final Object[] selectedGroup = (Object[]) fragment.billerGroups.get(selectedIndex);
        }
        return false;
    }

    private boolean handleContactTouch(final View view, final MotionEvent event) {
        TopupFragment fragment = this.owner;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch on the trailing drawable opens the contact picker
            final int drawableRight = fragment.phoneNumberInput.getRight() - fragment.phoneNumberInput.getCompoundDrawables()[2].getBounds().width();
            if (event.getRawX() >= drawableRight) {
                final AudioManager mgr = (AudioManager) fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
                // The click sound plays only when the ringer is in normal mode and the fragment's
                // soundEnabled flag is set.
                if (mgr.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && fragment.soundEnabled)
                    fragment.clickSound.start();
                final Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // The picked contact comes back to the fragment's onActivityResult under request
                // code 1001.
                fragment.startActivityForResult(pickIntent, 1001);
                return true;
            }
        }
        return false;
    }

    private boolean handleContactTouchAlt(final View view, final MotionEvent event) {
        TopupFragment fragment = this.owner;
        final AudioManager mgr = (AudioManager) fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Here the sound plays on every release, whether or not the touch hits the chooser's right
        // edge.
        if (event.getAction() == MotionEvent.ACTION_UP && mgr.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && fragment.soundEnabled)
            fragment.clickSound.start();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Everything right of getRight minus the total right padding counts as the drawable
            // area.
            final int drawableWidth = (int) (fragment.paymentChooserText.getRight() - fragment.paymentChooserText.getTotalPaddingRight());
            if (event.getRawX() >= drawableWidth) {
                final Intent intent = new Intent(fragment.host, CardPickerActivity.class);
                intent.putExtra("is_recharge", false);
                fragment.startActivity(intent);
            }
        }
        return true;
    }

    private boolean handlePinTouch(final View view, final MotionEvent event) {
        TopupFragment fragment = this.owner;
        // The PIN text is copied into the fragment on every event, not only on release.
        fragment.fourDigitPin = fragment.pinInput.getText().toString();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is toggled on each release, even when the touch misses the right
            // edge.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            final int drawableWidth = (int) (fragment.pinInput.getRight() - fragment.pinInput.getTotalPaddingRight());
            if (event.getRawX() >= drawableWidth) {
                // The pattern accepts exactly four characters of any kind, so "12a4" passes and
                // "123" does not.
                if (!fragment.fourDigitPin.isEmpty() && fragment.fourDigitPin.matches(".{4,4}")) {
                    final AudioManager mgr = (AudioManager) fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
                    if (mgr.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && fragment.soundEnabled)
                        fragment.clickSound.start();
                    fragment.fourDigitPin = fragment.pinInput.getText().toString();
                    fragment.paymentChooserText.setVisibility(View.VISIBLE);
                    // The confirm layout stays hidden while primeStatus is -5.
                    if (fragment.primeStatus != -5)
                        fragment.confirmLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.pinInput.getText().clear();
                    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getContext());
                    dialogBuilder.setTitle(R.string.pin_valid);
                    String message = fragment.getString(R.string.pin_boost);
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setCancelable(false);
                    // The dialog cannot be dismissed by back or an outside touch. Its OK button is
                    // handled by a DialogActionListener built with this listener and 11.
                    dialogBuilder.setPositiveButton(fragment.getString(R.string.dotopup_fragment_alert_ok), new DialogActionListener(this, 11));
                    dialogBuilder.create().show();
                }
                // This runs after both outcomes, so a release on the right edge always ends by
                // hiding the keyboard.
                fragment.hideKeyboard();
            }
        }
        return true;
    }

    public final int mode;
}
