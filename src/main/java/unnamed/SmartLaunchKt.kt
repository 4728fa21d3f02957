/*
 * Builds the Compose UI for a bottom sheet that asks a few questions before opening an app, plus
 * helpers that build the weather config, map package names to short category tags and launch
 * packages. SmartLaunchOverlay owns the answers map and a history stack of earlier answers. On
 * each composition it asks the config for the next step and shows ChoiceStep, TextStep,
 * ContactPickerStep or ResultStep. Each step's callback pushes the current answers onto the
 * history and adds one key, which makes the config return the following step. When no step is
 * left, a LaunchedEffect runs the config's action and dismisses the sheet; openUriOrLaunch falls
 * back to launchPackage when a view intent cannot start.
 */
@file:JvmName("SmartLaunchKt")

package unnamed

import android.Manifest
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.telnoza.launcher.MainActivity
import com.telnoza.launcher.R
import java.util.Locale
import java.util.regex.Pattern

/** Packages of the Samsung weather apps. */
@JvmField
val samsungWeatherPackages: Set<String> = setOf(
    "com.samsung.android.app.weather",
    "com.samsung.android.weather",
    "com.sec.android.app.weather",
)

/** Known weather app packages, in the order they are offered. */
val weatherPackages: List<String> = listOf(
    // Samsung
    "com.samsung.android.app.weather",
    "com.samsung.android.weather",
    "com.sec.android.app.weather",

    // Google
    "com.google.android.apps.weather",

    // Other weather apps
    "com.weather.Weather",
    "com.accuweather.android",
    "com.handmark.expressweather",

    // OEM variants
    "com.lge.weather",
    "com.lge.qmemoplus",
    "com.motorola.weather",
    "com.aura.oobe.motorola",
    "com.weather.forecast.airquality",
)

/**
 * Step that lists the options of a [ChoiceQuestion] as tappable cards.
 */
