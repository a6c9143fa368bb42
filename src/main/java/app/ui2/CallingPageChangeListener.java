/*
 * Reacts to the calling pager's page changes. Only selection does anything: a click sound plays in
 * normal ringer mode when the fragment's sound setting is on, then the soft keyboard is hidden.
 * Scroll events are ignored.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

/**
 * Contains onPageSelect action of Viewpager
 * 
 */
public final class CallingPageChangeListener implements ViewPager.OnPageChangeListener {
	public final CallingFragment fragment;

	public CallingPageChangeListener (CallingFragment f) {
		fragment = f;
	}

	@Override
	public final void onPageScrollStateChanged(int i)
	{}

	@Override
	public final void onPageScrolled(int i, float f, int pixels)
	{}

	@Override
	public final void onPageSelected(int i) {
		// The audio manager is fetched again on every selection, replacing the fragment's copy.
		fragment.audioManager = (AudioManager)fragment.getContext().getSystemService(Context.AUDIO_SERVICE);
		if (fragment.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && fragment.soundEnabled.booleanValue())
			fragment.clickSound.start();

		// Any exception is swallowed. For example, with no focused view getCurrentFocus() is null,
		// so the second hide is skipped, but the first has already run.
		try {
			InputMethodManager inputmethodmanager = (InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

			inputmethodmanager.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
			inputmethodmanager.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
		}
		catch (Exception exception)
		{}
	}
}
