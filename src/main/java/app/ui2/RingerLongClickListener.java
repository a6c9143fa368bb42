/*
 * Long-press handler that appends a plus sign to the controller's dial code, redraws the display
 * and fetches the audio service into the controller.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

public final class RingerLongClickListener implements
		android.view.View.OnLongClickListener
{
	public final RingerController controller;

	public RingerLongClickListener(RingerController fragment)
	{
		controller = fragment;
	}

	public boolean onLongClick(View clickedView)
	{
		controller.dialCode = controller.dialCode + "+";
		controller.updateDisplay();
		controller.audioManager = (AudioManager) controller.activity
				.getSystemService(Context.AUDIO_SERVICE);
		if (controller.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
				&& controller.soundEnabled.booleanValue())
		{
		}
		// Returning true marks the long press as handled, so the view does not also deliver a
		// normal click.
		return true;
	}
}
