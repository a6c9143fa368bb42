/*
 * Shows a two-page intro pager with a skip button and a dot indicator. A SliderPageListener
 * receives an ArgbEvaluator and the two slide colours. The activity is also the pager's page
 * transformer: on every scroll frame it moves the page images vertically in proportion to each
 * page's horizontal position.
 */
package com.AldeVan;

import android.animation.ArgbEvaluator;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.ClickDispatcher;

import app.ui2.IntroPagerAdapter;
import app.ui2.PageIndicator;
import app.ui2.SliderPageListener;

public class LoginSlider extends FragmentActivity implements ViewPager.PageTransformer {
    public RelativeLayout parentView;
    public MediaPlayer clickSound;
    /**
     * Read from the Sound key of CommonPrefs, which defaults to true.
     */
    public Boolean soundEnabled;
    public ImageView slide3Image, slide2Image;
    public ViewPager pager;
    public PageIndicator pageIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_pm_layout);
        this.parentView = (RelativeLayout) findViewById(R.id.parent_view);

        this.clickSound = MediaPlayer.create(getApplicationContext(), R.raw.mouse_click);
        Button skipButton = (Button) findViewById(R.id.skip);
        SharedPreferences commonPrefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
        String selectedLang = commonPrefs.getString("Language", "");
        this.soundEnabled = commonPrefs.getBoolean("Sound", true);

        // The skip button's handler is a ClickDispatcher with code 7.
        skipButton.setOnClickListener(new ClickDispatcher(this, 7));

        pager = (ViewPager) findViewById(R.id.pager);
        // The count 2 matches the two slide colours and the two indicator dots set below.
        IntroPagerAdapter adapter = new IntroPagerAdapter(this,2);
        pager.setAdapter(adapter);

        int[] slideColors = new int[]{getResources().getColor(R.color.slide2), getResources().getColor(R.color.slide3)};
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        // false is the reverseDrawingOrder flag, so pages draw in their normal order.
        pager.setPageTransformer(false, this);
        pager.addOnPageChangeListener(new SliderPageListener(this,argbEvaluator, slideColors, 0));

        this.pageIndicator = new PageIndicator();
        FrameLayout indicatorContainer = (FrameLayout) findViewById(R.id.indicator_container);
        this.pageIndicator.context = this;

        View defaultIndicator = View.inflate(this, R.layout.default_indicator, null);
        indicatorContainer.addView((LinearLayout) defaultIndicator);
        // The inflated layout is both added to the container and kept as the indicator's
        // container, so dot changes show on screen.
        this.pageIndicator.container = (LinearLayout) defaultIndicator;

        this.pageIndicator.setDotCount(2);
        this.pageIndicator.selectedColor = 1;

        // selectPage is called again after each colour field is set, which reapplies the current
        // selectedIndex.
        this.pageIndicator.selectPage(this.pageIndicator.selectedIndex);
        this.pageIndicator.unselectedColor = 1;

        this.pageIndicator.selectPage(this.pageIndicator.selectedIndex);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and nulls the field so it cannot be used after destruction.
        if (this.clickSound != null) {
            this.clickSound.release();
            this.clickSound = null;
        }
        super.onDestroy();
    }

    @Override
    public void transformPage(View page, float position) {
        int screenWidth = page.getWidth();
        // Every page view needs a numeric tag: a missing tag throws NullPointerException and a
        // non-numeric one throws NumberFormatException.
        int pageIndex = Integer.parseInt(page.getTag().toString());
        // The image fields are overwritten on every call, so they always refer to the page
        // transformed last. A page without img2 or img3 gets null here and is skipped below.
        this.slide2Image = (ImageView) page.findViewById(R.id.img2);
        this.slide3Image = (ImageView) page.findViewById(R.id.img3);
        // The offset is width times position. For example, width 1080 at position -0.5 gives -540,
        // which becomes +540 after negation, so the images move down as the page slides left.
        float translationY = (((float) screenWidth) / 1.0f) * position;
        if (position <= 0.0f) {
            if (this.slide2Image != null) {
                this.slide2Image.setTranslationY(-translationY);
            }
            if (this.slide3Image != null) {
                this.slide3Image.setTranslationY(-translationY);
            }
        } else if (position <= 1.0f && this.slide3Image != null) {
            this.slide3Image.setTranslationY(translationY);
        }
    }
}
