/*
 * Static no-op bodies for the player notification listener callbacks, each taking the listener
 * first and then that callback's own arguments.
 */
package app.player.ui;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationListenerStubs {

    /**
     * Deprecated two-argument cancel form; both cancel forms do nothing, whatever dismissedByUser
     * is.
     */
    @Deprecated
    public static void onNotificationCancelled(
            PlayerNotificationManager.NotificationListener listener, int notificationId) {
    }

    public static void onNotificationCancelled(
            PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }

    /**
     * Deprecated started callback; like the posted one, it ignores the notification it is given.
     */
    @Deprecated
    public static void onNotificationStarted(
            PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification) {
    }

    public static void onNotificationPosted(
            PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification, boolean inForeground) {
    }
}
