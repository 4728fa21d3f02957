/*
 * SosGestureLayer wraps the home content in a pointer-input box whose PointerTapHandler receives
 * the layer's shared state: the enabled flag, the running-job slot, the coroutine scope, the
 * required finger count, the in-progress flag and the overlay state. Whenever the overlay state is
 * non-null, SosOverlay is drawn on top. That state lives in remember slots, so it survives
 * recomposition and is created fresh when the layer re-enters composition. SosOverlay is a
 * full-screen column with a title, a countdown message and a cancel button that calls onCancel.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** What the home screen shows over its content: the SOS countdown. */
enum class OverlayType { SOS_COUNTDOWN }

/** How many fingers held on the home screen start the SOS. */
const val SOS_POINTERS = 3

/**
 * The home screen's SOS: while SOS is on and its tier held, holding [SOS_POINTERS] fingers runs the
 * SOS sequence (MultiTouchTracker), and the SOS overlay shows over [content] while it counts down.
 */
@Composable
fun SosGestureLayer(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val ready = ServiceChecks.isReady(context)
    // Keyed on ready, so enabled is rebuilt with the new value when ServiceChecks.isReady changes
    // between recompositions. Otherwise it keeps whatever was last written to it.
    val enabled = remember(ready) { mutableStateOf(ready) }
    // The Job is held in an AtomicReference rather than in Compose state, so replacing or clearing
    // it never triggers recomposition.
    val sosJobRef = remember { AtomicReference<Job?>(null) }
    val scope = rememberCoroutineScope()
    // Held as state, but the only value written here is SOS_POINTERS.
    val requiredPointers = remember { mutableStateOf(SOS_POINTERS) }
    val sosInProgress = remember { mutableStateOf(false) }
    val sosOverlay = remember { mutableStateOf<OverlayType?>(null) }
    Box(Modifier.fillMaxSize()) {
        // pointerInput cancels and restarts its gesture handling whenever a key differs from the
        // last composition. The keys here are ready and the handler object.
        Box(
            Modifier.fillMaxSize().pointerInput(
                ready, PointerTapHandler(enabled, sosJobRef, scope, requiredPointers, sosInProgress, context, sosOverlay)
            )
        ) { content() }
        // The overlay's cancel takes it down; the sequence reads that once its countdown ends.
        if (sosOverlay.value != null) SosOverlay { sosOverlay.value = null }
    }
}

@Composable
fun SosOverlay(onCancel: () -> Unit) {
    val colors = LocalColors.current
    Column(
        Modifier.fillMaxSize().background(colors.background.copy(alpha = 0.94f)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("SOS", color = colors.danger, fontSize = 64.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.sos_countdown), color = colors.text, fontSize = 18.sp, textAlign = TextAlign.Center)
        Text(
            stringResource(R.string.cancel), color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant)
                .clickable(onClick = onCancel).padding(horizontal = 32.dp, vertical = 14.dp)
        )
    }
}