@Composable
fun ChoiceStep(
    question: ChoiceQuestion, colors: LauncherColors,
    context: Context, onSelect: (SmartOption) -> Unit,
) {
    // In dark themes the cards use a fixed dark gray instead of the theme surface, so they stand
    // apart from the sheet background; in light themes they use the surface color.
    val cardColor = if (colors.isDark) Color(0xFF1E1F22) else colors.surface
    // The column scrolls, so a question with many options still fits under the overlay's 620dp
    // height cap instead of being cut off.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Line height is 1.2 times the scaled font size, computed from the same call so the two
        // stay in step; for example, a scaled size of 28sp gives 33.6sp.
        Text(
            text = question.title,
            color = colors.text,
            fontSize = scaledTextSize(context, 28),
            fontWeight = FontWeight.Bold,
            lineHeight = (scaledTextSize(context, 28).value * 1.2f).sp,
            modifier = Modifier.padding(bottom = 28.dp),
        )
        // Each option becomes one card, in the order the question lists them. The card holds no
        // state of its own: a tap only hands the option to onSelect, and the overlay records it.
        question.options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(cardColor)
                    .clickable { onSelect(option) }
                    .defaultMinSize(minHeight = 76.dp)
                    .semantics {
                        // A null subtitle becomes an empty string, so screen readers get the label
                        // alone, followed by a space.
                        contentDescription = "${option.label} ${option.subtitle ?: ""}"
                    }
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon tile and the 16dp gap after it are drawn only for options that have an
                // icon, so options without one start their text at the card's padding edge.
                if (option.icon != null) {
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(colors.text.copy(alpha = 0.08f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon has no content description of its own, because the row's
                        // semantics already give the label and subtitle.
                        Icon(
                            imageVector = option.icon,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = colors.textSecondary,
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // weight(1f) lets the text column take all the width left over, which pushes the
                // chevron to the right edge however long the label is.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = option.label,
                        color = colors.accent,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = scaledTextSize(context, 18),
                    )
                    // The subtitle line is added only when the option has one, so single-line
                    // cards stay compact within the 76dp minimum height.
                    if (option.subtitle != null) {
                        Text(
                            text = option.subtitle,
                            color = colors.textSecondary,
                            fontSize = scaledTextSize(context, 13, false),
                            lineHeight = (scaledTextSize(context, 13, false).value * 1.4f).sp,
                            modifier = Modifier.padding(top = 3.dp),
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                // The chevron is decorative; it has a null description and a faded tint at half of
                // the secondary text alpha.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = colors.textSecondary.copy(alpha = 0.5f),
                )
            }
        }
    }
}

/**
 * Contact picker step: lists the address book entries that have a phone
 * number, filtered by name as the user types.
 */
@Composable
fun ContactPickerStep(
    question: ContactItem, colors: LauncherColors, context: Context,
    modifier: Modifier, onPick: (CityEntry) -> Unit,
) {
    // This is checked on every composition, so the permission prompt and the search field switch
    // as soon as the grant is seen: the activity's permission result recomposes the step.
    (context as? MainActivity)?.permissionResult?.value
    // Read fresh on every composition, so a grant made in the system dialog is picked up at the
    // next recomposition without any callback of its own.
    val hasPermission = ContextCompat.checkSelfPermission(
        context, Manifest.permission.READ_CONTACTS,
    ) == PackageManager.PERMISSION_GRANTED
    // The search text lives across recompositions and starts empty, so the whole list shows until
    // the user types.
    val query = remember { mutableStateOf("") }
    // The focus requester is created once and passed to the search box, so the same requester is
    // used for the lifetime of the step.
    val focusRequester = remember { FocusRequester() }

    // Loads every contact once, keeping one phone number per contact.
    val contacts: List<CityEntry> = remember(hasPermission) {
        // Contacts are read when the step first composes, and again once a grant given while the
        // step is on screen is seen, so the search field shows them.
        val out = mutableListOf<CityEntry>()
        // This block runs only when hasPermission changes, because it is the remember key. Without
        // the permission it skips the query and returns an empty list.
        if (hasPermission && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The phone data table has one row per phone number, so a contact with several numbers
            // yields several rows; the seen set below keeps only one.
            val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            // IS_SUPER_PRIMARY and IS_PRIMARY are requested but no column index is taken for them;
            // they affect the result only through sortOrder.
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.STARRED,
                ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            )
            // Sort priority:
            //   1. Super-primary number.
            //   2. Primary number per contact.
            //   3. Starred contacts.
            //   4. Display name ascending.
            val sortOrder =
                "${ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY} DESC, " +
                "${ContactsContract.CommonDataKinds.Phone.IS_PRIMARY} DESC, " +
                "${ContactsContract.CommonDataKinds.Phone.STARRED} DESC, " +
                "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
            // A null cursor skips the loop and leaves the list empty; use closes the cursor even
            // if reading a row throws.
            context.contentResolver.query(
                uri, projection, null, null, sortOrder,
            )?.use { cur ->
                val idIdx = cur.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                )
                // The name, number and starred indices are looked up once, before the loop, rather
                // than on each row.
                val nameIdx = cur.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                )
                val numIdx = cur.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                )
                val starredIdx = cur.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.STARRED,
                )
                // Contact IDs already added. Because rows arrive in sortOrder, the first
                // acceptable row for a contact is its super-primary or primary number when it has
                // one.
                val seen = mutableSetOf<Long>()
                while (cur.moveToNext()) {
                    // The contact ID is read before the null checks, but it is only recorded in
                    // seen once a row is accepted.
                    val cid = cur.getLong(idIdx)
                    // A row with a null name or number is skipped without marking the contact, so
                    // a later row of the same contact can still be used.
                    val name = cur.getString(nameIdx) ?: continue
                    val num = cur.getString(numIdx) ?: continue
                    // Only numbers with at least 5 digits
                    val digits = num.filter { it.isDigit() }
                    // Only digits count toward the minimum: "+1 23" has 3 digits and is dropped,
                    // while "12-345" has 5 and is kept. Because seen.add comes after the length
                    // test, a short number does not block a longer number of the same contact that
                    // appears later.
                    if (digits.length >= 5 && seen.add(cid)) {
                        // The number is stored as the address book formats it, not as the digit
                        // string, and the entry is starred only when STARRED equals 1.
                        out += CityEntry(name, num, cur.getInt(starredIdx) == 1)
                    }
                }
            }
        }
        // The list is empty when permission is missing, the query returns null or no row passes
        // the checks.
        out
    }

    // Favorites keep the same order as the contact list, so super-primary and primary numbers
    // still come first among them.
    val favorites = remember(contacts) { contacts.filter { it.starred } }
    // Recomputed only when the query or the contact list changes. The match is a case-insensitive
    // substring test on the name only, so typing part of a phone number finds nothing.
    val filtered: List<CityEntry> = remember(query.value, contacts) {
        val q = query.value
        // A blank query such as two spaces counts as no filter and returns every contact.
        if (q.isNotBlank()) {
            contacts.filter {
                it.name.contains(q, ignoreCase = true)
            }
        } else contacts
    }

    // The caller's modifier (weight(1f) from the overlay) bounds the list's height, so it scrolls
    // within the sheet instead of measuring every row.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The question title is the first list item, so it scrolls away with the contacts.
        item {
            Text(
                text = question.title,
                color = colors.text,
                fontWeight = FontWeight.SemiBold,
                fontSize = scaledTextSize(context, 24),
                modifier = Modifier.padding(bottom = 12.dp),
            )
        }
        // The request uses code 0 and only works when context is an Activity; otherwise the tap
        // does nothing. The result recomposes the step, which sees it through hasPermission.
        if (!hasPermission) {
            // This item replaces the search box and the list while permission is missing, so no
            // rows are shown until the grant is seen.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // Plain text for the rationale; only the box below it reacts to taps.
                    Text(
                        text = "Contact permission required to pick a recipient.",
                        color = colors.text,
                        fontSize = scaledTextSize(context, 14),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The tappable box asks for READ_CONTACTS with request code 0.
                    Box(
                        modifier = Modifier
                            .background(
                                colors.textHint,
                                RoundedCornerShape(10.dp),
                            )
                            .clickable {
                                (context as? android.app.Activity)?.requestPermissions(
                                    arrayOf(Manifest.permission.READ_CONTACTS),
                                    0,
                                )
                            }
                            .padding(
                                horizontal = 18.dp,
                                vertical = 10.dp,
                            ),
                    ) {
                        // The grant label is a string resource, while the rationale above is fixed
                        // English text.
                        Text(
                            text = stringResource(R.string.smart_contact_grant),
                            color = colors.accent,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = scaledTextSize(context, 14),
                        )
                    }
                }
            }
        } else {
            // The search box and the count sit in a single list item, so they scroll together with
            // the contacts.
            item {
                Column(modifier = Modifier.padding(bottom = 10.dp)) {
                    // The search box with its hint (PickerSearchContent kind 1).
                    PickerSearchContent(colors, context, focusRequester, query, 1)(this@item, currentComposer, 0)
                    // Small gap between the search field and the contact count.
                    Spacer(modifier = Modifier.height(6.dp))
                    // The count is the size of the filtered list; with a blank query it counts all
                    // contacts, and starred ones shown again in the favorites section are not
                    // counted twice.
                    Text(
                        text = "${filtered.size} contacts",
                        color = colors.textHint,
                        fontSize = scaledTextSize(context, 12, false),
                    )
                }
            }
            // The favorites section is only shown when no search is typed and at least one contact
            // is starred. A starred contact then appears twice: once here and once in the full
            // list below.
            if (query.value.isBlank() && favorites.isNotEmpty()) {
                item {
                    Text(
                        text = "★ Favorites",
                        color = colors.accent,
                        fontWeight = FontWeight.Bold,
                        fontSize = scaledTextSize(context, 14, false),
                        modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
                    )
                }
                // Favorites use the same row as the full list, so picking from either section
                // stores the same number.
                items(favorites) { entry ->
                    ContactRow(entry, colors, context, onPick)
                }
                // The "All contacts" header is only needed to separate the two sections, so it is
                // drawn only when favorites are shown.
                item {
                    Text(
                        text = "All contacts",
                        color = colors.textSecondary,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = scaledTextSize(context, 14, false),
                        modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
                    )
                }
            }
            // The filtered list is always drawn, and under the favorites it holds all contacts
            // again.
            items(filtered) { entry ->
                ContactRow(entry, colors, context, onPick)
            }
            // The empty message covers both an empty address book and a query that matches no
            // name.
            if (filtered.isEmpty()) {
                item {
                    Text(
                        text = "No contacts with a phone number found.",
                        color = colors.textSecondary,
                        fontSize = scaledTextSize(context, 14),
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
        }
    }
}

/** Single contact row. */
@Composable
fun ContactRow(
    entry: CityEntry, colors: LauncherColors, context: Context,
    onPick: (CityEntry) -> Unit,
) {
    // One tappable card per contact; a tap passes the whole entry to onPick, and the overlay
    // stores its number.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(
                1.dp,
                colors.text.copy(alpha = 0.15f),
                RoundedCornerShape(12.dp),
            )
            .background(colors.surface)
            .clickable { onPick(entry) }
            .defaultMinSize(minHeight = 56.dp)
            .semantics {
                // Screen readers get the name and number together, because the column's texts
                // carry no semantics of their own.
                contentDescription = "${entry.name} ${entry.number}"
            }
            .padding(
                horizontal = 20.dp,
                vertical = 14.dp,
            ),
    ) {
        // The name sits above the number, both aligned to the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name uses the larger 18sp base size.
            Text(
                text = entry.name,
                color = colors.text,
                fontWeight = FontWeight.SemiBold,
                fontSize = scaledTextSize(context, 18),
            )
            // The number uses a 14sp base size, and the third argument false is passed to
            // scaledTextSize.
            Text(
                text = entry.number,
                color = colors.textSecondary,
                fontWeight = FontWeight.Normal,
                fontSize = scaledTextSize(context, 14, false),
            )
        }
    }
}

