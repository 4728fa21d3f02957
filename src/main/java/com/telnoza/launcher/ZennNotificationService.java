/*
 * Mirrors the device's active notifications into NotificationTracker. On connect, and on every
 * post or removal, it re-reads the whole active set with the current ranking and hands that
 * snapshot to NotificationTracker.update. On disconnect it empties the tracker's active list and
 * ranked map. A static instance field exposes the live service between onCreate and onDestroy.
 */
package com.telnoza.launcher;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import unnamed.NotificationTracker;

public final class ZennNotificationService extends NotificationListenerService {
    /**
     * Set in onCreate and cleared in onDestroy, so readers must expect null whenever the service
     * is not running.
     */
    public static ZennNotificationService instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public final void onListenerConnected() {
        StatusBarNotification[] activeNotifications = getActiveNotifications();
        NotificationTracker.update(activeNotifications != null ? activeNotifications : new StatusBarNotification[0], this, getCurrentRanking());
    }

    @Override
    public final void onListenerDisconnected() {
        NotificationTracker.active.setValue(EmptyList.INSTANCE);
        NotificationTracker.ranked.setValue(MapsKt.emptyMap());
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // Throws NullPointerException on a null argument; the posted notification itself is not
        // used, since the full snapshot is re-read below.
        statusBarNotification.getClass();
        StatusBarNotification[] activeNotifications = getActiveNotifications();
        NotificationTracker.update(activeNotifications != null ? activeNotifications : new StatusBarNotification[0], this, getCurrentRanking());
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        statusBarNotification.getClass();
        StatusBarNotification[] activeNotifications = getActiveNotifications();
        NotificationTracker.update(activeNotifications != null ? activeNotifications : new StatusBarNotification[0], this, getCurrentRanking());
    }
}
