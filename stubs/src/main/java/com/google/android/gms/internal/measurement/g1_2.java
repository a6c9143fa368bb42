/*
 * Stand-in for the measurement client inside firebase-analytics (not served), under the name the
 * code uses: FirebaseAnalytics.a.b(new b1_2(a, null, event, params, false)) is
 * FirebaseAnalytics.logEvent(event, params). Nothing is sent.
 */
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public void b(b1_2 event) {
    }
}
