// Stand-in for androidx.activity.ComponentActivity (Google's Maven only): an Activity that holds the
// offscreen Compose scene that setContent hosts, so the start command and the tests can render it
// and send it pointer and key events.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.ImageComposeScene

/**
 * Unlike androidx's class, this stub has no lifecycle or ViewModelStore.
 */
open class ComponentActivity : Activity() {
    var scene: ImageComposeScene? = null

    override fun onDestroy() {
        scene?.close()
        scene = null
        super.onDestroy()
    }
}
