/*
 * Registers a BroadcastReceiver through the host's k context, using an IntentFilter that a
 * subclass supplies. When a broadcast arrives, NetworkReceiver hands it back to
 * onConnectivityChanged. setup always calls cleanup first, so this object keeps at most one
 * registration at a time. A second constructor puts an unmodifiable view of a non-null set into
 * the same receiver field and a ProviderContext into host.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Collections;
import java.util.Set;

import app.crypto.ProviderContext;

public abstract class BroadcastRegistration {
   public Object receiver;
   public final Object host;

   public BroadcastRegistration(Set set) {
      this.host = new ProviderContext(0);
      // A null set is rejected before anything is stored in receiver.
      if (set == null) {
         throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
      }
      // Stores a read-only view of the supported algorithms.
      this.receiver = Collections.unmodifiableSet(set);
   }

   public BroadcastRegistration(androidx.appcompat.app.a_2 delegate) {
      this.host = delegate;
   }

   public abstract IntentFilter createIntentFilter();

   public abstract int getFlags();

   public abstract void onConnectivityChanged();

   /**
    * A null filter or one with no actions leaves nothing registered, because cleanup has already
    * removed any earlier receiver.
    */
   public final void setup() {
      this.cleanup();
      IntentFilter filter = this.createIntentFilter();
      if (filter != null && filter.countActions() != 0) {
         if ((BroadcastReceiver)this.receiver == null) {
            // The receiver is built with this object as its owner, so each broadcast calls back
            // into onConnectivityChanged.
            this.receiver = new NetworkReceiver(this);
         }

         androidx.appcompat.app.a_2 delegate = (androidx.appcompat.app.a_2)this.host;
         delegate.k.registerReceiver((BroadcastReceiver)this.receiver, filter);
      }
   }

   /**
    * Unregisters and clears the receiver; calling it when nothing is stored does nothing.
    */
   public final void cleanup() {
      Object current = this.receiver;
      if ((BroadcastReceiver)current != null) {
         try {
            androidx.appcompat.app.a_2 delegate = (androidx.appcompat.app.a_2)this.host;
            // Android throws IllegalArgumentException for a receiver that is not registered.
            // Swallowing it lets cleanup be called more than once, and receiver is still cleared
            // afterwards.
            delegate.k.unregisterReceiver((BroadcastReceiver)current);
         } catch (IllegalArgumentException ignored) {
         }

         this.receiver = null;
      }
   }
}
