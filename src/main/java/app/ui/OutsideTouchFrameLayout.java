/*
 * Provides a content frame whose key events go to delegate.R first, falling back to normal
 * dispatch when R returns false. A touch-down outside the view's bounds, allowing a 5-pixel
 * margin, is intercepted and passed to delegate.P together with W(0). Background resources are
 * loaded through ResourceLoader.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.resources.ResourceLoader;
import app.support.ThemedContextWrapper;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
   public final androidx.appcompat.app.a_2 delegate;

   public OutsideTouchFrameLayout(androidx.appcompat.app.a_2 delegate, ThemedContextWrapper context) {
      super(context, null);
      this.delegate = delegate;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
      return this.delegate.R(keyEvent) || super.dispatchKeyEvent(keyEvent);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
      // Action 0 is ACTION_DOWN. With a width of 100, x = 105 still counts as inside, while x =
      // 106 or x = -6 counts as outside.
      if (motionEvent.getAction() == 0) {
         int x = (int)motionEvent.getX();
         int y = (int)motionEvent.getY();
         boolean outside;
         if (x >= -5 && y >= -5 && x <= this.getWidth() + 5 && y <= this.getHeight() + 5) {
            outside = false;
         } else {
            outside = true;
         }

         if (outside) {
            delegate.P(delegate.W(0), true);
            // Returning true consumes the touch, so child views never see it.
            return true;
         }
      }

      return super.onInterceptTouchEvent(motionEvent);
   }

   @Override
   public final void setBackgroundResource(int drawable) {
      this.setBackgroundDrawable(ResourceLoader.getDrawable(this.getContext(), drawable));
   }
}