/** Final step showing the computed result, with copy and open actions. */
@Composable
fun ResultStep(
    question: SettingResult, answers: Map<String, String>,
    colors: LauncherColors, context: Context,
    onOpen: () -> Unit,
) {
    // compute runs again only when the answers map changes. The overlay replaces the map on every
    // answer, so each new set of answers produces a fresh result.
    val result = remember(answers) { question.compute(answers) }
    // The copied flag is not reset after a copy; it stays true for as long as this step stays in
    // composition.
    val copied = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is shown small and muted above the result, which is the large accent-colored
        // text.
        Text(
            text = question.title,
            color = colors.textSecondary,
            fontSize = scaledTextSize(context, 14, false),
            modifier = Modifier.padding(bottom = 6.dp),
        )
        // The computed result is drawn at a 42sp base size, making it the main focus of the step.
        Text(
            text = result,
            color = colors.accent,
            fontWeight = FontWeight.Bold,
            fontSize = scaledTextSize(context, 42),
            modifier = Modifier.padding(bottom = 6.dp),
        )
        // The hint line is optional and is drawn only when the question defines one.
        if (question.hint != null) {
            Text(
                text = question.hint,
                color = colors.textHint,
                fontSize = scaledTextSize(context, 13, false),
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
        // Both buttons have weight(1f), so they split the row evenly with a 10dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement =
                Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The copy button copies the computed result text, not the question title.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .border(
                        1.dp,
                        colors.accent.copy(alpha = 0.4f),
                        RoundedCornerShape(10.dp),
                    )
                    .clickable {
                        // The as? cast and the ?. call skip the copy when the service is not a
                        // ClipboardManager, instead of throwing.
                        val clipboard = context.getSystemService(
                            Context.CLIPBOARD_SERVICE,
                        ) as? ClipboardManager
                        // The clip is labeled "result" and holds the result string exactly as
                        // shown.
                        clipboard?.setPrimaryClip(ClipData.newPlainText("result", result))
                        // Setting the flag recomposes the button so its label switches to the
                        // copied text.
                        copied.value = true
                    }
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 10.dp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The copied label is fixed text, while the normal label comes from resources.
                Text(
                    text = if (copied.value) "✓ Copié"
                        else stringResource(R.string.smart_result_copy),
                    color = colors.accent,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = scaledTextSize(context, 14),
                )
            }
            // The open button does not launch anything itself; onOpen records the answer "open",
            // so the config's next step follows from that.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.accent.copy(alpha = 0.12f))
                    .clickable { onOpen() }
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 10.dp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Both buttons use the accent color for their label, differing only by border
                // versus background.
                Text(
                    text = stringResource(
                        R.string.smart_result_open_app,
                    ),
                    color = colors.accent,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = scaledTextSize(context, 14),
                )
            }
        }
    }
}

