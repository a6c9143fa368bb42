/*
 * Reacts to focus changes on two screens. A contacts field toggles the soft keyboard when it loses
 * focus, and the credit-card amount field changes colour as focus comes and goes.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import com.AldeVan.R;
import com.AldeVan.RechargeCreditCardActivity;

/**
 * Focus handler shared by several views. Kind fixes the target's type: 0 ContactsFragment, 1
 * RechargeCreditCardActivity; any other kind does nothing.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Only loss of focus acts. toggleSoftInput flips the keyboard's current visibility
                // rather than forcing it hidden.
                if (!hasFocus) {
                    ((InputMethodManager) ((ContactsFragment) obj).getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
                    return;
                }
                return;
            case 1:
                // The amount text turns blue while focused and back to white when focus leaves,
                // e.g. moving to another field restores white.
                if (hasFocus) {
                    RechargeCreditCardActivity rechargeCreditCardActivity = (RechargeCreditCardActivity) obj;
                    rechargeCreditCardActivity.amountField.setTextColor(rechargeCreditCardActivity.getResources().getColor(R.color.pm_blue_new));
                    return;
                }
                RechargeCreditCardActivity rechargeCreditCardActivity2 = (RechargeCreditCardActivity) obj;
                rechargeCreditCardActivity2.amountField.setTextColor(rechargeCreditCardActivity2.getResources().getColor(R.color.white));
                return;
        }
    }
}
