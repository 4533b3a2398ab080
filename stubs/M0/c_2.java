// Stand-in for androidx.core's NotificationCompat Api20 helpers under their minified name; the framework's builder.
package M0;

import android.app.Notification;

public class c_2 {
    public static void g(Notification.Builder builder, String groupKey) {
        builder.setGroup(groupKey);
    }

    public static void h(Notification.Builder builder, boolean isGroupSummary) {
        builder.setGroupSummary(isGroupSummary);
    }

    public static void i(Notification.Builder builder, boolean localOnly) {
        builder.setLocalOnly(localOnly);
    }

    public static void j(Notification.Builder builder, String sortKey) {
        builder.setSortKey(sortKey);
    }
}
