// Stand-in for androidx.core's NotificationCompat Api24 helpers under their minified name; the framework's builder.
package M0;

import android.app.Notification;

public class f_2 {
    public static void e(Notification.Builder builder, CharSequence[] history) {
        builder.setRemoteInputHistory(history);
    }
}
