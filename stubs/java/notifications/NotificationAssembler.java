// Stand-in for AndroidX NotificationCompatBuilder: builds the platform Notification from a NotificationBuilder.
package notifications;

import android.app.Notification;
import android.os.Build;

public class NotificationAssembler {
    private final NotificationBuilder builder;

    public NotificationAssembler(NotificationBuilder builder) {
        this.builder = builder;
    }

    public Notification build() {
        Notification parts = builder.notification;
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        Notification notification = platform
                .setSmallIcon(parts.icon)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .setPriority(builder.priority)
                .setDefaults(parts.defaults)
                .build();
        notification.flags |= parts.flags;
        return notification;
    }
}
