/*
 * Wraps a dialog as a KeyEventComponent; each superDispatchKeyEvent call goes straight to the
 * stored dialog and returns its result.
 */
package app.ui;

import android.view.KeyEvent;

import app.keyevents.KeyEventComponent;

public final class SuperKeyEventForwarder implements KeyEventComponent {
   public final CompatDialog delegate;

   public SuperKeyEventForwarder(AlertDialog2 dialog) {
      this.delegate = dialog;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
      return this.delegate.superDispatchKeyEvent(keyEvent);
   }
}
