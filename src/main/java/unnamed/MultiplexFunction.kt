/*
 * Runs one of many small one-argument lambda bodies, chosen on every invoke() call by the kind
 * given at construction. Each branch first casts p1 to the type its body needs, so a caller must
 * pair a kind with a matching argument or the cast throws. The branches build list-item keys, an
 * alpha keyframe spec, button semantics, a vertical content transition, or return an Int as is or
 * negated. Only kind is stored, so an instance keeps no state between calls.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.Role.Companion.Button
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Merged lambda bodies: `kind` selects which one invoke() runs. Kinds 0 to 5 and 8, bodies of
// Compose library lambdas, are left out.
class MultiplexFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> {
                val p0 = p1 as ListItem
                // Gives an app its package name, a folder the string "__folder__:id:name:apps"
                // with the apps' string forms joined by "|", and an empty layout a fixed marker;
                // e.g. Folder id 3, name Work, apps [a, b] gives "__folder__:3:Work:a|b". Because
                // the name and members are part of the string, renaming a folder or changing its
                // apps produces a different value. Any other ListItem subtype throws
                // NoWhenBranchMatchedException.
                if (p0 is AppTile) p0.packageName
                else if (p0 is Folder)
                    "__folder__:${p0.id}:${p0.name}:${p0.apps.joinToString("|")}"
                else if (p0 is EmptyLayoutSpec) "__zennhub__"
                else throw NoWhenBranchMatchedException()
            }
            7 -> {
                val p0 = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Sets a 2400 ms duration: the value drops from 1 to 0.2 at 200 ms, returns to 1
                // at 450, drops again at 650 and is back at 1 by 900, giving two dips; no keyframe
                // is listed for the last 1500 ms.
                val fr = 2400
                p0.durationMillis = fr
                with(p0) {
                    1f at 0 using LinearEasing
                    0.2f at 200 using LinearEasing
                    1f at 450 using LinearEasing
                    0.2f at 650 using LinearEasing
                    1f at 900 using LinearEasing
                }
                Unit
            }
            9 -> {
                // Kinds 9 to 26 give the node the Button role for accessibility services; the
                // kinds that also set contentDescription supply the label that is read out.
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Paramètres"
            }
            10 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Paramètres"
            }
            11 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Paramètres"
            }
            12 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Paramètres"
            }
            13 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            14 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            15 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            16 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            17 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Paramètres"
            }
            18 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Jour précédent"
            }
            19 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Jour suivant"
            }
            20 -> {
                // Same 2400 ms two-dip keyframe setup as kind 7.
                val p0 = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                val fr = 2400
                p0.durationMillis = fr
                with(p0) {
                    1f at 0 using LinearEasing
                    0.2f at 200 using LinearEasing
                    1f at 450 using LinearEasing
                    0.2f at 650 using LinearEasing
                    1f at 900 using LinearEasing
                }
                Unit
            }
            21 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            22 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            23 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
                p0.contentDescription = "Valider le numéro SOS"
            }
            24 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            25 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            26 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.role = Button
            }
            27 -> {
                // The scope is only cast, not used. The result is a ContentTransform: new content
                // slides in from one full height above over 140 ms while fading in over 100 ms,
                // and old content slides down by its full height while fading out.
                p1 as AnimatedContentTransitionScope<*>
                slideInVertically(tween(140)) { -it } + fadeIn(tween(100)) togetherWith
                    slideOutVertically(tween(140)) { it } + fadeOut(tween(100))
            }
            // Returns the negated Int, e.g. 48 gives -48. Kind 29 and any unlisted kind return the
            // Int unchanged, and a null or non-Int argument fails the cast.
            28 -> -(p1 as Int)
            29 -> p1 as Int
            else -> p1 as Int
        }
    }
}
