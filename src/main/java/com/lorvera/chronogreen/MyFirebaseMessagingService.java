/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification.
 * onNewToken stores refreshed device tokens through SessionManager. onMessageReceived passes the
 * data map to showNotification, which records booking-related notifications in SessionManager and
 * builds a notification that opens MainActivity with the payload as extras. For admin messages it
 * also broadcasts the payload to running screens. The notification manager is kept in a static
 * field so the static clear methods can cancel what this service posted.
 */
package com.lorvera.chronogreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.models.ModelNotification;
import com.lorvera.chronogreen.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Only set once showNotification has posted something; until then the clear methods below do
     * nothing.
     */
    private static NotificationManager mNotificationManager;

    public static void clearNotification(int id) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(id);
        }
    }

    public static void clearAllNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("firebaseToken  ", token);

        SessionManager.setDeviceToken(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> notifyResponse = remoteMessage.getData();

        showNotification(notifyResponse);
    }

    private void showNotification(Map<String, String> notifyResponse) {

        Log.e("Notification data", notifyResponse.toString());
        String fromuser_id = notifyResponse.get("fromuser_id");
        String notify_type = notifyResponse.get("notify_type");
        String booking_id = notifyResponse.get("booking_id");
        String first_name = notifyResponse.get("first_name");
        String user_id = notifyResponse.get("user_id");
        String badge = notifyResponse.get("badge");
        String title = notifyResponse.get("title");
        String message = notifyResponse.get("message");
        String last_name = notifyResponse.get("last_name");
        String notificationId = notifyResponse.get("notification_id");
        String url = notifyResponse.get("url");

        // A random id in 0 to 543253 is used unless the payload names a booking. In that case the
        // booking number becomes the id, so a later push for booking 42 replaces the notification
        // already shown for 42 instead of adding another.
        Random rn = new Random();
        int shownNotificationId = rn.nextInt(543254);

        if (booking_id != null && !booking_id.isEmpty()) {
            shownNotificationId = Integer.parseInt(booking_id);
        }

        // Appends a record that links the booking to its notification id to the list kept by
        // SessionManager, starting a new list when none is stored yet.
        if (booking_id != null && !booking_id.isEmpty()) {

            ArrayList<ModelNotification> modelNotifications = SessionManager.getNotification(getApplicationContext());

            if (modelNotifications == null) {
                modelNotifications = new ArrayList<>();
            }

            ModelNotification modelNotification = new ModelNotification();
            modelNotification.setBookingId(Integer.parseInt(booking_id));
            modelNotification.setNotificationId(shownNotificationId);

            modelNotifications.add(modelNotification);

            SessionManager.saveNotification(getApplicationContext(), modelNotifications);
        }

        // Nothing is shown unless SessionManager holds user details; the booking record above is
        // saved either way.
        if (SessionManager.getUserDetail(this) != null) {
            String lineSeperator = System.getProperty("line.separator");
            // Platform line breaks become <br /> because the text is rendered through
            // Html.fromHtml, which would otherwise collapse them; a null message becomes empty.
            if (message != null)
                message = message.replaceAll(lineSeperator, "<br />").replaceAll(lineSeperator, "<br/>");
            else {
                message = "";
            }
            String channelId = "my_channel_01";
            CharSequence name = getString(R.string.app_name);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("notify_type", notify_type);
            intent.putExtra("title", title);
            intent.putExtra("message", message);

            // notification_id is optional: a missing or non-numeric value throws here and is
            // ignored, so the notiId extra is left out.
            try {
                int id = Integer.parseInt(notificationId);
                intent.putExtra("notiId", id);
            } catch (Exception e) {

            }

            if (url != null) {
                intent.putExtra("url", url);
            }

            if (booking_id != null && !booking_id.isEmpty())
                intent.putExtra("booking_id", Integer.parseInt(booking_id));

            intent.putExtra("notification_id", shownNotificationId);

            // The request code equals the notification id, and FLAG_UPDATE_CURRENT makes a repeat
            // for the same booking refresh the extras of the existing PendingIntent rather than
            // keep the old ones.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, shownNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setTicker(message)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)))
                    .setContentText(Html.fromHtml(message))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            String description = "General app notifications.";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating the channel on each message is harmless. For an existing id the system only
            // updates name and description, so the sound and high importance set the first time
            // stay in force.
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mChannel.setSound(alarmSound, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST).build());

            mNotificationManager.createNotificationChannel(mChannel);


            mNotificationManager.notify(shownNotificationId, builder.build());

            /*
             *  Broadcast admin notifications to the running screens
             * */
            if ("adminNotify".equals(notify_type)) {
                Intent localIntent = new Intent("notification");
                localIntent.putExtra("title", title);
                localIntent.putExtra("message", message);
                localIntent.putExtra("notify_type", notify_type);
                localIntent.putExtra("notification_id", shownNotificationId);
                localIntent.putExtra("url", url);

                try {
                    int id = Integer.parseInt(notificationId);
                    localIntent.putExtra("notiId", id);
                } catch (Exception e) {

                }

                // Sent as a plain broadcast with action notification; any screen registered for
                // that action receives the same title, message and ids that the notification
                // carries.
                getApplicationContext().sendBroadcast(localIntent);
            }
        }
    }

}
