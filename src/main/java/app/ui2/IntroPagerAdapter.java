/*
 * Supplies the intro pages to a ViewPager. With three pages it shows intro, intro2 and intro3;
 * with two pages it skips the first and shows intro2 and intro3. Each page is inflated when the
 * pager asks for it and removed when the pager destroys it, and the page view itself serves as the
 * key object.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.AldeVan.R;

import androidx.viewpager.widget.PagerAdapter;

public final class IntroPagerAdapter extends PagerAdapter {
    public final Context context;
    public LayoutInflater inflater;
    public final int pageCount;

    public IntroPagerAdapter(Context context, int count) {
            this.context = context;
            this.pageCount = count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = null;
        // Only page counts of 2 and 3 map positions to layouts, so the pager must be built with
        // one of these counts.
        if(pageCount == 3) {
            if (position == 0) itemView = inflater.inflate(R.layout.intro, container, false);
            if (position == 1) itemView = inflater.inflate(R.layout.intro2, container, false);
            if (position == 2) itemView = inflater.inflate(R.layout.intro3, container, false);
        }

        if(pageCount == 2) {
            if (position == 0) itemView = inflater.inflate(R.layout.intro2, container, false);
            if (position == 1) itemView = inflater.inflate(R.layout.intro3, container, false);
        }
        ((ViewPager) container).addView(itemView);

        return itemView;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The casts to LinearLayout here and in destroyItem require each intro layout's root to be
        // a LinearLayout.
        return view == ((LinearLayout) object);
    }
}
