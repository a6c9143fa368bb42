package com.AldeVan;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;

import io.realm.c0_2;
import io.realm.d0_2;
import io.realm.s;

import tracking.AccountFetchTask;
import tracking.TrackingGraph;

import utils.AppUtils;

/**
 * Process-wide setup at start: the tracking component, Realm initialisation with a default
 * configuration, and AppUtils.
 */
public class PMApplication extends Application {

    public static AccountFetchTask component;
    public static TrackingGraph graph;

    /**
     * Builds the graph lazily, once. It is synchronized so concurrent callers do not create two.
     * It relies on component having been set in onCreate.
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

        Context applicationContext = getApplicationContext();
        synchronized (s.class) {
            s.V(applicationContext);
        }
        c0_2 builder = new c0_2(io.realm.c_2.g);
        builder.c = 1L;
        builder.d = true;
        d0_2 config = builder.a();
        // store the default configuration
        synchronized (s.j) {
            s.k = config;
        }

        // An initialisation failure is only printed, so the app still starts without AppUtils set
        // up.
        try {
            AppUtils.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
