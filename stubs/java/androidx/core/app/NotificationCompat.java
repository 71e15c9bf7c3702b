// Stand-in for AndroidX NotificationCompat: its Builder collects a notification's parts; NotificationCompatBuilder builds it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        /** Icon, defaults and flags are written here directly. */
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        /** Texts longer than 5120 characters are cut there. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }
    }
}
