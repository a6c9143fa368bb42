package app.ui2;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.o_2;

import com.AldeVan.R;

import app.ui.AlertDialogBuilder;
import app.ui.DialogParams;

public class AmountPickerDialogFragment extends o_2 {

    public DialogListener listener;

    @Override
    public final Dialog g() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setTitle(R.string.amount_fragment_alert_title);
        AmountSelectListener mListener = new AmountSelectListener(this, 0);
        DialogParams mController = (DialogParams) builder.params;
        mController.items = mController.context.getResources().getTextArray(R.array.recharge_amount);
        ((DialogParams) builder.params).itemClickListener = mListener;
        return builder.create();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement DialogListener. Otherwise attaching fails with
        // ClassCastException.
        try {
            this.listener = (DialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
    }

}
