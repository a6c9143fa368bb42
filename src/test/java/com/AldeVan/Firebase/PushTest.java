/*
 * Hands a RemoteMessage straight to a newly created FirebaseMessaging service under Robolectric,
 * then reads what the shadow NotificationManager holds. The received helper requires exactly one
 * posted notification on the expected channel and returns it, so each test only checks its title,
 * text, picture and tap intent.
 */
package com.AldeVan.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.AldeVan.AppTest;
import com.AldeVan.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTest {

    /**
     * Building the service through Robolectric runs its onCreate before onMessageReceived. Any
     * notification already posted earlier in the same test would break the size check of 1.
     */
    private static Notification received(RemoteMessage message) {
        Robolectric.buildService(FirebaseMessaging.class).create().get().onMessageReceived(message);
        List<Notification> posted = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Oreo", posted.get(0).getChannelId());
        return posted.get(0);
    }

    @Test
    public void aDataMessagePostsItsNotificationWhoseTapOpensTheApp() {
        Notification notification = received(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Top-up sent").addData("body", "Your top-up reached +1 202 555 0143").build());
        assertEquals("Top-up sent", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your top-up reached +1 202 555 0143", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // isImmutable reports whether the PendingIntent carries FLAG_IMMUTABLE. The Intent it
        // wraps is then read back from its shadow to find the activity a tap opens.
        assertTrue(notification.contentIntent.isImmutable());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void anImageInTheMessageIsFetchedAndShownAsItsBigPicture() {
        Notification notification = received(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Offer")
                .addData("body", "10% off top-ups").addData("image", "https://cdn.example.com/push/offer.png").build());
        // Only the presence of a picture is checked, not its size or pixels. The first test shows
        // that a message with no image key leaves it null.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }
}
