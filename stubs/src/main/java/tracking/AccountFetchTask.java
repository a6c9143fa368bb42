/*
 * Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics, not served), under
 * the name the code uses. newGraph gives a tracker that sends nothing.
 */
package tracking;

public class AccountFetchTask {
    public TrackingGraph newGraph() {
        return new TrackingGraph();
    }
}
