/*
 * Unbound service that checks for any connected network on each start command and, if one exists,
 * starts an ApiTask with itself as context. It returns START_STICKY, so the system may recreate
 * the service after killing it and call onStartCommand again with a null intent. This method never
 * reads the intent, so a null intent causes no trouble.
 */
package com.AldeVan;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import app.ui2.ApiTask;

public class ContactLoaderService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works through start commands.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // contacts are only loaded when some network is connected
        boolean haveConnectedWifi = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netInfoArray = connectivityManager.getAllNetworkInfo();
            if (netInfoArray != null)
                for (int index = 0; index < netInfoArray.length; ++index) {
                    if (netInfoArray[index].getState() == NetworkInfo.State.CONNECTED) {
                        haveConnectedWifi = true;
                        break;
                    }
                }
        }
        if(haveConnectedWifi) {
            // Each start command that finds a network starts a new task.
            new ApiTask(this, 8).execute();
        }

        return START_STICKY;
    }
}
