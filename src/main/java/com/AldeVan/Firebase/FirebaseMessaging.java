/*
 * Handles each incoming push message by reading a title, a body and an optional image address from
 * the message's data map. When an image address is present it downloads that image, then posts a
 * high-importance notification that reopens the app. findRecentTaskIntent supplies the tap target,
 * preferring an existing task of this package over a fresh launch intent. The three string fields
 * are reset at the start of every message and read later in the same call, while imageBitmap is
 * reassigned only when an image address is present.
 */
package com.AldeVan.Firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.AldeVan.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;
import org.ksoap2.transport.HttpTransportSE;

public class FirebaseMessaging extends FirebaseMessagingService {

	public String imageUrl, notificationTitle, notificationBody;
	public Bitmap imageBitmap;
	/**
	 * Every notification is posted on this single channel id, so they all share one user-visible
	 * channel setting.
	 */
	public final String channelId = "Oreo";
	
	/**
	 * Walks up to 1024 recent tasks and returns the base intent of the last one whose component
	 * belongs to this package. That intent's flags are replaced with FLAG_ACTIVITY_NEW_TASK so it
	 * can be started from a non-activity context, and the method returns null when no task
	 * matches.
	 */
	public static Intent findRecentTaskIntent(Context context) {
		Intent intent = null;
		ActivityManager mngr = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RecentTaskInfo> taskList = mngr.getRecentTasks(1024, 0);
		
		String pkgName = context.getPackageName();

		if (!taskList.isEmpty()) {
			for (int i = 0; i < taskList.size(); i++) {
				ActivityManager.RecentTaskInfo task = taskList.get(i);
				// Later matches overwrite earlier ones, so the loop keeps the last matching entry
				// in list order rather than stopping at the first.
				if (task.baseIntent.getComponent().getPackageName().equals(pkgName)) {		
					intent = task.baseIntent;
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				}
			}
		}
		return intent;
	}

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    	final int notificationId;
    	int min = 0;
    	int max = 65000;
    	Random r = new Random();

		imageUrl = "";
		notificationTitle = "";
		notificationBody = "";
		try {
			Map<String, String> params = remoteMessage.getData();
			JSONObject json = new JSONObject(params);
			// Missing keys give an empty image address but a null title and body, so a message
			// without them posts a notification with no title or text.
			imageUrl = params.getOrDefault("image", "");
			notificationTitle = params.getOrDefault("title", null);
			notificationBody = params.getOrDefault("body", null);

			if (imageUrl.length() != 0) {
				String grabScreenUrl = imageUrl;
				Bitmap bitmap = null;
				HttpURLConnection connection = null;
				try {
					// The address is passed through HttpTransportSE.endpoint before it is opened.
					// Any IOException is printed and leaves bitmap null, and the connection is
					// closed in finally either way.
					URL url = new URL(HttpTransportSE.endpoint(grabScreenUrl));
					connection = (HttpURLConnection) url.openConnection();
					connection.setDoInput(true);
					connection.connect();
					try (InputStream input = connection.getInputStream()) {
						bitmap = BitmapFactory.decodeStream(input);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
				// A failed download stores null here, so the picture branch below then shows no
				// large icon or big picture.
				imageBitmap = bitmap;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        String title = notificationTitle, message = notificationBody, channelName = "NOTIFICATION_CHANNEL_NAME";

        // nextInt(65001) yields 0 to 65000 inclusive. A random id keeps each message as its own
        // notification instead of replacing the previous one, apart from chance collisions.
        notificationId = r.nextInt(max - min + 1) + min;
        int importance = NotificationManager.IMPORTANCE_HIGH;
       	NotificationChannel notificationChannel;


		Intent intent;
		PendingIntent pendingIntent;
		// The recent-task lookup runs twice, once to test for null and once to take the result.
		// When nothing matches, the package launch intent is used instead, with flags that bring
		// an existing task forward.
		if (findRecentTaskIntent(getApplicationContext()) != null)
			intent = findRecentTaskIntent(getApplicationContext());
		else {
			intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		}
		// With a fixed request code of 0 and FLAG_UPDATE_CURRENT, an existing matching
		// PendingIntent has its extras replaced by this intent's rather than a new one being made.
		// FLAG_IMMUTABLE is required when targeting Android 12 and later.
		pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The launcher icon serves as the large icon only in the branch without an image address.
		Bitmap urlImage = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
		// Create notification

		if (imageUrl.length() != 0) {
			NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId);
			notification.setSmallIcon(R.mipmap.ic_launcher);
			notification.setLargeIcon(imageBitmap);
			NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
			notificationStyle.bigPicture(imageBitmap);
			notification.setStyle(notificationStyle);
			notification.setContentTitle(title);
			notification.setContentText(message);
			notification.setAutoCancel(true);
			notification.setSound(defaultSoundUri);
			notification.setContentIntent(pendingIntent);
			NotificationManager mNotificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Creating a channel whose id already exists does not change its importance, so
			// repeated calls keep the settings from the first one.
			notificationChannel = new NotificationChannel(channelId, channelName, importance);
			notification.setChannelId(channelId);
			mNotificationManager.createNotificationChannel(notificationChannel);
			mNotificationManager.notify(notificationId, notification.build());
		}
		else {
			NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId);
			notification.setSmallIcon(R.mipmap.ic_launcher);
			notification.setLargeIcon(urlImage);
			notification.setContentTitle(title);
			notification.setContentText(message);
			notification.setAutoCancel(true);
			notification.setSound(defaultSoundUri);
			notification.setContentIntent(pendingIntent);
			NotificationManager mNotificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationChannel = new NotificationChannel(channelId, channelName, importance);
			notification.setChannelId(channelId);
			mNotificationManager.createNotificationChannel(notificationChannel);
			mNotificationManager.notify(notificationId, notification.build());
		}

    }

}
