/*
 * Dialog button handler shared by several screens. The kind fixed at construction decides both
 * what the target object must be and what a click does. Kinds 0, 5, 8, 9 and 10 cast the target to
 * a specific type, so a mismatched target throws ClassCastException on click. Kind 2 dismisses the
 * dialog, and kinds 1, 3, 4, 6, 7 and 11 to 13 do nothing. Any other value treats the target as a
 * Context and opens this app's store page.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.AldeVan.LoginActivity;
import com.AldeVan.MainActivity;

import androidx.core.app.ActivityCompat;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AmountPickerDialogFragment amountPickerDialogHelper = (AmountPickerDialogFragment) obj;
                ItemSelectionListener itemSelectionListener = amountPickerDialogHelper.listener;
                // The dialog's which argument, the chosen index for a list dialog, is forwarded
                // unchanged to the picker's listener.
                itemSelectionListener.onItemSelected(i);
                return;
            case 1:
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
            case 4:
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) obj;
                // Plays the activity's logo sound and opens LoginActivity without finishing this
                // activity.
                mainActivity.logoSound.start();
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                return;
            case 6:
            case 7:
                return;
            case 8:
                SupportButtonListener supportButtonListener = (SupportButtonListener) obj;
                // Asks for CALL_PHONE with request code 123, and the result arrives in the
                // activity's permission callback under that code.
                ActivityCompat.requestPermissions(supportButtonListener.owner.getActivity(), new String[]{"android.permission.CALL_PHONE"}, 123);
                return;
            case 9:
                TopUpClickListener topUpClickListener = (TopUpClickListener) obj;
                FragmentManager fragmentManager = topUpClickListener.owner.getFragmentManager();
                // Detaching and then attaching the same fragment in one transaction makes it tear
                // down and recreate its view, which resets the top-up screen. The phone number
                // field is then emptied.
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.detach(topUpClickListener.owner);
                TopupFragment topupFragment = topUpClickListener.owner;
                transaction.attach(topupFragment);
                transaction.commit();
                topupFragment.phoneNumberInput.setText("");
                return;
            case 10:
                AnimationEndListener animationEndListener = (AnimationEndListener) obj;
                // Same reset as kind 9, but the top-up fragment is reached through the animation
                // listener's owner, which must be a TopUpClickListener.
                FragmentManager fragmentManager2 = ((TopUpClickListener) animationEndListener.owner).owner.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.detach(((TopUpClickListener) animationEndListener.owner).owner);
                TopupFragment topupFragment2 = ((TopUpClickListener) animationEndListener.owner).owner;
                transaction2.attach(topupFragment2);
                transaction2.commit();
                ((TopUpClickListener) animationEndListener.owner).owner.phoneNumberInput.setText("");
                return;
            case 11:
            case 12:
            case 13:
                return;
            default:
                Context context = (Context) obj;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                dialogInterface.cancel();
                return;
        }
    }
}
