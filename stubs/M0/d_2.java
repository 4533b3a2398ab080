// Stand-in for androidx.core's NotificationCompat Api21 helpers under their minified name; the framework's builder.
package M0;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

public class d_2 {
    public static void b(Notification.Builder builder, String category) {
        builder.setCategory(category);
    }

    public static void c(Notification.Builder builder, int color) {
        builder.setColor(color);
    }

    public static void d(Notification.Builder builder, Notification publicVersion) {
        builder.setPublicVersion(publicVersion);
    }

    public static void e(Notification.Builder builder, Uri sound, Object audioAttributes) {
        builder.setSound(sound, (AudioAttributes) audioAttributes);
    }

    public static void f(Notification.Builder builder, int visibility) {
        builder.setVisibility(visibility);
    }
}
