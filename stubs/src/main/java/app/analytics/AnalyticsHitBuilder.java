/*
 * Stand-in for Google Analytics v4's HitBuilders.TransactionBuilder (kind 2) and ItemBuilder
 * (kind 1), under the name the code uses.
 */
package app.analytics;

public class AnalyticsHitBuilder extends AnalyticsHit {
    public AnalyticsHitBuilder(int kind) {
    }
}
