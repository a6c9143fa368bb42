/*
 * A dialog button listener whose constructor argument is ignored and whose click handler takes no
 * action.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(final int i) {
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
    }
}
