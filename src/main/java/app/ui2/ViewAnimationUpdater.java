package app.ui2;

import android.animation.ValueAnimator;

import com.AldeVan.RechargeCreditCardActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One listener serves several animations. eventType decides what mView is cast to: 0
 * RechargeCreditCardActivity, 2 TabLayout; any other does nothing. The animator must produce
 * Integer values, or a ClassCastException follows.
 */
public final class ViewAnimationUpdater implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final Object mView;
    public final int eventType;

    public ViewAnimationUpdater(Object view, int i) {
        eventType = i;
        mView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (eventType) {
            case 0:
                final RechargeCreditCardActivity activity = (RechargeCreditCardActivity)mView;

                activity.addButton.getLayoutParams().width = ((Integer) animation.getAnimatedValue()).intValue();
                // Passing the params back is what requests a new layout. Changing width alone does
                // not.
                activity.addButton.setLayoutParams(activity.addButton.getLayoutParams());
                break;

            case 2:
                final TabLayout tabLayout = (TabLayout)mView;

                tabLayout.scrollTo(((Integer)animation.getAnimatedValue()).intValue(), 0);
                break;
        }
    }
}
