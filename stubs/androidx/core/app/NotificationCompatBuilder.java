// Stand-in for androidx.core's NotificationCompatBuilder API-level helpers: each hands on to the framework's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;

public final class NotificationCompatBuilder {
    /**
     * These helpers return nothing, while the library's versions return the builder that the
     * framework call gives back.
     */
    public static class Api20Impl {
        public static void setGroup(Notification.Builder builder, String groupKey) {
            builder.setGroup(groupKey);
        }

        public static void setGroupSummary(Notification.Builder builder, boolean isGroupSummary) {
            builder.setGroupSummary(isGroupSummary);
        }

        public static void setLocalOnly(Notification.Builder builder, boolean localOnly) {
            builder.setLocalOnly(localOnly);
        }

        public static void setSortKey(Notification.Builder builder, String sortKey) {
            builder.setSortKey(sortKey);
        }
    }

    public static class Api21Impl {
        public static void setCategory(Notification.Builder builder, String category) {
            builder.setCategory(category);
        }

        public static void setColor(Notification.Builder builder, int color) {
            builder.setColor(color);
        }

        public static void setPublicVersion(Notification.Builder builder, Notification publicVersion) {
            builder.setPublicVersion(publicVersion);
        }

        public static void setSound(Notification.Builder builder, Uri sound, Object audioAttributes) {
            builder.setSound(sound, (AudioAttributes) audioAttributes);
        }

        public static void setVisibility(Notification.Builder builder, int visibility) {
            builder.setVisibility(visibility);
        }
    }

    public static class Api23Impl {
        public static void setLargeIcon(Notification.Builder builder, Icon largeIcon) {
            builder.setLargeIcon(largeIcon);
        }
    }

    public static class Api24Impl {
        public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
            builder.setRemoteInputHistory(history);
        }
    }

    public static class Api26Impl {
        public static Notification.Builder createBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }

        public static void setBadgeIconType(Notification.Builder builder, int badgeIconType) {
            builder.setBadgeIconType(badgeIconType);
        }

        public static void setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
            builder.setGroupAlertBehavior(groupAlertBehavior);
        }

        public static void setSettingsText(Notification.Builder builder, CharSequence settingsText) {
            builder.setSettingsText(settingsText);
        }

        public static void setShortcutId(Notification.Builder builder, String shortcutId) {
            builder.setShortcutId(shortcutId);
        }

        public static void setTimeoutAfter(Notification.Builder builder, long timeoutMs) {
            builder.setTimeoutAfter(timeoutMs);
        }
    }

    public static class Api29Impl {
        public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
            builder.setAllowSystemGeneratedContextualActions(allowed);
        }

        public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
            builder.setBubbleMetadata(metadata);
        }
    }
}
