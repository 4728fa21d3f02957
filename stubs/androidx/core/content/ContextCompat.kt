// Stand-in for androidx.core's ContextCompat (Google's Maven only): hands on to the Context.
package androidx.core.content

import android.content.Context

object ContextCompat {
    /**
     * Needs API 23, unlike the androidx one.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
