/*
 * Holds state for one panel. Only featureId is fixed at construction, and every other field is
 * public and mutable. The fields start at Java defaults, and refreshDecorView is set to false
 * explicitly.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.menu.ListMenuPresenter;
import app.menu.MenuBuilder;
import app.support.ThemedContextWrapper;

public final class PanelState {
   public int background;
   public View contentView;
   public View createdPanelView;
   public OutsideTouchFrameLayout decorView;
   public final int featureId;
   public int gravity;
   public MenuBuilder menu;
   public ListMenuPresenter listMenuPresenter;
   public ThemedContextWrapper listPresenterContext;
   public boolean isPrepared;
   public boolean isHandled;
   public boolean isOpen;
   public boolean refreshMenuContent;
   public Bundle frozenMenuState;
   public boolean refreshDecorView;
   public int windowAnimations;

   public PanelState(int featureId) {
      this.featureId = featureId;
      this.refreshDecorView = false;
   }
}
