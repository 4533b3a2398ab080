/*
 * Runs a foreground service that shows one ongoing, silent status notification, with text taken
 * from the starting intent's "text" extra; tapping it returns to MainActivity. Every start builds
 * the notification afresh and promotes the service with notification id 1, using the call that
 * fits the device's SDK level.
 */
package com.melbelio.viewer;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompatBuilder.Api20Impl;
import androidx.core.app.NotificationCompatBuilder.Api21Impl;
import androidx.core.app.NotificationCompatBuilder.Api23Impl;
import androidx.core.app.NotificationCompatBuilder.Api24Impl;
import androidx.core.app.NotificationCompatBuilder.Api26Impl;
import androidx.core.app.NotificationCompatBuilder.Api29Impl;
import androidx.core.app.ServiceCompat;

public final class ConnectionService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so the idle status string
        // is used then, and also when no text extra was passed.
        String text = intent != null ? intent.getStringExtra("text") : null;
        if (text == null) text = getString(R.string.status_idle);
        CharSequence title = getString(R.string.notification_title);

        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on; FLAG_UPDATE_CURRENT keeps
        // one PendingIntent for request code 0 and refreshes its intent.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), pendingFlags
        );

        // Title and text are cut to 5120 characters.
        CharSequence shownTitle = title.length() > 5120 ? title.subSequence(0, 5120) : title;
        CharSequence shownText = text.length() > 5120 ? text.subSequence(0, 5120) : text;

        Notification.Builder builder = Api26Impl.createBuilder(this, "connection");
        builder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_foreground, 0)
                .setContent(null)
                .setTicker(null, null)
                .setVibrate(null)
                .setLights(0, 0, 0)
                .setOngoing(true)
                .setOnlyAlertOnce(false)
                .setAutoCancel(false)
                .setDefaults(0)
                .setContentTitle(shownTitle)
                .setContentText(shownText)
                .setContentInfo(null)
                .setContentIntent(contentIntent)
                .setDeleteIntent(null)
                .setFullScreenIntent(null, false)
                .setNumber(0)
                .setProgress(0, 0, false);
        Api23Impl.setLargeIcon(builder, null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_DEFAULT);
        builder.setShowWhen(true);
        Api20Impl.setLocalOnly(builder, false);
        Api20Impl.setGroup(builder, null);
        Api20Impl.setSortKey(builder, null);
        Api20Impl.setGroupSummary(builder, false);
        Api21Impl.setCategory(builder, "service");
        Api21Impl.setColor(builder, Notification.COLOR_DEFAULT);
        Api21Impl.setVisibility(builder, Notification.VISIBILITY_PRIVATE);
        Api21Impl.setPublicVersion(builder, null);
        Api21Impl.setSound(builder, null, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        builder.setExtras(null);
        Api24Impl.setRemoteInputHistory(builder, null);
        Api26Impl.setBadgeIconType(builder, Notification.BADGE_ICON_NONE);
        Api26Impl.setSettingsText(builder, null);
        Api26Impl.setShortcutId(builder, null);
        Api26Impl.setTimeoutAfter(builder, 0L);
        Api26Impl.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_ALL);
        builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.setAllowSystemGeneratedContextualActions(builder, true);
            Api29Impl.setBubbleMetadata(builder, null);
        }
        // Silent notification: no sound or vibration, alerts only through the group summary.
        builder.setVibrate(null);
        builder.setSound(null);
        builder.setDefaults(0);
        Api20Impl.setGroup(builder, "silent");
        Api26Impl.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_SUMMARY);
        Notification n = builder.build();

        // Only API 34 and later get the special-use foreground type; earlier levels pass 0.
        int serviceType = Build.VERSION.SDK_INT >= 34 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0;
        // If promotion to the foreground throws, the service stops itself rather than staying
        // started.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // Every start reuses id 1, so a later start with new text replaces the shown
                // notification instead of adding another.
                ServiceCompat.Api34Impl.startForeground(this, 1, n, serviceType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.Api29Impl.startForeground(this, 1, n, serviceType);
            } else {
                startForeground(1, n);
            }
        } catch (Exception e) {
            stopSelf();
        }
        // With START_NOT_STICKY, if the process is killed the system does not recreate the service
        // until a new start arrives.
        return START_NOT_STICKY;
    }
}
