/*
 * Sets up process-wide services when the app starts. onCreate builds the static component,
 * initializes Firebase and Realm with a default configuration, and then runs AppUtils.initialize,
 * printing any exception it throws instead of propagating it. getGraph lazily builds the shared
 * TrackingGraph from the component, so it must be called only after onCreate has set it.
 */
package com.AldeVan;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.firebase.FirebaseApp;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import tracking.AccountFetchTask;
import tracking.TrackingGraph;

import utils.AppUtils;

public class PMApplication extends Application {

    public static AccountFetchTask component;
    public static TrackingGraph graph;

    /**
     * Synchronized so that concurrent first calls build the graph only once; later calls return
     * the cached instance.
     */
    public final synchronized TrackingGraph getGraph() {

        if (graph == null) {
            // create the Graph and assign it to our static variable
            graph = component.newGraph();
        }
        return graph;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // setup component
        component = zzbx.zzg(this).zzc();
        FirebaseApp.initializeApp(this);

        Context applicationContext = getApplicationContext();
        synchronized (Realm.class) {
            Realm.init(applicationContext);
        }
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(1L);
        // With schema version 1, a stored database that needs migration is deleted and recreated
        // instead of migrated, so its local data is lost.
        builder.deleteRealmIfMigrationNeeded();
        RealmConfiguration config = builder.build();
        // store the default configuration
        synchronized (Realm.class) {
            Realm.setDefaultConfiguration(config);
        }

        try {
            AppUtils.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
