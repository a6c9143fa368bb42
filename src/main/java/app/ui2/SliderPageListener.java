/*
 * Drives the page indicator and background colour of three slider screens, chosen by a fixed mode:
 * 0 for the login slider, 1 for the intro, and any other value for the signup slider. While a page
 * is dragged, onPageScrolled blends the background between the colours of the current and next
 * pages from the supplied array. When a page settles, onPageSelected moves the indicator and sets
 * that page's fixed colour resource.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.app.Activity;

import com.AldeVan.LoginSlider;
import com.AldeVan.PMIntro;
import com.AldeVan.R;
import com.AldeVan.SignupSlider;

import androidx.viewpager.widget.ViewPager;

public final class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final Activity activity;
    public final int mode;
    /**
     * Interpolates ARGB colours. The colors array is indexed by pager position, so it needs at
     * least two entries for the login slider and three for the others.
     */
    public final ArgbEvaluator evaluator;
    public final int[] colors;

    public SliderPageListener(Activity activity, ArgbEvaluator evaluator, int[] colors, int mode){
        this.mode = mode;
        this.activity = activity;
        this.evaluator = evaluator;
        this.colors = colors;
    }

    @Override
    public void onPageSelected(int state) {
        switch(mode){
            case 0:
                LoginSlider slider = ((LoginSlider)activity);
                slider.pageIndicator.selectPage(state);
                // The login slider maps page 0 to slide2 and page 1 to slide3. Any other page
                // keeps its current colour.
                switch (state) {
                    case 0:
                        ((LoginSlider)activity).parentView.setBackgroundColor(slider.getResources().getColor(R.color.slide2));
                        break;
                    case 1:
                        ((LoginSlider)activity).parentView.setBackgroundColor(slider.getResources().getColor(R.color.slide3) );
                        break;
                }
                break;
            case 1:
                PMIntro activityPM = ((PMIntro)activity);
                activityPM.indicator.selectPage(state);
                switch (state) {
                    case 0:
                        activityPM.parentView.setBackgroundColor(activityPM.getResources().getColor(R.color.slide1) );
                        break;
                    case 1:
                        activityPM.parentView.setBackgroundColor(activityPM.getResources().getColor(R.color.slide2) );
                        break;
                    case 2:
                        activityPM.parentView.setBackgroundColor(activityPM.getResources().getColor(R.color.slide3) );
                        break;
                }
                break;
            default:
                SignupSlider signupSlider = ((SignupSlider)activity);
                signupSlider.indicator.selectPage(state);
                switch (state) {
                    case 0:
                        ((SignupSlider)activity).parentView.setBackgroundColor(signupSlider.getResources().getColor(R.color.slide1) );
                        break;
                    case 1:
                        ((SignupSlider)activity).parentView.setBackgroundColor(signupSlider.getResources().getColor(R.color.slide2) );
                        break;
                    case 2:
                        ((SignupSlider)activity).parentView.setBackgroundColor(signupSlider.getResources().getColor(R.color.slide3) );
                        break;
                }
        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int colorUpdate;
        switch(mode){
            case 0:
                // positionOffset runs from 0 to 1 as the drag moves toward the next page, so an
                // offset of 0.5 on page 0 gives a colour halfway between colors[0] and colors[1].
                // On the last page (index 1 here, 2 in the other modes) the next index is clamped
                // to that same page, so the colour blends with itself and the array is not read
                // past it.
                colorUpdate = (Integer) evaluator.evaluate(positionOffset, colors[position],
                        colors[position != 1 ? position + 1 : position]);
                ((LoginSlider)activity).parentView.setBackgroundColor(colorUpdate);
                break;

            case 1:
                colorUpdate = (Integer) evaluator.evaluate(positionOffset, colors[position],
                        colors[position != 2 ? position + 1 : position]);
                ((PMIntro)activity).parentView.setBackgroundColor(colorUpdate);
                break;

            default:
                colorUpdate = (Integer) evaluator.evaluate(positionOffset, colors[position],
                        colors[position != 2 ? position + 1 : position]);
                ((SignupSlider)activity).parentView.setBackgroundColor(colorUpdate);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
