/*
 * Posts chat-message notifications according to the notification, sound and vibration settings,
 * read afresh from AppSettings on each call. On Android 8 and later it first makes sure a channel
 * with matching sound and vibration exists, then builds the notification on that channel and
 * points its tap at the app's launch activity.
 */
package ir.zaltavo.karobar.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.util.AppSettings;

/**
 * Shows the notification for new chat messages. All messages share one notification id, so a
 * newer message replaces the shown one instead of stacking.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "karobar_messages";
    private static final int NOTIFICATION_ID = 1;

    private Context context;
    private NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Tapping the notification opens the app. The switches of the settings screen decide whether
     * it is shown and whether it sounds and vibrates.
     */
    public void showNotification(String title, String message) {
        AppSettings settings = new AppSettings(context);
        if (!settings.isNotificationEnabled()) return;
        // From Android 8 the channel decides sound and vibration, and a channel's settings are fixed
        // once it is made: one channel for each choice of the two switches.
        String channelId = CHANNEL_ID + (settings.isSoundEnabled() ? "_sound" : "") + (settings.isVibrationEnabled() ? "_vibrate" : "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // A new channel plays the default sound unless it is cleared, so silence needs this
            // explicit null.
            if (!settings.isSoundEnabled()) channel.setSound(null, null);
            channel.enableVibration(settings.isVibrationEnabled());
            // Runs on every call; for an id that already exists the system keeps the one channel
            // instead of making a second.
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults((settings.isSoundEnabled() ? NotificationCompat.DEFAULT_SOUND : 0)
                        | (settings.isVibrationEnabled() ? NotificationCompat.DEFAULT_VIBRATE : 0))
                .setAutoCancel(true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent the notification is still shown, just with no tap action.
        if (intent != null)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
