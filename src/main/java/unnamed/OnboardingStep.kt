/*
 * Defines the wizard's step order and two click handlers that move it forward. Both handlers raise
 * a shared index state by one, and the wizard reads the step list at that index. The notification
 * handler also clears a pending flag first.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** The onboarding wizard's steps, in the order they are shown. */
enum class OnboardingStep {
    WELCOME, DEFAULT_LAUNCHER, THEME, WALLPAPER, ICON_PACK, GRID, FONT, DOCK, HOME_LAYOUT, SEARCH,
    NOTIFICATIONS, WIDGETS, LOCATION_PERMISSION, CONTACTS_PERMISSION, GESTURES, PRIVACY, FINISH
}

/** A wizard step's "next": moves to the following step. */
class StateClickHandler(private val index: MutableState<Int>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // No upper bound is checked here, so whoever uses this handler must keep the index inside
        // the step list.
        index.value += 1
    }
}

/** The notification-access step's skip: drops the pending access request and moves on. */
class NotificationLambda(val kind: Int, private val pending: MutableState<Boolean>, private val index: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // The handler changes two separate states. Both are Compose state, so anything reading
        // them recomposes with the cleared flag and the next index.
        pending.value = false
        index.value += 1
    }
}
