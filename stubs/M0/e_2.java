// Stand-in for androidx.core's NotificationCompat Api23 helpers under their minified name; the framework's builder.
package M0;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class e_2 {
    public static void b(Notification.Builder builder, Icon largeIcon) {
        builder.setLargeIcon(largeIcon);
    }
}
