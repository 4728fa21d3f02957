/*
 * Draws one app's action sheet over a dimmed backdrop: its launcher shortcuts, optional Smart
 * Launch chips, and a row that hides or unhides the app. The shortcuts and the Smart Launch config
 * are loaded per package and kept across recompositions. The first question asked with no answers
 * decides whether chips appear. Shortcut rows, chips and the hide row all receive onDismiss. The
 * caller owns the hidden flag, and the sheet only reports changes to it through onToggleHidden.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telnoza.launcher.R

/**
 * Click handler held as a data class, so two instances with the same fields compare equal. Tapping
 * flips the current hidden state and then closes the sheet.
 */
private data class ToggleHiddenClick(
    val onToggleHidden: (Boolean) -> Unit,
    val hidden: Boolean,
    val onDismiss: () -> Unit,
) : Function0<Unit> {
    /**
     * The change is reported first and the sheet is closed second, both in the same tap.
     */
    override fun invoke() {
        onToggleHidden(!hidden)
        onDismiss()
    }
}

/**
 * Semantics block that sets no properties. As a data class, every instance built with the same Int
 * is equal.
 */
private data class NoOpSemanticsBlock(private val ignored: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets nothing, so the row's semantics stay what clickable and its texts provide.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) = Unit
}

/**
 * The opt-in is for FlowRow, which holds the chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AppActionsSheet(
    label: String,
    packageName: String,
    hidden: Boolean,
    onToggleHidden: (Boolean) -> Unit,
    onShortcutLongClick: (Any?, Any?) -> Any?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The theme palette. The background, text, accent and secondary text colours below all come
    // from it.
    val colors = LocalColors.current
    // Queried once per package and kept across recompositions; reopening for another package
    // queries again.
    val shortcuts = remember(packageName) { getShortcutsForPackage(context, packageName) }
    // Null for an app with no Smart Launch flow, which also hides the chip section below.
    val config = remember(packageName) { DelayUtils.getSmartLaunchConfig(context, packageName) }
    // Only a ChoiceQuestion yields chips. A null config or any other question type gives null,
    // which hides the chip section.
    val firstQuestion = remember(config) { config?.nextStep(emptyMap()) as? ChoiceQuestion }

    // Children stack in order: the scrim first, then the sheet above it at the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Dimmed scrim; tapping outside the sheet dismisses it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.75f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                )
        )

        // Clip and border use the same top-rounded shape, so the outline follows the clipped
        // corners.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .heightIn(max = 620.dp)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(colors.background)
                .border(1.dp, colors.text.copy(alpha = 0.08f), RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .clickable(enabled = false) { }
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp)
        ) {
            // A small rounded bar centred above the title. It is only drawn and takes no gestures.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 14.dp)
                    .width(40.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(colors.text.copy(alpha = 0.25f))
            )

            // Text sizes pass a base size and the context to scaledTextSize, here 17 for the
            // title.
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 14.dp),
                color = colors.text,
                fontSize = scaledTextSize(context, 17),
                fontWeight = FontWeight.ExtraBold
            )

            // Weight without fill lets the list shrink to its rows but scroll once the 620dp cap
            // is reached, so the hide row below stays on screen.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                // One row per shortcut. ShortcutItemContent gets the whole list, and its result is
                // called with the item scope and the row's index.
                items(shortcuts.size) { ShortcutItemContent(shortcuts, context, onDismiss, colors)(this, it) }
            }

            // Chips need a config, a choice question and premium access; missing any one of them
            // hides the whole section.
            if (config != null && firstQuestion != null && TierScreens.hasPremiumTier(context)) {
                // This gap appears only when there are shortcuts above. With none, the chips start
                // right under the title.
                if (shortcuts.isNotEmpty()) Spacer(modifier = Modifier.height(6.dp))

                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Header of the chip section: a one-letter accent mark and the section's name.
                    Text("Z", color = colors.accent, fontSize = scaledTextSize(context, 11), fontWeight = FontWeight.ExtraBold)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text("Zenn Path", color = colors.textSecondary, fontSize = scaledTextSize(context, 12), fontWeight = FontWeight.SemiBold)
                }

                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // ShortcutChipContent also gets onShortcutLongClick and packageName, and its
                    // result is called with the FlowRow scope.
                    ShortcutChipContent(firstQuestion, config, colors, context, onDismiss, onShortcutLongClick, packageName)(this)
                }
                // Closing gap under the chips, added only when the section is shown.
                Spacer(modifier = Modifier.height(6.dp))
            }

            // This checks config alone, so a config without shown chips still adds this gap.
            if (shortcuts.isNotEmpty() || config != null) Spacer(modifier = Modifier.height(6.dp))

            // The click object is rebuilt only when the callback, the flag or onDismiss changes.
            // Because it is a data class, equal fields give an equal handler.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(onClick = remember(onToggleHidden, hidden, onDismiss) { ToggleHiddenClick(onToggleHidden, hidden, onDismiss) })
                    .semantics(properties = remember { NoOpSemanticsBlock(23) })
                    .padding(horizontal = 10.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Glyph and label both follow hidden, so the row always offers the opposite of the
                // current state.
                Text(if (hidden) "\uD83D\uDC41" else "\uD83D\uDE48", fontSize = scaledTextSize(context, 20))
                Spacer(modifier = Modifier.width(14.dp))
                // Unlike the title and the chip header, this text comes from a string resource.
                Text(
                    text = stringResource(if (hidden) R.string.app_action_unhide else R.string.app_action_hide),
                    color = colors.text,
                    fontSize = scaledTextSize(context, 16),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