/**
 * Bottom sheet that walks the user through the steps of [config] before
 * launching the target app.
 */
@Composable
fun SmartLaunchOverlay(
    packageName: String, config: SmartLaunchConfig, context: Context,
    onDismiss: () -> Unit, bypassCheck: Boolean = false,
    initialAnswers: Map<String, String> = emptyMap(),
) {
    // Unless bypassCheck is set, a context without the premium tier gets onDismiss right away and
    // nothing is drawn; the check runs on every composition.
    if (!bypassCheck && !TierScreens.hasPremiumTier(context)) {
        onDismiss(); return
    }
    // Answers start from initialAnswers, which can skip steps that are already known. There is no
    // remember key, so later changes to initialAnswers are ignored.
    val answers = remember { mutableStateOf(initialAnswers) }
    // Answers as they were before each step, for the back button.
    val history = remember {
        // A stack of earlier answer maps. Each step callback pushes the map it is about to
        // replace, and Back pops it, so one Back press undoes one answer.
        mutableStateOf<List<Map<String, String>>>(emptyList())
    }
    // Current step; null means every step is answered.
    val step: Question? = config.nextStep(answers.value)
    // The navigation mode is read once when the overlay appears and again only when the user taps
    // the re-check button in the warning.
    val navigationMode = remember {
        mutableStateOf(NavigationModes.readNavigationMode(context))
    }
    // Only the GESTURES mode shows the warning; any other mode hides it.
    val isGestures = navigationMode.value == NavigationMode.GESTURES

    // Keyed on step, the effect restarts only when the step value changes, so reaching null runs
    // the action once instead of on every recomposition.
    LaunchedEffect(step) {
        if (step == null) {
            // The config's action opens the app for these answers; the overlay then dismisses.
            config.action(answers.value, context)
            onDismiss()
        }
    }
    // The colors come from the composition local, not from a parameter, unlike the step
    // composables.
    val colors = LocalColors.current

    // The scrim and the sheet are stacked in one full-screen box.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A tap anywhere on the dimmed scrim dismisses the overlay; indication is null, so no
        // ripple is drawn over the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.75f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                ),
        )
        // The sheet sits at the bottom, is capped at 620dp tall and has only its top corners
        // rounded.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .heightIn(max = 620.dp)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(colors.background)
                .border(
                    1.dp,
                    colors.text.copy(alpha = 0.08f),
                    RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                )
                .clickable(enabled = false) { }
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 14.dp)
                    .width(40.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(colors.text.copy(alpha = 0.25f)),
            )
            // The warning box is composed only in gesture navigation mode.
            if (isGestures) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            1.dp,
                            colors.text.copy(alpha = 0.3f),
                            RoundedCornerShape(12.dp),
                        )
                        .background(colors.text.copy(alpha = 0.06f))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    // The warning text and its re-check button are stacked in one column.
                    Column {
                        Text(
                            text = stringResource(R.string.gesture_smartlaunch_warn),
                            color = colors.text,
                            fontSize = scaledTextSize(context, 13, false),
                            lineHeight = (scaledTextSize(context, 13, false).value * 1.45f).sp,
                        )
                        // The re-check button is given a Button role so accessibility services
                        // announce it as one.
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(
                                    1.dp,
                                    colors.text.copy(alpha = 0.3f),
                                    RoundedCornerShape(8.dp),
                                )
                                .clickable {
                                    // Re-reads the navigation mode setting after the user has had
                                    // a chance to change it. If the mode is no longer GESTURES, the
                                    // warning disappears.
                                    navigationMode.value = NavigationModes.readNavigationMode(context)
                                }
                                .defaultMinSize(minHeight = 36.dp)
                                .semantics { role = Role.Button }
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.gesture_smartlaunch_cta),
                                color = colors.text,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = scaledTextSize(context, 13),
                            )
                        }
                    }
                }
            }
            // On Samsung devices, messaging packages open Google Messages when it is installed.
            val launchIntent: Intent? = remember(packageName) {
                // When DeviceChecks.isSamsungDevice() is true and the package name contains
                // "messaging", the com.google.android.apps.messaging launch intent is tried first
                // and the requested package is used only if it is missing. Being remembered by
                // packageName, this lookup runs once per package.
                if (DeviceChecks.isSamsungDevice() &&
                    (packageName == "com.samsung.android.messaging" || packageName.contains("messaging"))
                ) {
                    // The elvis operator falls back when that package has no launch intent, for
                    // example when it is not installed.
                    context.packageManager.getLaunchIntentForPackage("com.google.android.apps.messaging")
                        ?: context.packageManager.getLaunchIntentForPackage(packageName)
                } else {
                    // Every other case uses the requested package's own launcher intent, which is
                    // null when it has none.
                    context.packageManager.getLaunchIntentForPackage(packageName)
                }
            }
            // Locale.ROOT makes the uppercase form independent of the device language; for
            // example, a Turkish locale would otherwise turn "i" into a dotted capital.
            Text(
                text = config.label.uppercase(Locale.ROOT),
                color = colors.text.copy(alpha = 0.5f),
                fontWeight = FontWeight.SemiBold,
                fontSize = scaledTextSize(context, 14),
                letterSpacing = 3.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp),
            )
            // Every branch records its answer the same way: push the current map, then add
            // step.key. Adding a key that is already present replaces its value. The contact
            // branch stores the entry's formatted number and gets weight(1f) so its lazy list is
            // bounded.
            when (step) {
                is ChoiceQuestion -> ChoiceStep(
                    step, colors, context,
                    onSelect = { choice ->
                        history.value = history.value + listOf(answers.value)
                        answers.value = answers.value + mapOf(
                            step.key to choice.id,
                        )
                    },
                )
                is HintedTextQuestion -> TextStep(
                    step, colors, context,
                    onSubmit = { text ->
                        history.value = history.value + listOf(answers.value)
                        answers.value = answers.value + mapOf(
                            step.key to text,
                        )
                    },
                )
                is ContactItem -> ContactPickerStep(
                    step, colors, context,
                    Modifier.weight(1f),
                    onPick = { entry ->
                        history.value = history.value + listOf(answers.value)
                        answers.value = answers.value + mapOf(
                            step.key to entry.number,
                        )
                    },
                )
                is SettingResult -> ResultStep(
                    step, answers.value, colors,
                    context,
                    onOpen = {
                        history.value = history.value + listOf(answers.value)
                        answers.value = answers.value + mapOf(
                            step.key to "open",
                        )
                    },
                )
                // With no step left nothing is drawn here while the LaunchedEffect runs the action
                // and dismisses.
                null -> {}
            }
            // The navigation buttons sit below the step with a 10dp gap between them.
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Back is shown only after at least one answer was given in this overlay;
                // initialAnswers are never on the stack, so they cannot be undone.
                if (history.value.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .border(
                                1.dp,
                                colors.text.copy(alpha = 0.15f),
                                RoundedCornerShape(10.dp),
                            )
                            .background(colors.text.copy(alpha = 0.05f))
                            .clickable {
                                // The last map is read before it is dropped; the order matters.
                                // For example, with history [A0, A1] and answers A2, Back leaves
                                // answers A1 and history [A0], and nextStep then returns the step
                                // A1 was missing.
                                answers.value = history.value.last()
                                history.value = history.value.dropLast(1)
                            }
                            .defaultMinSize(minHeight = 48.dp)
                            .semantics { role = Role.Button }
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.smart_back_step),
                            color = colors.text.copy(alpha = 0.7f),
                            fontWeight = FontWeight.Normal,
                            fontSize = scaledTextSize(context, 16),
                        )
                    }
                }
                // Close is always available and dismisses without running the config's action.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .border(
                            1.dp,
                            colors.text.copy(alpha = 0.15f),
                            RoundedCornerShape(10.dp),
                        )
                        .background(colors.text.copy(alpha = 0.05f))
                        .clickable(onClick = onDismiss)
                        .defaultMinSize(minHeight = 48.dp)
                        .semantics { role = Role.Button }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The close label is faded more than the back label, at half the text alpha.
                    Text(
                        text = stringResource(R.string.smart_close),
                        color = colors.text.copy(alpha = 0.5f),
                        fontWeight = FontWeight.Normal,
                        fontSize = scaledTextSize(context, 16),
                    )
                }
                // The direct-open link is drawn only when a launch intent was resolved above.
                if (launchIntent != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                                // context that is not an Activity. The flag is added to the
                                // remembered intent itself, which has no further effect when it is
                                // added again.
                                context.startActivity(
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                )
                                // The sheet closes right after the app starts, skipping any steps
                                // that are left.
                                onDismiss()
                            }
                            .defaultMinSize(minHeight = 44.dp)
                            .semantics { role = Role.Button }
                            .padding(vertical = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.smart_open_direct) + " ↗",
                            color = colors.textSecondary,
                            fontWeight = FontWeight.Normal,
                            fontSize = scaledTextSize(context, 14, false),
                        )
                    }
                }
            }
        }
    }
}

