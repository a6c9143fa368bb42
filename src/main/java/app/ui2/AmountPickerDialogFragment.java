/*
 * Shows a titled list of recharge amounts from a string array. Clicks go to a DialogActionListener
 * built with this fragment and mode 0, and onAttach keeps the host activity as the
 * ItemSelectionListener.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.AldeVan.R;

import androidx.appcompat.app.AlertDialog;

public class AmountPickerDialogFragment extends DialogFragment {

    public ItemSelectionListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.amount_fragment_alert_title);
        DialogActionListener mListener = new DialogActionListener(this, 0);
        builder.setItems(R.array.recharge_amount, mListener);
        return builder.create();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here, and the attach stops with
            // the host named in the exception message.
            this.listener = (ItemSelectionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
    }

}
