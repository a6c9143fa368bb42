/*
 * Supplies the calling pager's three pages and their tab titles by index.
 */
package app.ui2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.AldeVan.R;

/**
 * Manages the page in the calling fragment
 * 
 */
public final class CallingPagerAdapter extends FragmentPagerAdapter {
	public final CallingFragment fragment;

	public CallingPagerAdapter (CallingFragment f, FragmentManager fm) {
		super(fm);
		fragment = f;
	}

	/**
	 * One page per tab, in the order of the titles: 0 keypad, 1 contacts, 2 recent.
	 */
	@Override
	public final Fragment getItem(int i) {
		// Index 2 and any other index fall to the default, the history page.
		switch (i) {
		case 0:
			return new RingerController();
		case 1:
			return new ContactsFragment();
		default:
			return new CallHistoryFragment();
		}
	}

	@Override
	public final int getCount() {
		// Must match the cases in getItem and getPageTitle.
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

		// Only reached for an index outside 0 to 2, which the pager does not request while the
		// count is 3.
		return null;
	}
}
