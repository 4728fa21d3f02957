/*
 * Draws the SOS consent card: three statements the user must tick, then either accept and cancel
 * buttons or, once consent is recorded, the accepted date and a close button. SosConsentScreen
 * reads the stored consent flag and date from shared preferences and keeps one state per checkbox,
 * seeded from that flag. It builds a SosConsentOverlay holder and invokes it inside a dimmed
 * full-screen BoxWithConstraints. The overlay only reads the checkbox states and passes them to
 * their toggle handlers, while the screen works out the accept button's enabled flag from all
 * three. Accepting sets the screen's accepted state, so the next recomposition redraws the card in
 * its accepted form.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A plain holder for everything the card needs, with no state of its own, so the screen can build
 * a new one on every recomposition. The three MutableState fields belong to the caller and are
 * only read here; the caller passes enabled as true only when all three are ticked.
 */
class SosConsentOverlay(
    val theme: LauncherColors,
    val accepted: Boolean,
    val acceptedAt: String?,
    val onDismiss: () -> Unit,
    val firstChecked: MutableState<Boolean>,
    val secondChecked: MutableState<Boolean>,
    val thirdChecked: MutableState<Boolean>,
    val enabled: Boolean,
    val context: Context,
    val url: String,
    val onLinkOpen: () -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The card is capped at 90% of the available height, so an 800 dp box gives 720 dp.
        // Anything taller scrolls inside the card, because verticalScroll comes after heightIn.
        val maxHeight = scope.maxHeight * 0.9f
        val surfaceColor = theme.surface
        val borderColor = theme.border
        val accent = theme.accent
        // Modifier order matters here. Clipping before background and border keeps both inside the
        // rounded corners, and the inner 28 dp padding comes after verticalScroll, so it scrolls
        // with the content instead of framing the viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .heightIn(max = maxHeight)
                .clip(RoundedCornerShape(20.dp))
                .background(surfaceColor)
                .border(1.5.dp, theme.accent.copy(alpha = 0.35f), RoundedCornerShape(20.dp))
                .verticalScroll(rememberScrollState())
                .padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text("\ud83d\udee1\ufe0f", fontSize = 40.sp)
            Text(
                stringResource(R.string.sos_consent_title),
                color = theme.accent,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp
            )
            Text(
                stringResource(R.string.sos_consent_desc),
                color = theme.textSecondary,
                fontSize = 15.sp,
                lineHeight = 22.sp
            )
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // Reading each .value here subscribes this composition to that state, so a toggle
                // redraws its box. The handlers are remembered without keys, so each is built
                // once, on first composition, around the state object passed at that time.
                val firstValue = firstChecked.value
                val firstToggle = remember { ActionHandler(firstChecked, 4) }
                val secondValue = secondChecked.value
                val secondToggle = remember { ActionHandler(secondChecked, 5) }
                val thirdValue = thirdChecked.value
                val thirdToggle = remember { ActionHandler(thirdChecked, 6) }
                val items = listOf(
                    Triple(firstValue, firstToggle, R.string.sos_consent_check1),
                    Triple(secondValue, secondToggle, R.string.sos_consent_check2),
                    Triple(thirdValue, thirdToggle, R.string.sos_consent_check3)
                )
                // Each Triple is split into the current value, its handler and the label resource,
                // so all three rows share one layout.
                for ((checked, onToggle, textRes) in items) {
                    var rowModifier = Modifier.fillMaxWidth()
                    // Once consent is given the checkboxes can no longer be toggled.
                    if (!accepted) {
                        // The click lambda is remembered per handler, so the modifier keeps the
                        // same lambda across recompositions.
                        rowModifier = rowModifier.clickable(onClick = remember(onToggle) { { NestedInvokeAction(1, onToggle).invoke() } })
                    }
                    Row(modifier = rowModifier, verticalAlignment = Alignment.Top) {
                        // A ticked box uses the accent colour for both fill and border. An
                        // unticked one uses the text colour at 8% fill and 25% border, so it stays
                        // faint on either theme.
                        Box(
                            modifier = Modifier
                                .padding(top = 2.dp, end = 14.dp)
                                .size(24.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(if (checked) accent else theme.text.copy(alpha = 0.08f))
                                .border(
                                    1.5.dp,
                                    if (checked) accent else theme.text.copy(alpha = 0.25f),
                                    RoundedCornerShape(6.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The mark is drawn only when ticked; the empty box keeps its fixed 24
                            // dp size, so rows do not shift.
                            if (checked) {
                                Text("\u2713", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                        // weight(1f) gives the label all the row width left after the 24 dp box
                        // and its 14 dp end padding, so long statements wrap instead of pushing
                        // the box aside.
                        Text(
                            stringResource(textRes),
                            modifier = Modifier.weight(1f),
                            color = theme.text,
                            fontSize = 15.sp,
                            lineHeight = 22.sp
                        )
                    }
                }
            }
            // If consent is accepted but no date is stored, this falls to the else branch and
            // shows the file note, the same as before acceptance.
            if (accepted && acceptedAt != null) {
                val acceptedDate = remember(acceptedAt) {
                    try {
                        // LocalDateTime.parse accepts only an ISO local date-time with no offset.
                        // The pattern prints the day, the short month name in the default locale
                        // and a four-digit year.
                        LocalDateTime.parse(acceptedAt).format(DateTimeFormatter.ofPattern("d MMM yyyy"))
                    } catch (e: Exception) {
                        // Fall back to the date part of the ISO timestamp.
                        val index = acceptedAt.indexOf("T")
                        // A timestamp ending in an offset such as Z makes parsing throw, so the
                        // text before T is shown as it is. A string with no T is shown whole.
                        if (index != -1) acceptedAt.substring(0, index) else acceptedAt
                    }
                }
                Text(
                    stringResource(R.string.sos_consent_accepted_on, acceptedDate),
                    color = theme.textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
            } else {
                Text(
                    stringResource(R.string.sos_consent_file_note),
                    color = theme.textHint,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
            // Once consent is accepted, only a close button is offered; otherwise accept and
            // cancel sit side by side.
            if (accepted) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(theme.surface)
                        .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                        .clickable(onClick = remember(onDismiss) { { NestedInvokeAction(2, onDismiss).invoke() } })
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.close_button),
                        color = theme.text,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The accept button fills whatever row space the cancel button leaves. While
                    // not enabled, it is drawn at 30% opacity and its click is turned off, not
                    // just dimmed.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(12.dp))
                            .background(theme.accent.copy(alpha = if (enabled) 1.0f else 0.3f))
                            .clickable(
                                enabled = enabled,
                                onClick = remember(context, url, onLinkOpen) { { DeferredActionLambda(context, url, onLinkOpen, 2).invoke() } }
                            )
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(R.string.sos_consent_accept),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Cancel sizes to its own text and, like the close button, is wired to
                    // onDismiss.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(theme.surface)
                            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                            .clickable(onClick = remember(onDismiss) { { NestedInvokeAction(3, onDismiss).invoke() } })
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(stringResource(R.string.cancel), color = theme.textSecondary, fontSize = 15.sp)
                    }
                }
            }
        }
    }
}

/**
 * The SOS consent over the whole screen, as the SOS settings row opens it. The SOS number stored
 * with the consent is the one the SOS calls and texts; once given, the boxes show ticked.
 */
@Composable
fun SosConsentScreen(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The preferences are opened in private mode on every recomposition; only the consent flag is
    // captured once, through remember.
    val prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
    val accepted = remember { mutableStateOf(prefs.getBoolean("sos_consent_accepted", false)) }
    // All three boxes start ticked when consent is already stored and unticked otherwise. Because
    // they are remembered, ticks survive recomposition but are lost when the screen leaves the
    // composition.
    val first = remember { mutableStateOf(accepted.value) }
    val second = remember { mutableStateOf(accepted.value) }
    val third = remember { mutableStateOf(accepted.value) }
    // A 60% black scrim fills the screen and centres the card; the scope handed to the overlay
    // carries this box's constraints.
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        // The date is not remembered, so each recomposition reads whatever is stored at that
        // moment. enabled is true only when all three states are ticked. The trailing lambda
        // becomes the overlay's onLinkOpen and sets only the local accepted state.
        SosConsentOverlay(
            LocalColors.current, accepted.value, prefs.getString("sos_consent_date", null), onDismiss, first, second, third,
            first.value && second.value && third.value, context, resolveLabel(context)
        ) { accepted.value = true }(this)
    }
}
