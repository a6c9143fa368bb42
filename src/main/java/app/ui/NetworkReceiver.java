/*
 * Routes broadcasts by kind to one of three behaviors. Kind 0 forwards each broadcast to a
 * BroadcastRegistration's onConnectivityChanged. Kind 1 waits for connectivity on behalf of a
 * SyncTask, then starts a sync and unregisters itself after the first success. Any other kind
 * turns airplane-mode and connectivity broadcasts into handler messages for a Dispatcher. The
 * BroadcastRegistration constructor always uses kind 0.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import app.imaging.Dispatcher;
import app.imaging.LoaderUtils;
import app.messaging.SyncTask;

public final class NetworkReceiver extends BroadcastReceiver {
   public final int kind;
   public Object owner;

   public NetworkReceiver(Object obj, int i) {
      this.kind = i;
      this.owner = obj;
   }

   public NetworkReceiver(BroadcastRegistration registration) {
      this.kind = 0;
      this.owner = registration;
   }

   /**
    * Casts owner to SyncTask, so this registration is meant for kind 1. The debug log is written
    * only when the tag is loggable at level 3, which is DEBUG.
    */
   public final void registerConnectivityReceiver() {
      if (Log.isLoggable("FirebaseMessaging", 3)) {
         Log.d("FirebaseMessaging", "Connectivity change received registered");
      }

      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      ((SyncTask)this.owner).firebaseMessaging.b.registerReceiver(this, filter);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int i = this.kind;
      Object current = this.owner;
      SyncTask syncTask;
      switch(i) {
      case 0:
         ((BroadcastRegistration)current).onConnectivityChanged();
         return;
      case 1:
         syncTask = (SyncTask)current;
         // Once handled, owner is set to null below, so a broadcast arriving before unregistration
         // takes effect does nothing.
         if (syncTask != null && syncTask.isDeviceConnected()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
            }

            SyncTask task = (SyncTask)this.owner;
            task.firebaseMessaging.getClass();
            FirebaseMessaging.b((SyncTask)this.owner, 0L);
            ((SyncTask)this.owner).firebaseMessaging.b.unregisterReceiver(this);
            this.owner = null;
         }
         break;
      default:
         if (intent != null) {
            String action = intent.getAction();
            Dispatcher dispatcher;
            if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
               // An airplane-mode broadcast without a "state" extra is ignored. Otherwise message
               // 10 carries 1 for on and 0 for off in arg1.
               if (intent.hasExtra("state")) {
                  dispatcher = (Dispatcher)this.owner;
                  int airplaneOn = intent.getBooleanExtra("state", false) ? 1 : 0;
                  Handler airplaneHandler = dispatcher.handler;
                  airplaneHandler.sendMessage(airplaneHandler.obtainMessage(10, airplaneOn, 0));
               }
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
               StringBuilder builder = LoaderUtils.sharedBuilder;
               // getActiveNetworkInfo returns null when there is no active network; that value is
               // sent as the obj of message 9 all the same.
               NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
               dispatcher = (Dispatcher)this.owner;
               Handler networkHandler = dispatcher.handler;
               networkHandler.sendMessage(networkHandler.obtainMessage(9, activeNetworkInfo));
            }
         }
      }

   }
}
