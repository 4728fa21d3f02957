/*
 * Click handlers for the settings screen. Each class captures a Context and Compose state holders
 * shared with its composable when it is built, and acts only when invoked. A handler first writes
 * the chosen value into its MutableState, so the row recomposes with the new choice, then persists
 * it through prefs or a save helper. ClickableRowHandler hands its hand rows to SetFlagAction, and
 * ClickHandler its unhide row to LambdaDispatcher. ComposeSlotLambda only renders the add cell.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The settings rows' actions that the row files name. A locked choice raises the upgrade prompt
// (showUpgradePrompt); a stored one marks the settings changed (markChanged).

/** The tile border width (0 thin, 1 medium, 2 thick), stored in tile_border_width. */
class RadioSelectionCallback(
    val index: Int,
    val context: Context,
    val selected: MutableState<Any?>,
    val prompt: MutableState<Boolean>,
    val changed: MutableState<Boolean>,
    val locked: Boolean
) : () -> Any? {
    override fun invoke(): Any? {
        // The early return leaves selected and the stored width untouched, so a locked row never
        // changes what is saved.
        if (locked) return showUpgradePrompt(prompt, true)
        selected.value = index
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later prefs read in this process already sees index.
        prefs(context).edit().putInt("tile_border_width", index).apply()
        return markChanged(changed, true)
    }
}

/** The apps' display ("TEXT", "ICON" or "BOTH"), stored in tile_display_mode. */
class DisplayModeSelectAction(
    val locked: Boolean,
    val key: String,
    val context: Context,
    val prompt: MutableState<Boolean>,
    val selected: MutableState<Any?>,
    val changed: MutableState<Boolean>
) : () -> Any? {
    override fun invoke(): Any? {
        if (locked) return showUpgradePrompt(prompt, true)
        selected.value = key
        // key is stored as given. Nothing here checks that it is one of the three modes.
        prefs(context).edit().putString("tile_display_mode", key).apply()
        return markChanged(changed, true)
    }
}

/**
 * The main hand and the navigation mode rows: kind 3 right hand, 5 left hand (SetFlagAction mode
 * 1), 6 buttons, 7 mixed (saveNavigationMode).
 */
class ClickableRowHandler(val kind: Int, val context: Context, val state: MutableState<Any?>, val changed: MutableState<Boolean>) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The Boolean is true only for kind 5, so kind 3 passes false.
            3, 5 -> SetFlagAction(kind == 5, context, state, 1).invoke()
            else -> {
                // Every kind except 3, 5 and 6 lands here as MIXED. For example, kind 7 and an
                // unexpected kind 4 both save MIXED.
                val mode = if (kind == 6) NavigationMode.BUTTONS else NavigationMode.MIXED
                NavigationModes.saveNavigationMode(context, mode)
                state.value = mode
            }
        }
        // Every kind reaches this, including the hand rows handled by SetFlagAction.
        return markChanged(changed, true)
    }
}

/** A theme chip (kind 0 light, 1 dark): unless already chosen, onThemeChanged switches the theme. */
class ThemeChipAction(val onThemeChanged: () -> Unit, val darkTheme: MutableState<Boolean>, val changed: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The check is true when the tapped chip is the current theme. With dark on (true) and
        // kind 1, true == true, so the method returns without switching or marking anything
        // changed.
        if (darkTheme.value == (kind == 1)) return
        onThemeChanged()
        markChanged(changed, true)
    }
}

/**
 * Takes an app out of a settings list: kind 0 unhides it (LambdaDispatcher kind 7, store holding
 * the hidden set), kind 1 unpins it (store holding the picked apps, saved by savePathPins).
 */
class ClickHandler(val context: Context, val key: String, val store: MutableState<*>, val kind: Int) : () -> Unit {
    /**
     * Takes store before key and always builds kind 1.
     */
    constructor(context: Context, store: MutableState<*>, key: String) : this(context, key, store, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            LambdaDispatcher(context, key, store, 7).invoke(false)
        } else {
            // filter removes every copy of key and builds a new list rather than editing the held
            // one. A key that is not present yields an equal list, which is still written and
            // saved.
            val kept = (store.value as List<String>).filter { it != key }
            (store as MutableState<Any?>).value = kept
            // Saved after the state write, with the same filtered list.
            savePathPins(context, kept)
        }
    }
}

/** Kind 6: the add tile opens the app picker (first) and ends the editing (second). */
class StateAction(val kind: Int, val first: MutableState<Boolean>, val second: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // kind is never read. Every instance sets first to true and then second to false.
        first.value = true
        second.value = false
    }
}

/** The add cell of the picked apps' grid (AddTile). */
class ComposeSlotLambda(val colors: LauncherColors, val addOpen: MutableState<Boolean>, val editing: MutableState<Boolean>) :
    (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // At runtime a @Composable () -> Unit takes a Composer and a changed-flags Int, and the
        // cast below relies on that. Passing 0 marks nothing as known unchanged, and the changed
        // value given to invoke is ignored.
        val content: @Composable () -> Unit = { scope.AddTile(colors, addOpen, editing) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
