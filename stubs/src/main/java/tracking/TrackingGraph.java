/*
 * Stand-in for Google Analytics v4's Tracker, under the name the code uses: accepts hits and
 * sends nothing.
 */
package tracking;

import java.util.Map;

public class TrackingGraph {
    public void send(Map<String, String> hit) {
    }
}
