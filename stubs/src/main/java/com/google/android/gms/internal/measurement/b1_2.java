/*
 * Stand-in for the measurement client's log-event task inside firebase-analytics (not served),
 * under the name the code uses (see g1_2).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b1_2 {
    public b1_2(g1_2 client, String origin, String name, Bundle params, boolean fromApp) {
    }
}
