package unnamed

/** One notification shown in the notification panel. */
class NotificationData(@JvmField val key: String, @JvmField val packageName: String)
