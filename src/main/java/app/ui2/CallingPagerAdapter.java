package app.ui2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a1_2;

import com.AldeVan.R;

/**
 * Manages the page in the calling fragment
 * 
 */
public final class CallingPagerAdapter extends a1_2 {
	public final CallingFragment fragment;

	public CallingPagerAdapter (CallingFragment f, FragmentManager fm) {
		super(fm);
		fragment = f;
	}

	@Override
	public final int getCount() {
		// Must match the titles below: 0 keypad, 1 contacts, 2 recent.
		return 3;
	}

	@Override
	public final CharSequence getPageTitle(int i){
		switch (i) {
		case 0:
			return fragment.getString(R.string.calling_fragment_keypad);

		case 1:	
			return fragment.getString(R.string.calling_fragment_contacts);

		case 2: 
			return fragment.getString(R.string.calling_fragment_recent);
		}

		// Positions outside 0..2 get no title.
		return null;
	}
}
