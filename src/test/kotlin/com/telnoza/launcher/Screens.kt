/*
 * Drives a Compose ImageComposeScene from Robolectric tests. render idles the main looper and
 * draws frames at a clock that advances 16 ms per frame. The input helpers send a primary press
 * and release at a node's centre and then render. The read helpers walk the semantics tree for
 * texts. Every helper that acts renders afterwards, so a read right after a click sees its result.
 */
package com.telnoza.launcher

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Renders the activity's scene and reads what it shows, for the tests and the start command. */
@OptIn(ExperimentalComposeUiApi::class)
object Screens {
    /**
     * Frame clock in nanoseconds, shared by every scene in the process and never reset, so each
     * render gets a later time than any before.
     */
    private var frameNanos = 0L

    /** Runs the work waiting on the main looper, then renders two frames, so that effects launched by the first have run; returns the last. */
    fun render(scene: ImageComposeScene, file: File? = null): Image {
        shadowOf(Looper.getMainLooper()).idle()
        // 16 ms per frame: a render moves the clock by 32 ms, so an animation needs many renders
        // to finish, as in scrollTo.
        frameNanos += 16_000_000L
        scene.render(frameNanos)
        frameNanos += 16_000_000L
        val image = scene.render(frameNanos)
        if (file != null) {
            file.parentFile.mkdirs()
            // Parent directories are created first so target/screens need not exist.
            file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        }
        return image
    }

    /** Lets this much time pass as on a device, whose main thread meanwhile runs the work that waits on it. */
    fun pause(ms: Long) {
        val end = System.nanoTime() + ms * 1_000_000
        // Idles the looper every 10 ms of wall time, so a 1000 ms pause runs about 100 rounds. The
        // frame clock does not advance here.
        while (System.nanoTime() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Depth-first, each parent before its children, across every semantics owner of the scene. A
     * first-match lookup therefore finds the earliest node in this order.
     */
    fun nodes(scene: ImageComposeScene): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        scene.semanticsOwners.forEach { walk(it.rootSemanticsNode) }
        return out
    }

    /** Taps the centre of the node showing this text, then renders the result. */
    fun click(scene: ImageComposeScene, text: String) {
        // Picks the first node whose own Text list holds exactly this string. A miss fails with
        // every text on screen in the message.
        val node = nodes(scene).firstOrNull { n -> textsOf(n).contains(text) } ?: error("no \"$text\" in ${texts(scene)}")
        val at = node.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons(), button = PointerButton.Primary)
        render(scene)
    }

    /** Taps the centre of the node described so (its content description), then renders the result. */
    fun clickDescribed(scene: ImageComposeScene, description: String) {
        // Unlike click, a miss here throws from first without listing the texts.
        val at = nodes(scene).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons(), button = PointerButton.Primary)
        render(scene)
    }

    /** Renders until the texts satisfy the condition, for work done on other threads; at most 5 s. */
    fun awaitTexts(scene: ImageComposeScene, condition: (List<String>) -> Boolean): List<String> {
        // 100 tries with a 50 ms sleep, about 5 s plus render time. On timeout the last texts are
        // returned for the caller to check.
        repeat(100) {
            render(scene)
            val texts = texts(scene)
            if (condition(texts)) return texts
            Thread.sleep(50)
        }
        return texts(scene)
    }

    /** Renders until the scene shows this text, for up to 5 s. */
    fun waitFor(scene: ImageComposeScene, text: String): List<String> {
        val texts = awaitTexts(scene) { text in it }
        // awaitTexts does not fail on timeout, so the check is made here.
        if (text !in texts) throw AssertionError("\"$text\" never showed: $texts")
        return texts
    }

    /** Scrolls the list that holds the nth node showing this text until that node is in the middle; returns it. */
    fun scrollTo(scene: ImageComposeScene, text: String, nth: Int = 0): SemanticsNode {
        // Looked up afresh on each use because the node's position changes as the list scrolls.
        fun node() = nodes(scene).filter { text in textsOf(it) }.getOrNull(nth) ?: error("no \"$text\" in ${texts(scene)}")
        // Walks up the ancestors, takes the outermost one with ScrollBy, and scrolls by the node's
        // centre minus that container's centre. For example, a node centred at y=900 in a list
        // centred at y=500 scrolls by 400.
        generateSequence(node().parent, SemanticsNode::parent).lastOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.let {
            it.config[SemanticsActions.ScrollBy].action!!(0f, node().positionInRoot.y + node().size.height / 2 - it.boundsInRoot.center.y)
            // The scroll is animated.
            repeat(20) { render(scene) }
        }
        // If no ancestor can scroll, the node is returned unmoved.
        return node()
    }

    /**
     * Reads only the node's own Text property and is empty when the node has none.
     */
    fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    fun texts(scene: ImageComposeScene): List<String> = nodes(scene).flatMap(::textsOf)
}
