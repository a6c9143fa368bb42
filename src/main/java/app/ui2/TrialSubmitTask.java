/*
 * Calls FreeTrailActivity.referFriend off the main thread, always with the country as the last
 * argument. Primary and secondary are passed only when both are non-null; otherwise fallback fills
 * both places.
 */
package app.ui2;

import android.os.AsyncTask;

import com.AldeVan.FreeTrailActivity;

public final class TrialSubmitTask extends AsyncTask<Void, Void, Void> {
    public final FreeTrailActivity host;
    public final String primary;
    public final String secondary;
    public final String fallback;
    public final String country;

    public TrialSubmitTask(FreeTrailActivity activity, String primary, String secondary, String fallback, String country) {
        host = activity;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.country = country;
    }

    @Override
    public final Void doInBackground(Void... params) {
        String value = country;
        // One null is enough to switch to fallback: primary "a" with a null secondary gives
        // referFriend(fallback, fallback, country). Either way referFriend runs on the background
        // thread, so it must not update views directly.
        if (primary != null && secondary != null) {
            host.referFriend(primary, secondary, value);
            return null;
        }
        host.referFriend(fallback, fallback, value);
        return null;
    }
}
