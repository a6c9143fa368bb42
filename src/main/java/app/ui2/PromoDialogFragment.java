package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.AldeVan.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog that asks for a promo code. The host activity must implement ResultCallback.
 */
public class PromoDialogFragment extends DialogFragment {

    public ResultCallback listener;

    /**
     * Continue gets both this fragment and the promo EditText. Cancel gets only the fragment.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.promo_layout, null);
        final EditText promoCode = (EditText) dialogView.findViewById(R.id.promo_code);
        builder.setView(dialogView);
        // Add action buttons
        DialogClickListener continueListener = new DialogClickListener(2, this, promoCode);
        builder.setPositiveButton(R.string.promo_fragment_alert_continue, continueListener);
        DialogActionListener cancelListener = new DialogActionListener(this, 7);
        builder.setNegativeButton(R.string.promo_fragment_alert_Cancel, cancelListener);
        return builder.create();
    }

    /**
     * A host that does not implement ResultCallback fails here, when the fragment is attached, not
     * later when a result is sent.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // Keep the host as the listener so we can send events to it
            listener = (ResultCallback)activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement PromoListener");
        }
    }
}
