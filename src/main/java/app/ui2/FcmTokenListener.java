package app.ui2;

import com.AldeVan.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The start screen's FCM token request has ended: a token is kept in unusedText, which
 * ApiTask 12 sends as fcmID, and the saved login goes on with or without one.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;

    public FcmTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            activity.unusedText = task.getResult();
        }
        activity.checkSavedLogin();
    }
}