/** Free-text input step with a continue button and a web search shortcut. */
@Composable
fun TextStep(
    question: HintedTextQuestion, colors: LauncherColors,
    context: Context, onSubmit: (String) -> Unit,
) {
    // Keyed on question.key, the field clears when the overlay moves to a question with a
    // different key and keeps its text for the same key.
    val text = remember(question.key) { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // Whitespace-only input counts as blank, so it can neither be submitted nor searched.
    val isBlank = text.value.isBlank()
    // canContinue is recomputed on every recomposition, and each keystroke triggers one, so the
    // keyboard Done action always sees the current value.
    val canContinue = !isBlank
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is plain text above the field, not a field label.
        Text(
            text = question.title,
            color = colors.text,
            fontWeight = FontWeight.SemiBold,
            fontSize = scaledTextSize(context, 24),
            modifier = Modifier.padding(bottom = 32.dp),
        )
        // The bordered box draws the hint and the field on top of each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(
                    1.5.dp,
                    colors.text.copy(alpha = 0.3f),
                    RoundedCornerShape(14.dp),
                )
                .background(colors.surface)
                .padding(horizontal = 24.dp, vertical = 20.dp),
        ) {
            // The hint is hidden as soon as any character is typed, even a space, although a blank
            // entry still cannot continue.
            if (text.value.isEmpty()) {
                Text(
                    text = question.hint,
                    color = colors.textHint,
                    fontWeight = FontWeight.Normal,
                    fontSize = scaledTextSize(context, 20, false),
                )
            }
            // Done on the keyboard submits only when the text is not blank; otherwise the key does
            // nothing.
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = colors.text,
                    fontSize = scaledTextSize(context, 20),
                    fontWeight = FontWeight.SemiBold,
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { if (canContinue) onSubmit(text.value) },
                ),
                singleLine = true,
                cursorBrush = SolidColor(colors.text.copy(alpha = 0.7f)),
            )
        }
        // Fixed gap between the field box and the button row.
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            horizontalArrangement =
                Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The continue button's border, fill and label fade while the text is blank, and its
            // clickable is disabled then.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        1.5.dp,
                        colors.text.copy(alpha = if (!isBlank) 0.4f else 0.12f),
                        RoundedCornerShape(12.dp),
                    )
                    .background(colors.text.copy(alpha = if (!isBlank) 0.12f else 0.04f))
                    .clickable(enabled = canContinue) { onSubmit(text.value) }
                    .defaultMinSize(minHeight = 56.dp)
                    .semantics { role = Role.Button }
                    .padding(horizontal = 32.dp, vertical = 16.dp),
            ) {
                Text(
                    text = stringResource(
                        R.string.smart_continue,
                    ),
                    color = if (isBlank) colors.text.copy(
                        alpha = 0.3f,
                    ) else colors.text,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = scaledTextSize(context, 17),
                )
            }
            // The search button appears only once there is something to search for.
            if (!isBlank) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            1.dp,
                            colors.text.copy(alpha = 0.18f),
                            RoundedCornerShape(12.dp),
                        )
                        .background(colors.text.copy(alpha = 0.05f))
                        .clickable {
                            // runCatching swallows the failure when no app handles web search, so
                            // the tap then does nothing instead of crashing.
                            runCatching {
                                context.startActivity(
                                    Intent(Intent.ACTION_WEB_SEARCH)
                                        .putExtra(SearchManager.QUERY, text.value)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                )
                            }
                        }
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                ) {
                    // The button shows only a magnifier emoji and has no content description.
                    Text(
                        text = "🔍",
                        fontSize = scaledTextSize(context, 18),
                    )
                }
            }
        }
    }
}

