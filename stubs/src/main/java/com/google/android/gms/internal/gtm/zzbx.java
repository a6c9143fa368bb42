/*
 * Stand-in for the play-services-analytics internal entry the code calls:
 * zzbx.zzg(context).zzc() is GoogleAnalytics.getInstance(context).
 */
package com.google.android.gms.internal.gtm;

import android.content.Context;

import tracking.AccountFetchTask;

public class zzbx {
    private static final zzbx INSTANCE = new zzbx();
    private final AccountFetchTask analytics = new AccountFetchTask();

    public static zzbx zzg(Context context) {
        return INSTANCE;
    }

    public AccountFetchTask zzc() {
        return analytics;
    }
}
