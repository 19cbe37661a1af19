package com.telrenix.tool;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.telrenix.constant.Constant;

/**
 * Notification channels for chat and subscription messages, and the status-bar notification
 * that carries the unread number (shown by launchers as the app badge).
 */
public class DifferentNotifications {

    public static void createNTFChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (manager.getNotificationChannel(Constant.NTF_CHAT_TYPE) == null) {
            NotificationChannel chat = new NotificationChannel(Constant.NTF_CHAT_TYPE, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
            chat.setShowBadge(true);
            manager.createNotificationChannel(chat);
        }
        if (manager.getNotificationChannel(Constant.NTF_SUBSCRIBE_TYPE) == null) {
            NotificationChannel subscribe = new NotificationChannel(Constant.NTF_SUBSCRIBE_TYPE, "通知消息", NotificationManager.IMPORTANCE_DEFAULT);
            subscribe.setShowBadge(true);
            manager.createNotificationChannel(subscribe);
        }
    }

    /**
     * Shows notification with count as its number; a count of 0 or less removes it instead.
     */
    public static void showBubble(Context context, Notification notification, int notificationId, int count, boolean isChat) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (count <= 0) {
            manager.cancel(notificationId);
            return;
        }
        createNTFChannel(context);
        notification.number = count;
        manager.notify(notificationId, notification);
    }
}