/**
 * Builds the weather launch config from the installed weather apps, with a
 * browser fallback.
 */
fun buildWeatherOption(
    context: Context,
): SmartLaunchConfig {
    // The package manager is fetched once and reused for every lookup, and it is also handed to
    // the config's action.
    val packageManager = context.packageManager
    DeviceChecks.isSamsungDevice()
    // Options keep the order of weatherPackages, and the browser entry is always appended last.
    val options: MutableList<SmartOption> = mutableListOf()
    // seen prevents duplicate packages and also tells whether any weather app was found at all.
    val seen: MutableSet<String> = linkedSetOf()
    // Each known package is probed in turn; a missing one is just skipped.
    for (pkg in weatherPackages) {
        try {
            // getPackageInfo throws when the package is not installed, which sends the loop to the
            // catch and on to the next package.
            packageManager.getPackageInfo(pkg, 0)
            // The label is the installed app's own display name, read from its application info.
            val label = packageManager
                .getApplicationLabel(
                    packageManager.getApplicationInfo(
                        pkg, 0,
                    ),
                ).toString()
            // add returns false for a package already present, so a package listed twice yields
            // only one option.
            if (seen.add(pkg)) {
                options += SmartOption(pkg, label)
            }
        } catch (e: Exception) {
            // Any lookup failure skips that one package without affecting the others.
            continue
        }
    }
    // No known weather app: look for launchable apps whose label or package looks like one.
    if (seen.isEmpty()) {
        // The fallback scan runs only when none of the known packages is installed.
        try {
            val launcherIntent = android.content.Intent(
                android.content.Intent.ACTION_MAIN,
            ).addCategory(
                android.content.Intent.CATEGORY_LAUNCHER,
            )
            // The pattern matches any of the alternatives as a substring, ignoring case;
            // UNICODE_CASE extends that to accented letters, so "MÉTÉO" matches, and
            // "com.example.climate" matches through "clima".
            val pattern = java.util.regex.Pattern
                .compile(
                    "weather|m[ée]t[ée]o|clima|wetter",
                    java.util.regex.Pattern.CASE_INSENSITIVE or
                        java.util.regex.Pattern.UNICODE_CASE,
                )
            // queryIntentActivities returns one entry per launcher activity, so an app with two
            // such activities appears twice and the seen set drops the repeat.
            for (info in packageManager
                .queryIntentActivities(launcherIntent, 0)) {
                val appPackage = info.activityInfo.packageName
                // This app's own package is skipped, so it is never offered as a weather app.
                if (appPackage == context.packageName) {
                    continue
                }
                // Packages already offered are skipped before their label is loaded.
                if (seen.contains(appPackage)) {
                    continue
                }
                // The label comes from the launcher activity, which can differ from the
                // application label used in the first pass.
                val label = info.loadLabel(packageManager)
                    .toString()
                // find looks for a match anywhere in the label or in the package name, so either
                // one alone is enough.
                val matches = pattern.matcher(label).find() ||
                    pattern.matcher(appPackage).find()
                if (!matches) continue
                // An app that passes the pattern is added only once, keeping its first label.
                if (seen.add(appPackage)) {
                    options += SmartOption(appPackage, label)
                }
            }
        } catch (e: Exception) {}
    }
    // The browser entry is always added, so the option list is never empty, even when no app
    // matched.
    options += SmartOption(
        "browser",
        context.getString(
            R.string.smart_weather_opt_browser,
        ),
    )
    // Snapshot that the question and the action below capture; later changes to options do not
    // affect them.
    val weatherOptions: List<SmartOption> =
        options.toList()
    // The question (MultiCallback 10) asks which app only when there is a choice; the action
    // (ScreenContentLambda 13) opens the chosen app, or weather.com for the browser.
    @Suppress("UNCHECKED_CAST")
    return SmartLaunchConfig(
        context.getString(R.string.smart_weather_label),
        MultiCallback(10, weatherOptions, context) as (Map<String, String>) -> Question?,
        ScreenContentLambda(13, weatherOptions, packageManager) as (Map<String, String>, Context) -> Unit,
    )
}

