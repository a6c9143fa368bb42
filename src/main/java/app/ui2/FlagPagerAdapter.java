/*
 * Supplies a ViewPager with four fixed images, creating one center-cropped ImageView per page on
 * demand and removing it when the pager destroys that page.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.AldeVan.R;

import androidx.viewpager.widget.PagerAdapter;

public final class FlagPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Page order and count come from this array, and position indexes it directly, so only
     * positions 0 to 3 are valid.
     */
    public final int[] drawables = {R.drawable.verify1, R.drawable.verify2, R.drawable.verify3, R.drawable.verify4};

    public FlagPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public final int getCount() {
        return this.drawables.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(this.drawables[position]);
        ((ViewPager) container).addView(imageView, 0);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a view matches its
        // object only by identity.
        return view == (ImageView) object;
    }
}
