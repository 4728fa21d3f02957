package unnamed

import android.app.PendingIntent

/** One notification shown in the notification panel. */
class NotificationData(
    @JvmField val key: String,
    @JvmField val packageName: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val subText: String,
    @JvmField val postTime: Long,
    @JvmField val pendingIntent: PendingIntent?
)
