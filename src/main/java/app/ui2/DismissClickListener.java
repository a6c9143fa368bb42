/*
 * Dialog button listener that ignores its constructor argument and does nothing on click.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(int kind) {
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
