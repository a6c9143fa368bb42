/*
 * Stand-in for Google Analytics v4's HitBuilders.HitBuilder, under the name the code uses: collects
 * the hit's parameters.
 */
package app.analytics;

import java.util.HashMap;

public class AnalyticsHit {
    private final HashMap<String, String> params = new HashMap<>();

    public AnalyticsHit set(String name, String value) {
        params.put(name, value);
        return this;
    }

    public HashMap<String, String> build() {
        return new HashMap<>(params);
    }
}
