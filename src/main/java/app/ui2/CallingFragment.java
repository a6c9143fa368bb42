/*
 * Builds the calling screen: a tab strip and a pager with three pages, whose adapter and
 * page-change listener both keep a reference back to this fragment. The page listener reads
 * audioManager, clickSound and soundEnabled from here, so these must be set before the pager is
 * wired up. tabLayout and viewPager are static, so other code can reach the current instance's
 * widgets. They are cleared again when this view is destroyed.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.AldeVan.R;
import com.google.android.material.tabs.TabLayout;

public class CallingFragment extends Fragment {
	/**
	 * Page shown when the view is built. It is 0 unless set before onCreateView, and page 0 is the
	 * keypad page.
	 */
	public int currentItem;
	public AudioManager audioManager;
	public MediaPlayer clickSound;
	public Boolean soundEnabled;

	public static TabLayout tabLayout;
	public static ViewPager viewPager;

	public CallingFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		// Inflated without a parent; the fragment manager attaches the returned view itself.
		View mRootView = layoutinflater.inflate(R.layout.calling_layout, null);

		tabLayout = (TabLayout)mRootView.findViewById(R.id.tabs);
		viewPager = (ViewPager)mRootView.findViewById(R.id.viewpager);

		audioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
		// One player for the whole view's life; onDestroyView releases it.
		clickSound = MediaPlayer.create(getContext(), R.raw.mouse_click);
		// Sound defaults to on when the "Sound" preference is absent.
		soundEnabled = Boolean.valueOf(getContext().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).getBoolean("Sound", true));

		// The adapter uses the child fragment manager, so the three page fragments are owned by
		// this fragment.
		viewPager.setAdapter(new CallingPagerAdapter(this, getChildFragmentManager()));
		viewPager.setCurrentItem(currentItem);
		viewPager.setOnPageChangeListener(new CallingPageChangeListener(this));
		tabLayout.post(new DeferredAction(this, 10));

		return mRootView;
	}

	@Override
	public void onDestroyView()
	{
		View rootView = getView();
		if (rootView != null) {
			// Identity check: a static is cleared only if it still holds this view's widget, so a
			// newer instance's widgets are not dropped.
			if (tabLayout == rootView.findViewById(R.id.tabs)) {
				tabLayout = null;
			}
			if (viewPager == rootView.findViewById(R.id.viewpager)) {
				viewPager = null;
			}
		}
		// Releases the player's native resources; nulling it keeps a second pass from releasing it
		// twice.
		if (clickSound != null) {
			clickSound.release();
			clickSound = null;
		}
		super.onDestroyView();
	}
}
