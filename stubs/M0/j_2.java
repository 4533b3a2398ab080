// Stand-in for androidx.core's ServiceCompat Api34 helper under its minified name; the framework's startForeground.
package M0;

import android.app.Notification;
import android.app.Service;

public class j_2 {
    public static void a(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