/**
 * Returns a lowercase short tag describing the action category of
 * [pkg] (e.g. "phone", "messages"), or null when none applies.
 */
fun categoryForPackage(pkg: String): String? =
    when {
        // The first branch that matches wins, so the order of branches decides overlaps; a package
        // name containing both "maps" and "dialer" is tagged "maps".
        pkg == "com.google.android.apps.maps" ||
            pkg == "com.waze" ||
            pkg.contains("maps") ||
            pkg.contains("navigation") -> "maps"
        // Any package name containing "dialer" counts as phone, so "com.google.android.dialer" is
        // already caught by the substring test.
        pkg.contains("dialer") ||
            pkg == "com.google.android.dialer" ||
            pkg == "com.android.phone" -> "phone"
        // "com.android.mms" matches through ".mms", and the listed messaging packages already
        // match through "messaging".
        pkg.contains("messaging") ||
            pkg.contains(".mms") ||
            pkg == "com.google.android.apps.messaging" ||
            pkg == "com.samsung.android.messaging" -> "messages"
        // Camera comes before the browser rule, so a package containing both "camera" and
        // "browser" is tagged "camera".
        pkg.contains("camera") ||
            pkg == "com.google.android.GoogleCamera" ||
            pkg == "org.codeaurora.snapcam" -> "camera"
        // From here on each chat, social and service app gets its own tag by exact package name.
        pkg == "com.whatsapp" ||
            pkg == "com.whatsapp.w4b" -> "whatsapp"
        pkg == "org.telegram.messenger" ||
            pkg == "org.telegram.messenger.web" -> "telegram"
        // Exact match on a single package.
        pkg == "org.thoughtcrime.securesms" -> "signal"
        // Exact match; the tag differs from the one for com.facebook.orca below.
        pkg == "com.facebook.katana" -> "facebook"
        // Exact match; gets its own "messenger" tag.
        pkg == "com.facebook.orca" -> "messenger"
        // Exact match on a single package.
        pkg == "com.ubercab" -> "uber"
        // Exact match on a single package.
        pkg == "ee.mtakso.client" -> "bolt"
        // Exact match on a single package.
        pkg == "com.microsoft.office.outlook" -> "outlook"
        // Exact match on a single package.
        pkg == "us.zoom.videomeetings" -> "zoom"
        // Exact match on a single package.
        pkg == "com.microsoft.teams" -> "teams"
        // Exact match on a single package.
        pkg == "com.airbnb.android" -> "airbnb"
        // Exact match on a single package.
        pkg == "com.booking" -> "booking"
        // Exact match on a single package.
        pkg == "com.amazon.mShop.android.shopping" -> "amazon_shop"
        // Exact match for the docs package, which is tagged "gdrive".
        pkg == "com.google.android.apps.docs" -> "gdrive"
        // Exact match on a single package.
        pkg == "com.dropbox.android" -> "dropbox"
        // Exact match on a single package.
        pkg == "com.samsung.android.app.notes" -> "samsung_notes"
        // Exact match on a single package.
        pkg == "com.sec.android.app.shealth" -> "samsung_health"
        // Two wallet package names share one tag.
        pkg == "com.samsung.android.spay" ||
            pkg == "com.samsung.android.samsungwallet" -> "samsung_wallet"
        // Exact match on a single package.
        pkg == "com.samsung.android.app.reminder" -> "samsung_reminders"
        // This vendor browser is checked before the generic browser rule, so
        // "com.sec.android.app.sbrowser" gets its own tag even though it contains "browser".
        pkg == "com.sec.android.app.sbrowser" -> "samsung_browser"
        // Browsers match by a fixed list or by any package name containing "browser".
        pkg == "com.android.chrome" ||
            pkg == "org.mozilla.firefox" ||
            pkg == "com.microsoft.emmx" ||
            pkg == "com.opera.browser" ||
            pkg == "com.brave.browser" ||
            pkg == "com.duckduckgo.mobile.android" ||
            (pkg.contains("browser") && !pkg.contains("camera")) -> "browser"
        // Music apps each get their own category.
        pkg == "com.spotify.music" -> "spotify"
        // Exact match on a single music package.
        pkg == "com.sec.android.app.music" -> "music_samsung"
        // Exact match on a single music package.
        pkg == "com.google.android.apps.youtube.music" -> "music_youtube"
        // Exact match on a single music package.
        pkg == "deezer.android.app" -> "music_deezer"
        // Exact match on a single music package.
        pkg == "com.amazon.mp3" -> "music_amazon"
        // Exact match on a single music package.
        pkg == "com.apple.android.music" -> "music_apple"
        // Any package name containing "clock" counts, which also covers
        // "com.sec.android.app.clockpackage".
        pkg == "com.google.android.deskclock" ||
            pkg == "com.android.deskclock" ||
            pkg == "com.sec.android.app.clockpackage" ||
            pkg.contains("clock") -> "clock"
        // Only these exact packages are tagged "weather", so other weather packages return null
        // unless another rule matches; for example, "com.handmark.expressweather" passes every
        // test and ends at null.
        pkg == "com.google.android.apps.weather" ||
            pkg == "com.samsung.android.app.weather" ||
            pkg == "com.samsung.android.weather" ||
            pkg == "com.sec.android.app.weather" ||
            pkg == "com.weather.Weather" ||
            pkg == "com.accuweather.android" ||
            pkg == "com.lge.weather" ||
            pkg == "com.motorola.weather" -> "weather"
        // Any package name ending in ".files" counts, for example
        // "com.google.android.apps.nbu.files".
        pkg == "com.android.documentsui" ||
            pkg == "com.google.android.documentsui" ||
            pkg == "com.google.android.apps.nbu.files" ||
            pkg == "com.sec.android.app.myfiles" ||
            pkg == "com.mi.android.globalFileexplorer" ||
            pkg.endsWith(".files") -> "files"
        // Any package name containing "calendar" counts unless it also contains "calendly".
        pkg == "com.google.android.calendar" ||
            pkg == "com.android.calendar" ||
            pkg == "com.samsung.android.calendar" ||
            (pkg.contains("calendar") && !pkg.contains("calendly")) -> "calendar"
        // Any package name containing "calculator" counts.
        pkg == "com.google.android.calculator" ||
            pkg == "com.android.calculator2" ||
            pkg == "com.sec.android.app.popupcalculator" ||
            pkg.contains("calculator") -> "calculator"
        // Exact match on the mail package.
        pkg == "com.google.android.gm" -> "gmail"
        // Two settings packages share one tag.
        pkg == "com.android.settings" ||
            pkg == "com.samsung.android.settings" -> "settings"
        // Exact match on a single package.
        pkg == "com.google.android.youtube" -> "youtube"
        // Screen recorders are excluded by name; for example, "com.example.screenrecorder" is not
        // tagged here, fails the list below and ends at null.
        pkg.contains("recorder") &&
            !pkg.contains("screen") -> "recorder"
        // The list adds voice recorders whose package names lack "recorder", such as
        // "com.sec.android.app.voicenote".
        pkg == "com.google.android.apps.recorder" ||
            pkg == "com.sec.android.app.voicenote" ||
            pkg == "com.android.soundrecorder" -> "recorder"
        else -> null
    }

