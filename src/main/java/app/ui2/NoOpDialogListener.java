/*
 * Dialog button listener whose click does nothing, so the button only dismisses the dialog.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    // the argument is ignored
    public NoOpDialogListener(int kind) {}

    @Override public final void onClick(DialogInterface dialog, int which) {

    }
}
