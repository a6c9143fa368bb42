/*
 * Runs a three-page intro slider. onCreate wires the skip button and gives the pager a three-page
 * adapter. It also registers this activity as the page transformer and adds a page listener built
 * with three slide colors and an ArgbEvaluator. transformPage moves each page's images vertically
 * in proportion to its horizontal position, and a three-dot indicator is added under the pager.
 */
package com.AldeVan;

import android.animation.ArgbEvaluator;
import android.app.Activity;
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

public class PMIntro extends Activity implements ViewPager.PageTransformer  {
	public PageIndicator indicator;
	public RelativeLayout parentView;
	public ViewPager viewPager;
	
	public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
	
	@Override
    public final void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // Each page view must carry a numeric tag, since parseInt throws otherwise; the number
        // decides which image moves as the page comes in.
        int pageNum = Integer.parseInt(view.getTag().toString());
        
        firstImage = (ImageView) view.findViewById(R.id.img1);
        secondImage = (ImageView) view.findViewById(R.id.img2);
        thirdImage = (ImageView) view.findViewById(R.id.img3);
        
        // Dividing by 1 leaves the width unchanged, so the offset is the width times the position:
        // 1080 px at position 0.5 gives 540.
        float extraOffset = pageWidth / 1 * position; 

        // Zero or below is the current or outgoing left page; img1 and img2 move by the negated
        // offset, so with a width of 1080 at position -0.25 the offset is -270 and they shift down
        // by 270.
        if (0 >= position) {
        	 if (firstImage != null)
                 firstImage.setTranslationY(-extraOffset);
                if (secondImage != null)
                    secondImage.setTranslationY(-extraOffset);
            }     

        else if ( 1.0f >= position   ) 
        {    if (pageNum == 1) {  if (secondImage != null)
            secondImage.setTranslationY(extraOffset);
        }
             if (pageNum == 2) {
            	 if (thirdImage != null)
            	    thirdImage.setTranslationY(extraOffset);
                 
             }

            
            }
    
        }
        
  

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_pm_layout);
        parentView = (RelativeLayout) findViewById(R.id.parent_view);
        Button skip = (Button) findViewById(R.id.skip);
        
        // The skip button's clicks go to a dispatcher built with this activity.
        skip.setOnClickListener(new ClickDispatcher(PMIntro.this, 8));
        
//Setup the ViewPager
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        
        IntroPagerAdapter adapter = new IntroPagerAdapter(PMIntro.this, 3);
        this.viewPager.setAdapter(adapter);

// Set up for background color transition
        final int[] colors = new int[] {getResources().getColor(R.color.slide1),
                getResources().getColor(R.color.slide2),
                getResources().getColor(R.color.slide3)} ;

        final ArgbEvaluator evaluator = new ArgbEvaluator();
        // False keeps the normal child drawing order; this activity's transformPage then runs for
        // every visible page on each scroll step.
        this.viewPager.setPageTransformer(false, PMIntro.this);
         
        this.viewPager.addOnPageChangeListener(new SliderPageListener(PMIntro.this, evaluator, colors, 1) );

// Set up the Page Indicator
        indicator = new PageIndicator() ;
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.indicator_container) ;

        indicator.context = PMIntro.this;
        indicator.container = (LinearLayout) View.inflate(PMIntro.this, R.layout.default_indicator, null);
        frameLayout.addView(indicator.container) ;
        // Three dots match the three pages given to the adapter.
        indicator.setDotCount(3);
        indicator.selectedColor = 1;
        // selectPage is called again after each color field is set, each time with the current
        // selectedIndex.
        indicator.selectPage(indicator.selectedIndex);
        indicator.unselectedColor = 1;
        indicator.selectPage(indicator.selectedIndex);
        
    }

   
}
