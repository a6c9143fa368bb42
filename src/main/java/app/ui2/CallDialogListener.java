/*
 * Dialog button handler that places a phone call through the host fragment when built with action
 * type 1, and does nothing otherwise.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class CallDialogListener implements
		DialogInterface.OnClickListener
{
	public final TopupFragment host;
	public final int actionType;

	public CallDialogListener(TopupFragment hostActivity, int selection)
	{
		actionType = selection;
		host = hostActivity;
	}

	public void onClick(DialogInterface dialog, int selection)
	{
		// The button index passed to onClick is ignored, so only the type given to the constructor
		// chooses the action.
		switch (actionType)
		{
		default:
			return;
		case 1:
			Intent callIntent = new Intent("android.intent.action.CALL");
			callIntent.setData(Uri.parse("tel:5555550100"));
			host.startActivity(callIntent);
			return;
		}
	}
}
