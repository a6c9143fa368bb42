/*
 * Dialog click handler that ignores its int argument and does nothing on a press.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements
		DialogInterface.OnClickListener
{
	public DismissDialogListener2(int value)
	{
	}

	public void onClick(DialogInterface dialog, int which)
	{
	}
}
