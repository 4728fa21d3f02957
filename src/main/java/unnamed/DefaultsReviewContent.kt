/*
 * Renders one of two onboarding-style settings panels in Compose, picked by an integer mode, and
 * keeps no state of its own: it reads and writes two MutableState objects owned by the caller.
 * Mode 0 shows a 24h/12h clock chip pair bound to flagState and a row that reports whether
 * valueState, read as a Boolean, is true; when it is false, the row offers a button that opens the
 * system home-app settings. Any other mode shows an SOS toggle row bound to flagState and, while
 * the toggle is on, a phone-number field that edits valueState as a String. Because valueState is
 * typed MutableState<*>, the caller must pass a Boolean state for mode 0 and a String state for
 * every other mode, or the casts below fail at runtime.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R

/**
 * Every visual change comes from the caller's states, so recomposition is driven entirely by
 * whoever owns flagState and valueState.
 */
class DefaultsReviewContent(
    private val colors: LauncherColors,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
    private val valueState: MutableState<*>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 is special-cased, so modes 1, 2 or -1 all render the SOS panel.
        when (mode) {
            // Clock format choice and default launcher status
            0 -> {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The first element of each pair is the value written to flagState when
                        // that chip is tapped, so true means 24-hour.
                        val options = listOf<Pair<Boolean, String>>(
                            Pair(true, "14:30  (24h)"),
                            Pair(false, "2:30 PM  (12h)")
                        )
                        for ((is24Hour, label) in options) {
                            // Keying on is24Hour and context keeps the same lambda instance across
                            // recompositions, so OptionChip is not handed a new click handler on
                            // every pass.
                            val onClick = remember(
                                is24Hour,
                                context,
                            ) {
                                {
                                    flagState.value = is24Hour
                                }
                            }
                            // A chip is selected when flagState equals its flag, so exactly one of
                            // the two chips shows as selected at any moment.
                            OptionChip(
                                label,
                                flagState.value == is24Hour,
                                colors,
                                onClick,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(colors.surface)
                            .border(1.dp, colors.foreground.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) takes the remaining width and pushes the status or button to
                        // the end; replacing newlines turns a possibly two-line title into a
                        // single line for this compact row.
                        Text(
                            text = stringResource(R.string.onboarding_set_default_title).replace("\n", " "),
                            modifier = Modifier.weight(1f),
                            color = colors.foreground,
                            fontSize = 15.sp,
                        )
                        // This class never writes valueState in mode 0, so the check mark appears
                        // only after the caller sets it to true, for example after re-checking the
                        // default launcher.
                        if (valueState.value as Boolean) {
                            Text(
                                text = "✓",
                                color = colors.success,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(colors.foreground.copy(alpha = 0.1f))
                                    .clickable {
                                        // Starting an activity from a Context that is not an
                                        // Activity throws without FLAG_ACTIVITY_NEW_TASK, so the
                                        // flag lets any Context be passed in.
                                        context.startActivity(
                                            Intent(Settings.ACTION_HOME_SETTINGS)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        )
                                    }
                                    .semantics { role = Role.Button }
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                            ) {
                                // The " →" suffix is removed so the shared string fits inside this
                                // small button.
                                Text(
                                    text = stringResource(R.string.onboarding_set_default_btn).replace(" →", ""),
                                    color = colors.foreground,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                }
            }
            // SOS toggle with its phone number field
            else -> {
                // Cached once so the toggle text, the check mark and the cursor all use the same
                // accent.
                val accent = colors.accent
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Border width, border colour and background all follow flagState, so the
                    // whole row reads as highlighted while SOS is on; the entire row is the tap
                    // target.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .border(
                                if (flagState.value) 1.5.dp else 1.dp,
                                if (flagState.value) colors.accent.copy(alpha = 0.5f) else colors.foreground.copy(alpha = 0.12f),
                                RoundedCornerShape(10.dp),
                            )
                            .background(if (flagState.value) colors.accent.copy(alpha = 0.04f) else colors.surface)
                            .clickable {
                                // Flipping the flag recomposes this panel, which swaps the hint
                                // text and shows or hides the phone field below.
                                flagState.value = !flagState.value
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The enabled and disabled hints are separate resources, chosen on every
                        // recomposition from the current flag.
                        Text(
                            text = if (flagState.value) {
                                stringResource(R.string.sos_enabled_hint)
                            } else {
                                stringResource(R.string.sos_disabled_hint)
                            },
                            modifier = Modifier.weight(1f),
                            color = if (flagState.value) accent else colors.foreground,
                            fontSize = 14.sp,
                        )
                        Text(
                            text = if (flagState.value) "✓" else "○",
                            color = if (flagState.value) accent else colors.foreground.copy(alpha = 0.4f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    // The field is composed only while SOS is on; turning it off removes the field
                    // but leaves valueState's text untouched, so re-enabling shows the earlier
                    // number again.
                    if (flagState.value) {
                        // The compiler cannot check this cast, so a non-String state would fail
                        // only when its value is read for the text field, not on this line.
                        @Suppress("UNCHECKED_CAST")
                        val phoneNumber = valueState as MutableState<String>
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .border(1.dp, colors.accent.copy(alpha = 0.4f), RoundedCornerShape(10.dp))
                                .background(colors.accent.copy(alpha = 0.04f))
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            // Each edit is written straight back to valueState with no filtering;
                            // KeyboardType.Phone only chooses the keyboard layout and does not
                            // stop other characters, for example pasted text, while singleLine
                            // keeps line breaks out.
                            BasicTextField(
                                value = phoneNumber.value,
                                onValueChange = { phoneNumber.value = it },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = colors.accent,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                                singleLine = true,
                                cursorBrush = SolidColor(accent),
                            )
                        }
                    }
                }
            }
        }
    }
}
