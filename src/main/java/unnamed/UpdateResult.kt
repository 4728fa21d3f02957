/*
 * An update check ends in one of three UpdateResult cases, and UpdateInfo carries the remote
 * details. updatesUrl lets a system property send the request to another host.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/** The remote version file: its version code and name, where to get it, and what changed. */
class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val changelog: String
)

/** What the update check found. */
sealed class UpdateResult

class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateResult()

object UpdateNotNeeded : UpdateResult()

class UpdateError(@JvmField val message: String) : UpdateResult()

/**
 * The URL of the version file. The system property updates.url, when set (for example
 * http://127.0.0.1:8081), takes the place of the update host, so that a local stand-in answers.
 */
fun updatesUrl(url: String): URL {
    /**
     * When the property is unset, the URL is used exactly as given.
     */
    val local = System.getProperty("updates.url") ?: return URL(url)
    /**
     * Everything after ://updates.example is kept, so a path /v.json on that host becomes the
     * property value followed by /v.json. A URL without that text is appended whole.
     */
    return URL(local + url.substringAfter("://updates.example"))
}

/**
 * The check that ActionLambda case 4 launches: UpdateCheckCoroutine kind 0 on the IO dispatcher,
 * its result put in updateState; statusState is true while it runs.
 */
class UpdateCheckTask(
    private val context: Context,
    private val statusState: MutableState<Boolean>,
    private val updateState: MutableState<UpdateResult?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statusState.value = true
        @Suppress("UNCHECKED_CAST")
        val check = UpdateCheckCoroutine(context, null, 0) as suspend CoroutineScope.() -> UpdateResult
        // update is written only after withContext returns, and checking is cleared after that, so
        // the label never shows idle before the result is in.
        updateState.value = withContext(Dispatchers.IO, check)
        statusState.value = false
    }
}
