/*
 * Implements several unrelated callbacks as one two-argument function whose behaviour depends on
 * kind and on the two captured values. Kind 3 stores a string and a map into two captured states.
 * Kind 10 draws a row of text chips. Kind 13 opens a weather page or launches a chosen app. Every
 * other kind draws a dimmed full-screen dialog showing a bitmap. In the drawing kinds the call
 * arguments are the composer and change flags; in kinds 3 and 13 they carry data. Each branch
 * casts its values without checks, so they must match the kind.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telnoza.launcher.R

class ScreenContentLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit, and a cast throws ClassCastException when the arguments do not
     * fit the kind.
     */
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        var intent: Intent? = null
        // Kinds 3, 10 and 13 are handled by name; every other value takes the image dialog branch
        // at the end.
        when (kind) {
            3 -> {
                // first and second are the two states to fill; o is the string and o1 the map,
                // written in that order.
                val state = first as MutableState<String>
                val state1 = second as MutableState<Map<*, *>>
                val s = o as String
                val map = o1 as Map<*, *>
                state.value = s
                state1.value = map
                return Unit
            }

            10 -> {
                // first holds the chip labels and second the colours; each label is cast to String
                // only when drawn.
                val iterable = first as List<*>
                val colors = second as LauncherColors
                val content: @Composable () -> Unit = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        // Draws one chip per list entry, left to right with 8 dp gaps; an empty
                        // list draws an empty row.
                        for (s2 in iterable) {
                            Box(
                                Modifier.clip(RoundedCornerShape(8.dp)).background(colors.background)
                                    .border(1.dp, colors.foreground.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
                                    .padding(12.dp, 8.dp)
                            ) {
                                Text(s2 as String, color = colors.foreground, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                }
                // A composable lambda is compiled to a function taking the composer and change
                // flags, so the row draws on the composer handed in.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(o as Composer, o1 as Int)
                return Unit
            }

            13 -> {
                // first only matters through its size, and o carries the selected entry under the
                // key app.
                val choices = first as List<*>
                val packages = second as PackageManager
                val app = o as Map<*, *>
                val ctx = o1 as Context
                // A single choice always means the browser. Otherwise the entry's app value is
                // used, and a missing value also falls back to browser. For example, two choices
                // with app set to a package name launch that package.
                var it = if (choices.size == 1) null else app["app"] as String?
                if (it == null) it = "browser"
                if (it == "browser") {
                    // With a last known location, the page address embeds its latitude and
                    // longitude; without one, a general page opens. Both ask for metric units, and
                    // a failure to start the activity is ignored.
                    val location = LocationUtils.lastKnownLocation(ctx)
                    val url = if (location != null) {
                        val lat = location.latitude
                        val lon = location.longitude
                        "https://weather.com/weather/today/l/$lat,$lon?unit=m"
                    } else "https://weather.com/?unit=m"
                    try {
                        ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (_: Exception) {}
                    return Unit
                }
                // Looks for a launcher activity inside the chosen package and, if one resolves,
                // starts the first match by its explicit component.
                val launcherQuery = Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(it)
                val resolveList = packages.queryIntentActivities(launcherQuery, 0)
                if (resolveList.isNotEmpty()) {
                    val resolveInfo = resolveList.first() as ResolveInfo
                    val activityInfo = resolveInfo.activityInfo
                    try {
                        ctx.startActivity(Intent("android.intent.action.MAIN").setComponent(ComponentName(activityInfo.packageName, activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        return Unit
                    } catch (e: Exception) {
                    }
                }
                // Reached when no launcher activity resolved or starting it threw. The package's
                // own launch intent is tried next, and if that is null or fails, nothing happens.
                try {
                    val packageIntent = packages.getLaunchIntentForPackage(it)
                    if (packageIntent != null) {
                        intent = packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent?.let { ctx.startActivity(it) }
                } catch (_: Exception) {}
                return Unit
            }

            else -> {
                // first is the state that the dismiss callback clears to null, and second is the
                // bitmap shown.
                val state = first as MutableState<Any?>
                val bitmap = second as Bitmap
                val content: @Composable () -> Unit = {
                    // The dismiss callback is remembered across recompositions. It is built only on
                    // the first composition and captures the state from that moment; it clears the
                    // state, which closes the dialog.
                    val dismiss = remember { { state.value = null } }
                    // The backdrop is black at 80% alpha and covers the whole available size. Clicks
                    // on it invoke the remembered callback, and the box centres the column below.
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)).clickable(onClick = dismiss),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                stringResource(R.string.qr_dialog_title), Modifier.padding(bottom = 12.dp),
                                color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                            )
                            // The bitmap is drawn in a 260 dp square with 12 dp rounded corners,
                            // between the title and the hint.
                            Image(bitmap.asImageBitmap(), null, Modifier.size(260.dp).clip(RoundedCornerShape(12.dp)))
                            Text(
                                stringResource(R.string.qr_dialog_hint), Modifier.padding(top = 12.dp),
                                color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp
                            )
                        }
                    }
                }
                // Like the chip row, the dialog is drawn on the composer and flags passed as o and
                // o1.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(o as Composer, o1 as Int)
                return Unit
            }
        }
    }
}
