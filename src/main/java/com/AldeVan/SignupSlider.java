/*
 * Three-page intro slider, which ProfileActivity opens for free-trial accounts. An
 * IntroPagerAdapter fills the ViewPager, a page listener receives the three slide colors and an
 * ArgbEvaluator, and a PageIndicator with three dots is inflated into its container. The activity
 * is also the pager's page transformer and shifts each page's images vertically as the page
 * scrolls. A skip button runs ClickDispatcher with 13, and the click sound is released in
 * onDestroy.
 */
package com.AldeVan;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.ClickDispatcher;

import app.ui2.SliderPageListener;
import app.ui2.IntroPagerAdapter;
import app.ui2.PageIndicator;

public class SignupSlider extends Activity implements ViewPager.PageTransformer {
  public ViewPager pager;
  public PageIndicator indicator;
  public RelativeLayout parentView;
  public android.widget.ImageView slideOneImage;
  public android.widget.ImageView slideTwoImage;
  public android.widget.ImageView slideThreeImage;

  public android.media.MediaPlayer clickSound;
  public Boolean soundEnabled;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.intro_pm_layout);

    this.parentView = (RelativeLayout) findViewById(R.id.parent_view);

    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    this.clickSound = MediaPlayer.create(this, R.raw.mouse_click);
    SharedPreferences prefs = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
    this.soundEnabled = Boolean.valueOf(prefs.getBoolean("Sound", true));

    Button skipButton = (Button) findViewById(R.id.skip);
    skipButton.setOnClickListener(new ClickDispatcher(this, 13));

    this.pager = (ViewPager) findViewById(R.id.pager);
    IntroPagerAdapter adapter = new IntroPagerAdapter(this, 3);
    this.pager.setAdapter(adapter);

    // One color per page in page order; ArgbEvaluator interpolates between ARGB values.
    int[] colors = new int[]{getResources().getColor(R.color.slide1), getResources().getColor(R.color.slide2), getResources().getColor(R.color.slide3)};
    ArgbEvaluator evaluator = new ArgbEvaluator();
    // false keeps the normal drawing order of the pages.
    this.pager.setPageTransformer(false, this);
    this.pager.addOnPageChangeListener(new SliderPageListener(this, evaluator, colors, 2));
    this.indicator = new PageIndicator();
    FrameLayout indicatorContainer = (FrameLayout) findViewById(R.id.indicator_container);
    this.indicator.context = this;
    this.indicator.container = (LinearLayout) View.inflate(this, R.layout.default_indicator, null);
    indicatorContainer.addView(this.indicator.container);
    this.indicator.setDotCount(3);
    this.indicator.selectedColor = 1;
    this.indicator.selectPage(this.indicator.selectedIndex);
    this.indicator.unselectedColor = 1;
    this.indicator.selectPage(this.indicator.selectedIndex);
  }

  @Override
  protected void onDestroy() {
    if (this.clickSound != null) {
      this.clickSound.release();
      this.clickSound = null;
    }
    super.onDestroy();
  }

  // Slides the page images vertically while the pager scrolls
  @Override
  public final void transformPage(View view, float position) {
    // Every page view must carry an integer tag giving its index; a missing or non-numeric tag
    // throws.
    int pageWidth = view.getWidth();
    int pos = Integer.parseInt(view.getTag().toString());
    // Looked up on every call because each page view passes through here; ids a page lacks come
    // back null, hence the checks below.
    this.slideOneImage = (ImageView) view.findViewById(R.id.img1);
    this.slideTwoImage = (ImageView) view.findViewById(R.id.img2);
    this.slideThreeImage = (ImageView) view.findViewById(R.id.img3);

    // pageWidth / 1 is still the integer width, so the shift equals the horizontal offset: a width
    // of 1080 at position -0.5 gives -540.
    float vv=(pageWidth /1)*position;
    // A page at or left of center moves its first and second images by -vv, so at -0.5 they drop
    // 540 pixels as the page leaves to the left.
    if (position <= 0.0f) {
        if(this.slideOneImage !=null){
          this.slideOneImage.setTranslationY(-vv);
        }
        if(this.slideTwoImage !=null){
          this.slideTwoImage.setTranslationY(-vv);
        }
    } else if (position <= 1) {
      if(pos ==1){
          if(this.slideTwoImage !=null){
          this.slideTwoImage.setTranslationY(vv);
        }
      }
      if(pos ==2){
        if(this.slideThreeImage !=null){
          this.slideThreeImage.setTranslationY(vv);
        }
      }
    }
  }
}
