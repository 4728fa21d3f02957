package com.telnoza.launcher

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.EncodedImageFormat
import java.io.File

/** Renders the activity's scene and reads what it shows, for the tests and the start command. */
object Screens {
    private var frameNanos = 0L

    fun render(scene: ImageComposeScene, file: File? = null) {
        frameNanos += 16_000_000L
        val image = scene.render(frameNanos)
        if (file != null) {
            file.parentFile.mkdirs()
            file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        }
    }

    fun nodes(scene: ImageComposeScene): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        scene.semanticsOwners.forEach { walk(it.rootSemanticsNode) }
        return out
    }

    fun texts(scene: ImageComposeScene): List<String> =
        nodes(scene).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
}
