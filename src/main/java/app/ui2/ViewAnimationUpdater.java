package app.ui2;

import android.animation.ValueAnimator;

import com.AldeVan.RechargeCreditCardActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import shape.ShapeDrawable;
import shape.ShapeState;
import textinput.EndIconDelegate;

/**
 * One listener serves several animations. eventType decides what mView is cast to: 0
 * RechargeCreditCardActivity, 1 BottomSheetBehavior, 2 TabLayout, 3 EndIconDelegate, any other
 * TextInputLayout. The animator must produce Integer values for 0 and 2 and Float for the rest, or
 * a ClassCastException follows.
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

            case 3:
                final EndIconDelegate mEndIconDelegate = (EndIconDelegate)mView;

                mEndIconDelegate.passwordToggleView.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
                break;

            case 2:
                final TabLayout tabLayout = (TabLayout)mView;

                tabLayout.scrollTo(((Integer)animation.getAnimatedValue()).intValue(), 0);
                break;

            case 1:
                float fraction = ((Float) animation.getAnimatedValue()).floatValue();
                BottomSheetBehavior<?> mBehavior = (BottomSheetBehavior<?>)mView;
                ShapeDrawable shapeDrawable = mBehavior.i;

                // Without a shape drawable the update is skipped.
                if (shapeDrawable != null) {
                    ShapeState state = shapeDrawable.state;
                    // Equal fractions cause no redraw. A changed one marks the drawable dirty
                    // before invalidating.
                    if (state.interpolation != fraction) {
                        state.interpolation = fraction;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                }
                break;

            default:
                final TextInputLayout mTextInputLayout = (TextInputLayout)mView;

                mTextInputLayout.F2.j(((Float)animation.getAnimatedValue()).floatValue());
        }
    }
}