/**
 * Launches a package using its default MAIN/LAUNCHER intent.
 */
fun launchPackage(context: Context, pkg: String) {
    // This is null when the package has no launcher activity or is not installed; in that case
    // nothing is started and no error is raised.
    val launchIntent: android.content.Intent? =
        context.packageManager.getLaunchIntentForPackage(pkg)
    // NEW_TASK lets the launch start from a context that is not an Activity.
    launchIntent?.addFlags(
        android.content.Intent.FLAG_ACTIVITY_NEW_TASK,
    )?.let { context.startActivity(it) }
}

/** Opens [uri]; falls back to launching [pkg] when that fails. */
fun openUriOrLaunch(
    context: Context, uri: android.net.Uri,
    pkg: String,
) {
    // Any exception from building or starting the view intent, such as no app handling the URI, is
    // caught here.
    try {
        // The intent carries only the URI with ACTION_VIEW, so the system chooses which app
        // handles it.
        val intent = android.content.Intent(
            android.content.Intent.ACTION_VIEW, uri,
        ).addFlags(
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK,
        )
        // NEW_TASK, added above, lets this start from a context that is not an Activity.
        context.startActivity(intent)
    } catch (e: Exception) {
        // The fallback opens the package normally and does nothing if it has no launch intent
        // either.
        launchPackage(context, pkg)
    }
}
