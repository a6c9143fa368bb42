/*
 * Runs the next step of the top-up flow once a view animation finishes; mode picks the step and
 * owner is the listener that started the animation. Mode 0 expects a TopUpClickListener and either
 * lays out the number and country chips and starts an ApiTask, or alerts when no country matched.
 * Modes 1 and 2 start further ApiTasks, and any other mode expects a BillerItemClickListener and
 * reveals the PIN field or the payment controls. Because of these casts, a wrong owner type fails
 * with ClassCastException when the animation ends.
 */
package app.ui2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.AldeVan.R;

import java.util.Locale;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    /**
     * Declared as Object so one class can serve several owner types; each mode casts it to the
     * type it needs.
     */
    public final Object owner;

    public AnimationEndListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) { }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                TopupFragment fragment = ((TopUpClickListener) owner).owner;
                // countryInfo is set from the typed number before the slide-out animation starts,
                // so null here means no country matched that number.
                if (fragment.countryInfo != null) {
                    fragment.topupNumberText.setText(fragment.topupNumber);
                    ((TopUpClickListener) owner).owner.countryNameText.setText(((TopUpClickListener) owner).owner.countryInfo.name.toString());
                    // The drawable name is "flag_" plus the lower-cased country code, so code "GB"
                    // gives flag_gb; Locale.ENGLISH keeps the lower-casing independent of the
                    // device language.
                    String flagPack = "flag_" + ((TopUpClickListener) owner).owner.countryInfo.code.toLowerCase(Locale.ENGLISH);
                    ((TopUpClickListener) owner).owner.flagImage.setImageResource(TopupFragment.getDrawableId(flagPack));
                    ((TopUpClickListener) owner).owner.contactLayout.setVisibility(View.VISIBLE);
                    ((TopUpClickListener) owner).owner.countryLayout.setX(((TopUpClickListener) owner).owner.contactLayout.getRight() + ((TopUpClickListener) owner).owner.spacing);
                    ((TopUpClickListener) owner).owner.countryLayout.setY(((TopUpClickListener) owner).owner.contactLayout.getY());
                    ((TopUpClickListener) owner).owner.countryLayout.setVisibility(View.VISIBLE);
                    ((TopUpClickListener) owner).owner.progressDialog = ProgressDialog.show(((TopUpClickListener) owner).owner.host, "", ((TopUpClickListener) owner).owner.getString(R.string.detect_carrier), true);
                    // ApiTask gets this listener as its owner and mode 15; execute runs it
                    // asynchronously.
                    new ApiTask(this, 15).execute(new Void[0]);
                } else {
                    // Built with create() instead of Builder.show() so that the title, message and
                    // button can be set on the dialog before it appears.
                    AlertDialog builder = new AlertDialog.Builder(fragment.getActivity()).create();
                    builder.setTitle(R.string.dotopup_fragment_alert_top_up);
                    builder.setMessage(((TopUpClickListener)owner).owner.getString(R.string.dotopup_fragment_alert_message));
                    // The OK button's DialogActionListener gets mode 10 with this listener as its
                    // owner.
                    builder.setButton(DialogInterface.BUTTON_POSITIVE, ((TopUpClickListener)owner).owner.getString(R.string.dotopup_fragment_alert_ok),
                            new DialogActionListener(this, 10));
                    builder.show();
                }
                break;
            case 1:
                new ApiTask(this, 17).execute(new Void[0]);
                break;
            case 2:
                ((BillerItemClickListener)owner).owner.progressDialog = ProgressDialog.show(((BillerItemClickListener)owner).owner.host, "", ((BillerItemClickListener)owner).owner.getString(R.string.dotopup_fragment_processing_message), true);
                new ApiTask(this, 18).execute(new Void[0]);
                break;
            default:
                // When a four-digit PIN is required, the PIN field appears and the keyboard is
                // forced up; otherwise the payment chooser appears instead.
                if (((BillerItemClickListener)owner).owner.isReqFourDigitPin) {
                    ((BillerItemClickListener)owner).owner.pinInput.setVisibility(View.VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) ((BillerItemClickListener)owner).owner.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                } else {
                    ((BillerItemClickListener)owner).owner.paymentChooserText.setVisibility(View.VISIBLE);
                    // The confirm layout stays hidden when primeStatus is -5.
                    if (((BillerItemClickListener)owner).owner.primeStatus != -5) {
                        ((BillerItemClickListener)owner).owner.confirmLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }
}
