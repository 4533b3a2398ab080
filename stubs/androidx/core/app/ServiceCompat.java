// Stand-in for androidx.core's ServiceCompat API-level helpers: each hands on to the framework's startForeground.
package androidx.core.app;

import android.app.Notification;
import android.app.Service;

public final class ServiceCompat {
    /**
     * The type passes through unmasked; the library masks it to the types this API level knows.
     */
    public static class Api29Impl {
        public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
            service.startForeground(id, notification, foregroundServiceType);
        }
    }

    public static class Api34Impl {
        public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
            service.startForeground(id, notification, foregroundServiceType);
        }
    }
}
