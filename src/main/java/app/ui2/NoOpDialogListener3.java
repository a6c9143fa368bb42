/*
 * Dialog click handler that ignores its int argument and does nothing on a press.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDialogListener3 implements
		DialogInterface.OnClickListener
{
	public NoOpDialogListener3(int value)
	{
	}

	public void onClick(DialogInterface dialogInterface, int option)
	{
	}
}
