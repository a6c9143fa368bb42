package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Utils to help create and check ColorStateLists used for ripples.
 */
public abstract class ColorStateUtils {
  public static final String TAG = ColorStateUtils.class.getSimpleName();

  public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
  public static final int[] SELECTED_PRESSED_STATE = {
    android.R.attr.state_selected, android.R.attr.state_pressed
  };
  public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

  public static final int[] ENABLED_PRESSED_STATE = {
    android.R.attr.state_enabled, android.R.attr.state_pressed
  };

  /** Build ColorStateList for the ripple color. */
  public static ColorStateList buildRippleColor(ColorStateList colorStateList) {
    // StateSet.NOTHING matches every state, so it must stay last. Selected rows get the
    // selected-and-pressed color and all other rows get the pressed color.
    return new ColorStateList(
        new int[][] {SELECTED_STATE, StateSet.NOTHING},
        new int[] {
          stateColor(colorStateList, SELECTED_PRESSED_STATE), stateColor(colorStateList, PRESSED_STATE)
        });
  }

  /** Returns the color for the given state with its alpha doubled, at most 255. */
  public static int stateColor(ColorStateList colorStateList, int[] state) {
    // A null list leaves 0, which is transparent, and doubling a zero alpha keeps it transparent.
    int color = 0;
    if (colorStateList != null) {
      color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
    }
    // For example, alpha 100 becomes 200, while alpha 200 would be 400 and is capped to 255. The
    // RGB channels stay unchanged.
    return ColorUtils.setAlphaComponent(color, Math.min(2 * Color.alpha(color), 255));
  }

  /**
   * Returns the colorStateList, or a transparent one for null. On API 27 and below, warns when the
   * default color is transparent while the enabled and pressed color is not.
   */
  public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
    if (colorStateList == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
      // The lookup falls back to 0, so a list with no enabled-and-pressed entry never warns.
      if (Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
        Log.w(
            TAG,
            "Use a non-transparent color for the default color as it will be used to finish ripple"
                + " animations.");
      }
    }
    return colorStateList;
  }

  /** Returns whether the states hold enabled and one of focused, pressed or hovered. */
  public static boolean isInteractive(int[] states) {
    // Both flags are required. Pressed without enabled returns false, and the order of the states
    // does not matter.
    boolean interactive = false;
    boolean enabled = false;
    for (int state : states) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        interactive = true;
      }
    }

    return enabled && interactive;
  }
}
