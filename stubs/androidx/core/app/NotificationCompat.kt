// Stand-in for androidx.core's NotificationCompat (Google's Maven only): its Builder hands on to
// android.app.Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

object NotificationCompat {
    const val PRIORITY_MIN = -2
    const val PRIORITY_HIGH = 1

    /**
     * Needs API 26 for a Notification.Builder with a channel id, while the androidx builder also
     * runs on older versions.
     */
    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        @Suppress("DEPRECATION")
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }
        fun setSilent(silent: Boolean) = apply { if (Build.VERSION.SDK_INT >= 31) builder.setSilent(silent) }
        fun setFullScreenIntent(intent: PendingIntent?, highPriority: Boolean) = apply { builder.setFullScreenIntent(intent, highPriority) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        fun build(): Notification = builder.build()
    }
}
