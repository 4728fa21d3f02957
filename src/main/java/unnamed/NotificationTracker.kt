/*
 * Converts the listener service's notification array into two state flows. active holds the
 * clearable notifications of other apps as NotificationData, newest first, and ranked maps every
 * key to its system rank. Each update call replaces both values whole, so collectors receive a
 * fresh list and map.
 */
package unnamed

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.MutableStateFlow

/** The active notifications, as the listener service last saw them. */
object NotificationTracker {
    /** The clearable notifications, newest first. */
    @JvmField
    val active = MutableStateFlow(emptyList<NotificationData>())

    /** Each notification's key to its rank in the system's order. */
    @JvmField
    val ranked = MutableStateFlow(emptyMap<String, Int>())

    @JvmStatic
    fun update(notifications: Array<StatusBarNotification>, service: NotificationListenerService, ranking: NotificationListenerService.RankingMap?) {
        val own = service.packageName
        // Notifications posted by this app, and any that cannot be cleared, are dropped. A missing
        // title, text or sub text becomes an empty string.
        active.value = notifications
            .filter { it.isClearable && it.packageName != own }
            .sortedByDescending { it.postTime }
            .map { sbn ->
                val extras = sbn.notification.extras
                NotificationData(
                    sbn.key, sbn.packageName,
                    extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
                    extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "",
                    extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString() ?: "",
                    sbn.postTime, sbn.notification.contentIntent
                )
            }
        // One Ranking object is reused for every lookup. A null map, or a key the map lacks, gets
        // Int.MAX_VALUE. Unlike active, ranked covers every notification, unfiltered.
        val rank = NotificationListenerService.Ranking()
        ranked.value = notifications.associate { sbn ->
            sbn.key to (if (ranking != null && ranking.getRanking(sbn.key, rank)) rank.rank else Int.MAX_VALUE)
        }
    }
}
