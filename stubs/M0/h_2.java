// Stand-in for androidx.core's NotificationCompat Api29 helpers under their minified name; the framework's builder.
package M0;

import android.app.Notification;

public class h_2 {
    public static void a(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void b(Notification.Builder builder, Notification.BubbleMetadata metadata) {
        builder.setBubbleMetadata(metadata);
    }
}
