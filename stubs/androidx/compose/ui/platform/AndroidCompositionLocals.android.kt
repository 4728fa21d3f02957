// Stand-in for the Android-only composition locals of androidx.compose.ui.platform (Google's Maven
// only): the Context and Configuration that setContent provides.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalConfiguration = compositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

/** The application context of the last setContent, for resources read outside composition (fonts). */
internal var hostContext: Context? = null
