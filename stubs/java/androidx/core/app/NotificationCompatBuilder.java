// Stand-in for AndroidX NotificationCompatBuilder: builds the platform Notification from a NotificationCompat.Builder.
package androidx.core.app;

import android.app.Notification;
import android.os.Build;

/**
 * Copies only icon, title, text, content intent, priority, defaults and flags; AndroidX carries
 * many more builder fields across.
 */
public class NotificationCompatBuilder {
    private final NotificationCompat.Builder builder;

    public NotificationCompatBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public Notification build() {
        Notification parts = builder.mNotification;
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.mContext, builder.mChannelId)
                : new Notification.Builder(builder.mContext);
        Notification notification = platform
                .setSmallIcon(parts.icon)
                .setContentTitle(builder.mContentTitle)
                .setContentText(builder.mContentText)
                .setContentIntent(builder.mContentIntent)
                .setPriority(builder.mPriority)
                .setDefaults(parts.defaults)
                .build();
        notification.flags |= parts.flags;
        return notification;
    }
}
