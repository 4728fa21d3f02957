// Stand-in for the Android-only Bitmap.asImageBitmap of androidx.compose.ui.graphics (Google's Maven
// only): copies the Android bitmap's pixels into a Skia image.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Copies the pixels once, unlike androidx, which wraps the bitmap itself, so later edits to the
 * bitmap don't show.
 */
fun Bitmap.asImageBitmap(): ImageBitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    pixels.forEach { bytes.putInt(it) }
    return Image.makeRaster(ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL), bytes.array(), width * 4)
        .toComposeImageBitmap()
}
