/*
 * Dialog button handler whose action depends on mode: mode 0 returns without acting, and every
 * other mode calls cancel(), which also fires any cancel listener set on the dialog.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogCancelListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
