/*
 * Dialog button listener that does nothing; its int argument is ignored.
 */
package app.ui2;

import android.content.DialogInterface;

/**
 * Contains nothing
 * 
 */
public final class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
	public NoOpDialogClickListener(int i) {}
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
