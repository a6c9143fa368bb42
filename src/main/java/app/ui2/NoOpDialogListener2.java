/*
 * Dialog click listener that does nothing on click; the constructor's int argument is not stored.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    public NoOpDialogListener2(int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
