/*
 * Renders one clickable chip per option of a ChoiceQuestion into a flow row, in one of two visual
 * styles picked by which constructor built the object. For each option it asks the
 * SmartLaunchConfig for a next step given that single answer, and a null result marks the chip
 * read-only. Clicks go to a ShortcutClickHandler that is remembered per chip and rebuilt only when
 * one of its inputs changes. Colors, and in one style the corner radius, come from LauncherColors.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Collections

/**
 * Building through the primary constructor leaves mode at its default of 1.
 */
public class ShortcutChipContent(
  private val group: ChoiceQuestion,
  private val actions: SmartLaunchConfig,
  private val theme: LauncherColors,
  private val packageName: String,
  private val context: Context,
  private val onClick: () -> Unit,
  private val onLongClick: (Any?, Any?) -> Any?,
) {
  // 0: app actions sheet chips, 1: tile context panel chips
  private var mode: Int = 1

  /**
   * This overload takes packageName last rather than fourth, so the two constructor signatures
   * differ and callers choose a style by where they pass packageName.
   */
  public constructor(
    group: ChoiceQuestion,
    actions: SmartLaunchConfig,
    theme: LauncherColors,
    context: Context,
    onClick: () -> Unit,
    onLongClick: (Any?, Any?) -> Any?,
    packageName: String,
  ) : this(group, actions, theme, packageName, context, onClick, onLongClick) {
    // Runs after the primary constructor has set mode to 1, so the value becomes 0.
    this.mode = 0
  }

  @Composable
  public operator fun invoke(scope: FlowRowScope) {
    // Any mode other than 0 falls into the else branch.
    when(mode) {
      0 -> {
        // Chips are emitted in the same order as group.options, and an empty list emits nothing.
        for (option in group.options) {
          // A chip is read-only when nextStep returns null for a one-entry map of group.key
          // to this option's value. Read-only chips show no chevron.
          val isReadOnly: Boolean = (actions.nextStep(
            Collections.singletonMap(group.key, option.id)
          ) == null)
          val storetheme_maxV2: Float = theme.cornerRadius
          // The theme radius is capped at 20, so a cornerRadius of 28 gives 20.dp and 12 gives
          // 12.dp.
          val chipShape: Shape = RoundedCornerShape((if (storetheme_maxV2 > 20F) 20F else storetheme_maxV2).dp)
          val chipModifier: Modifier = Modifier
            .clip(chipShape)
            .background(
              color = theme.accent.copy(alpha = 0.1F),
            )
            .border(1.dp, theme.accent.copy(alpha = 0.3F), chipShape)
          // Changing any key, for example a new onClick lambda from the caller, makes remember
          // build a fresh handler on the next composition.
          val chipClick: () -> Unit = remember(
            group,
            option,
            isReadOnly,
            actions,
            context,
            onClick,
            onLongClick,
            packageName
          ) {
            ShortcutClickHandler(
              group,
              option,
              isReadOnly,
              actions,
              context,
              onClick,
              onLongClick,
              packageName
            )
          }
          // The clickable modifier comes before the padding, so the padded area is part of the
          // touch target.
          Box(
            modifier = chipModifier.clickable(onClick = chipClick).padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
          ) {
            Row(
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                text = option.label,
                color = theme.accent,
                fontSize = scaledTextSize(context, 14)
              )
              if (!isReadOnly) {
                // The chevron carries its own leading space because this Row uses
                // Arrangement.Start with no gap between children.
                Text(
                  text = " ›",
                  color = theme.accent.copy(alpha = 0.6F),
                  fontSize = scaledTextSize(context, 14)
                )
              }
            }
          }
        }
      }
      else -> {
        for (option in group.options) {
          // This is the same read-only test as in mode 0.
          val isReadOnly: Boolean = (actions.nextStep(
            Collections.singletonMap(group.key, option.id)
          ) == null)
          val chipContentAlignment: Alignment = Alignment.Center
          // Mode 1 always uses a fixed radius of 20 and ignores theme.cornerRadius. The clip is applied
          // before the background here as well.
          val chipModifier: Modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(
              color = theme.accent.copy(alpha = 0.1F),
            )
            .border(1.dp, theme.accent.copy(alpha = 0.3F), RoundedCornerShape(20.dp))
          val chipClick: () -> Unit = remember(
            group,
            option,
            isReadOnly,
            packageName,
            actions,
            context,
            onClick,
            onLongClick
          ) {
            // The handler receives packageName fourth here and last in mode 0.
            ShortcutClickHandler(
              group,
              option,
              isReadOnly,
              packageName,
              actions,
              context,
              onClick,
              onLongClick
            )
          }
          // Mode 1 uses 14.dp of horizontal padding against 12.dp in mode 0, and centres its
          // content.
          Box(
            modifier = chipModifier.clickable(onClick = chipClick).padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = chipContentAlignment
          ) {
            // spacedBy(5.dp) supplies the gap before the chevron, so its text has no leading
            // space.
            Row(
              horizontalArrangement = Arrangement.spacedBy(5.dp),
              verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                text = option.label,
                color = theme.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
              )
              if (!isReadOnly) {
                Text(
                  text = "›",
                  color = theme.accent.copy(alpha = 0.7F),
                  fontSize = 14.sp
                )
              }
            }
          }
        }
      }
    }
  }
}
