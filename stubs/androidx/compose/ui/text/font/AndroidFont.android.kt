// Stand-in for the Android-only Font(resId) of androidx.compose.ui.text.font (Google's Maven only):
// the font file is read from the app's resources when the text is first laid out.
@file:JvmName("AndroidFont_androidKt")

package androidx.compose.ui.text.font

import androidx.compose.ui.platform.hostContext

/**
 * Throws while hostContext is null; Compose's resource fonts need no such global.
 */
fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    androidx.compose.ui.text.platform.Font("res/$resId", {
        hostContext!!.resources.openRawResource(resId).use { it.readBytes() }
    }, weight, style)
