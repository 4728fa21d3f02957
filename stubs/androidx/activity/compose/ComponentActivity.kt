// Stand-in for androidx.activity.compose.setContent (Google's Maven only): hosts the composition in
// an ImageComposeScene sized like the device screen, with the activity as LocalContext. As on a device,
// the scene's work runs on the main thread: what resumes on another thread (a load, a delay's end)
// waits on the main looper, so only the main thread, which renders the scene, changes it.
package androidx.activity.compose

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.hostContext
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

private object MainThread : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { Handler(Looper.getMainLooper()).post(block) }
}

/**
 * parent is ignored, whereas androidx hands it to a ComposeView as parent composition; nothing
 * becomes the activity's content view here.
 */
@Suppress("UNUSED_PARAMETER")
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    hostContext = applicationContext
    scene?.close()
    scene = ImageComposeScene(metrics.widthPixels, metrics.heightPixels, Density(metrics.density), MainThread) {
        CompositionLocalProvider(
            LocalContext provides this,
            LocalConfiguration provides resources.configuration,
            content = content
        )
    }
}
