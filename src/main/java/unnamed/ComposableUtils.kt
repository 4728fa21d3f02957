/*
 * Builds the launcher's settings panel in Compose. SettingsContent lays out sections for
 * appearance, home screen, clock, apps, notifications, weather, SOS and general options in one
 * scrolling column. Each control reads a MutableState that is either handed in or remembered
 * locally from a stored preference, and on a change it passes that state to a small action object.
 * Controls gated by premium or lite go to the upgrade prompt state instead. A contact picked from
 * the system picker comes back through activityResult and is fed into the SOS contact form.
 * Private helpers give headings, labels, hints, links and switch rows one shared look.
 */
@file:JvmName("ComposableUtils")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The request code of the contact picker of the SOS contacts. */
private const val REQUEST_CONTACT = 5

/**
 * The settings body, as SettingsContentLambda hands it its arguments: the rows of the settings
 * panel in a scrolling column, each stored as it is chosen, then the dialogs over them. A locked
 * choice raises the upgrade prompt (prompt); a stored one marks changed.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsContent(
    scroll: ScrollState,
    box: BoxScope,
    colors: LauncherColors,
    context: Context,
    apps: List<AppEntry>,
    appList: ArrayList<AppEntry>,
    lite: Boolean,
    premium: Boolean,
    largeFont: Boolean,
    hiddenList: LazyListState,
    scope: CoroutineScope,
    prompt: MutableState<Boolean>,
    changed: MutableState<Boolean>,
    dark: MutableState<Boolean>,
    notificationAccess: Boolean,
    onClose: () -> Any?,
    style: MutableState<ThemeStyle>,
    autoDark: MutableState<Boolean>,
    dialogs: (Any?, Any?) -> Any?,
    languages: ArrayList<Pair<String, String>>,
    leftHand: MutableState<Any?>,
    navigation: MutableState<Any?>,
    activityResult: State<Pair<Int, Intent?>?>,
    consented: Boolean,
    border: MutableState<Any?>,
    display: MutableState<Any?>,
    alpha: MutableState<Boolean>,
    alphaIndex: MutableState<Boolean>,
    columns: MutableState<Any?>,
    count: MutableState<Int>,
    hour24: MutableState<Boolean>,
    clockStyle: MutableState<String>,
    city: MutableState<String>,
    contactList: LazyListState,
    notifMax: MutableState<Int>,
    promo: MutableState<Boolean>,
    sos: MutableState<Boolean>,
    hidden: MutableState<Set<String>>,
    pins: MutableState<List<String>>,
    language: MutableState<String>,
    locked: Boolean,
    onClockStyle: () -> Any?,
    aboutOpen: MutableState<Boolean>,
    onHomeSettings: () -> Any?,
    consentOpen: MutableState<Boolean>,
    reloads: MutableState<Int>,
    settingsOpen: MutableState<Boolean>,
    composer: Composer,
    flags: Int
) {
    // The body is built as a composable lambda, then cast to a (Composer, Int) function and run at
    // once with the caller's composer and flags. Every remember below is tied to that composition.
    val body: @Composable () -> Unit = {
        val labelSize = if (largeFont) 19.sp else 16.sp
        val editingCity = remember { mutableStateOf(false) }
        val editingPins = remember { mutableStateOf(false) }
        val pickingPin = remember { mutableStateOf(false) }
        val contacts = remember { mutableStateOf(loadSosContacts(context)) }
        val contactName = remember { mutableStateOf("") }
        val contactNumber = remember { mutableStateOf("") }
        val addingContact = remember { mutableStateOf(false) }
        val onboardingDue = remember { mutableStateOf(false) }
        val resultSeen = remember { activityResult.value }
        LaunchedEffect(activityResult.value) {
            val result = activityResult.value
            // Only a new, non-null result for the contact picker goes on, for example one with
            // request code 5 that differs by identity from resultSeen. Any other code, or the same
            // object seen at start, is ignored.
            if (result != null && result !== resultSeen && result.first == REQUEST_CONTACT) {
                // Launched on the outer scope rather than the effect's own, so the handling is not
                // cancelled when the next result restarts the effect. The picked Intent's data, or
                // null when no Intent came back, goes to SettingsLambda with the name and number
                // states.
                scope.launch { SettingsLambda(1, context, contactName, contactNumber).invoke(result.second?.data) }
            }
        }
        Column(Modifier.fillMaxSize().verticalScroll(scroll).padding(horizontal = 20.dp, vertical = 12.dp)) {
            Text("Réglages", color = colors.text, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)

            Heading("Apparence", colors)
            Label("Thème", colors, labelSize)
            // The click lambda is remembered, so it is built once and keeps the context and dark
            // it captured on first composition.
            SegTrack { ThemeRow(remember { { SettingsClickAction(context, dark, 1).invoke(); Unit } }, dark, changed) }
            Label("Style", colors, labelSize)
            // One button per ThemeStyle entry, in declaration order; exactly the one equal to
            // style.value shows as selected.
            SegTrack { for (s in ThemeStyle.entries) SegBtn(s.name, style.value == s, DeferredActionLambda(s, context, style, 11)) }
            // Without premium the label gains a Premium mark, and a tap only raises the upgrade
            // prompt, leaving autoDark and the stored theme_auto_dark value unchanged.
            SwitchLine(if (premium) "Sombre la nuit (20 h – 7 h)" else "Sombre la nuit (20 h – 7 h) · Premium", autoDark.value, colors, labelSize) {
                if (!premium) showUpgradePrompt(prompt, true)
                else {
                    autoDark.value = it
                    // The state is set first so the switch flips at once; apply() then writes the
                    // preference in the background.
                    prefs(context).edit().putBoolean("theme_auto_dark", it).apply()
                }
            }
            Label("Bordure des tuiles", colors, labelSize)
            // The same BureauSettingsRowContent class serves both rows, told apart by its first
            // argument (0 with border, 1 with display). Its result is cast to row content for
            // SegTrack.
            SegTrack(content = BureauSettingsRowContent(0, context, border, prompt, changed, locked) as @Composable RowScope.() -> Unit)
            Label("Affichage des applications", colors, labelSize)
            SegTrack(content = BureauSettingsRowContent(1, context, display, prompt, changed, locked) as @Composable RowScope.() -> Unit)
            // Read once from tile_glow, default false, when this row first composes. The toggle
            // handler is handed the premium flag and prompt along with the state.
            val glow = remember { mutableStateOf(prefs(context).getBoolean("tile_glow", false)) }
            SwitchLine("Halo des tuiles", glow.value, colors, labelSize) { ToggleHandler(0, context, glow, changed, prompt, premium).invoke(it) }
            val mono = remember { mutableStateOf(prefs(context).getBoolean("tile_mono_icons", false)) }
            SwitchLine("Icônes monochromes", mono.value, colors, labelSize) { ToggleHandler(1, context, mono, changed, prompt, premium).invoke(it) }

            Heading("Bureau", colors)
            Label("Nombre de tuiles", colors, labelSize)
            // Up to six tiles for everyone; more come with the premium tier.
            SegTrack { for (n in listOf(4, 6, 9)) SegBtn("$n", count.value == n, TileCountAction(n > 6, premium, n, context, prompt, count, changed)) }
            // Each Triple is variant, preference key and label. The list is fixed, so the remember
            // inside the loop runs in the same order on every composition and each switch keeps
            // its own state.
            for ((variant, key, label) in listOf(
                Triple(2, "tile_mode_uniform", "Tuiles uniformes"), Triple(3, "folder_enabled", "Dossiers"),
                Triple(4, "quick_col_enabled", "Colonne rapide"), Triple(5, "tile_vibration", "Vibration des tuiles"),
                Triple(6, "force_portrait", "Toujours en portrait")
            )) {
                // Defaults to on only for variants 3 and 5 (folder_enabled and tile_vibration);
                // the other three start off when no value is stored.
                val on = remember { mutableStateOf(prefs(context).getBoolean(key, variant == 3 || variant == 5)) }
                SwitchLine(label, on.value, colors, labelSize) { SettingsLambda(variant, context, on, changed).invoke(it) }
            }
            Label("Main principale", colors, labelSize)
            SegTrack(content = HandSelectionRowFunction(0, context, leftHand, changed) as @Composable RowScope.() -> Unit)
            Label("Navigation", colors, labelSize)
            SegTrack(content = HandSelectionRowFunction(1, context, navigation, changed) as @Composable RowScope.() -> Unit)

            Heading("Horloge", colors)
            SwitchLine("Format 24 h", hour24.value, colors, labelSize) { SetFlagAction(it, context, hour24, 0).invoke() }
            Label("Style de l'horloge", colors, labelSize)
            SegTrack {
                for ((key, label) in listOf("" to "Classique", "flip" to "Flip")) {
                    // A button is selected when clockStyle.value equals its key; the action also
                    // gets onClockStyle, wrapped so its result is dropped.
                    SegBtn(label, clockStyle.value == key, StateUpdateAction(context, key, { onClockStyle() }, clockStyle, changed))
                }
            }

            Heading("Applications", colors)
            Label("Tri", colors, labelSize)
            SegTrack {
                // Grouped shows as selected while alpha is false and alphabetical while it is
                // true; the two buttons differ only in the variant passed (8 or 9).
                SegBtn(stringResource(R.string.drawer_sort_grouped), !alpha.value, SettingsClickAction(context, alpha, 8))
                SegBtn(stringResource(R.string.drawer_sort_alpha), alpha.value, SettingsClickAction(context, alpha, 9))
            }
            // The letter-index switch exists only in alphabetical mode; turning alpha off hides it
            // without changing alphaIndex here.
            if (alpha.value) {
                SwitchLine(stringResource(R.string.drawer_alpha_index_label), alphaIndex.value, colors, labelSize) { SettingsClickAction(context, alphaIndex, 10).invoke() }
            }
            Label("Colonnes", colors, labelSize)
            SegTrack(content = SortSectionContent(colors, context, columns, changed) as @Composable RowScope.() -> Unit)
            Label("Applications masquées", colors, labelSize)
            // An empty hidden set shows a hint. Otherwise the list is capped at 240 dp, because a
            // lazy list inside the vertically scrolling column needs a bounded height and Compose
            // throws on an unbounded one.
            if (hidden.value.isEmpty()) Hint("Aucune", colors)
            else LazyColumn(Modifier.heightIn(max = 240.dp), hiddenList, content = ScopedActionLambda(hidden, appList, context, colors, 3) as LazyListScope.() -> Unit)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Label("Applications épinglées", colors, labelSize, Modifier.weight(1f))
                // Done appears only while pins are in edit mode; tapping it leaves edit mode.
                if (editingPins.value) Text("Terminé", Modifier.clickable { editingPins.value = false }.padding(8.dp), color = colors.accent)
            }
            // Four fixed columns, capped at 200 dp for the same bounded-height reason as the
            // hidden list. The grid's two-argument callback ignores its arguments and only enters
            // edit mode, and pickingPin is shared with the tile picker shown below the column.
            LazyVerticalGrid(
                GridCells.Fixed(4), Modifier.heightIn(max = 200.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = LazyGridContent(pins, appList, colors, context, { _, _ -> editingPins.value = true }, editingPins, pickingPin) as LazyGridScope.() -> Unit
            )

            Heading("Notifications", colors)
            Label("Notifications par application", colors, labelSize)
            SegTrack { for (n in listOf(1, 3, 5)) SegBtn("$n", notifMax.value == n, PreferenceAction(n, context, notifMax, 2)) }
            // Without lite the label gains a Lite mark; both prompt and promo go to the handler.
            SwitchLine(if (lite) "Filtrer les promotions" else "Filtrer les promotions · Lite", promo.value, colors, labelSize) {
                SettingsLambda(7, context, prompt, promo).invoke(it)
            }
            // A check mark shows while notificationAccess is true; the tap hands onboardingDue to
            // the click action.
            Link(if (notificationAccess) "Accès aux notifications ✓" else "Accès aux notifications", colors, labelSize) { SettingsClickAction(context, onboardingDue, 4).invoke() }

            Heading("Météo", colors)
            if (editingCity.value) {
                // City edit mode: the field writes straight into city through StateSetterLambda.
                OutlinedTextField(
                    city.value, StateSetterLambda(city, 5) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true,
                    textStyle = TextStyle(color = colors.text), placeholder = { Text("Ville (vide : position du téléphone)") }
                )
                Link("Enregistrer", colors, labelSize) {
                    // The city is trimmed before it is passed on with editingCity and reloads, so
                    // surrounding spaces never reach SettingsLambda; for example "  Lyon " goes on
                    // as "Lyon".
                    city.value = city.value.trim()
                    SettingsLambda(0, context, editingCity, reloads).invoke(city.value)
                }
            } else {
                // A blank city, including one of only spaces, shows the phone-position wording and
                // hides the map link; a tap opens edit mode.
                Link("Ville : " + city.value.ifBlank { "position du téléphone" }, colors, labelSize) { editingCity.value = true }
                if (city.value.isNotBlank()) Link("Voir sur la carte", colors, labelSize) { SettingsClickAction(context, city, 17).invoke() }
            }

            Heading("SOS", colors)
            SwitchLine("Alerte SOS", sos.value, colors, labelSize) { SettingsClickAction(context, sos, 15).invoke() }
            Link(if (consented) "Consentement SOS ✓" else "Consentement SOS", colors, labelSize) { consentOpen.value = true }
            for ((variant, key, label) in listOf(
                Triple(8, "sos_confirm", "Confirmer avant l'alerte"), Triple(9, "sos_call_emergency", "Appeler les secours"),
                Triple(10, "fall_detect_enabled", "Détection de chute"), Triple(11, "vol_button_sos", "SOS par le bouton volume"),
                Triple(12, "immobility_alert_enabled", "Alerte d'immobilité")
            )) {
                // All five SOS options start off when nothing is stored. They use the same
                // remember-in-a-fixed-loop pattern as the home-screen switches.
                val on = remember { mutableStateOf(prefs(context).getBoolean(key, false)) }
                SwitchLine(label, on.value, colors, labelSize) { SettingsLambda(variant, context, on, changed).invoke(it) }
            }
            Label("Contacts SOS", colors, labelSize)
            // Capped at 200 dp like the other lists inside the scrolling column.
            LazyColumn(Modifier.heightIn(max = 200.dp), contactList) {
                itemsIndexed(contacts.value) { i, contact ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(contact.name + "  " + contact.number, Modifier.weight(1f), color = colors.text)
                        // The remove mark passes the row's position i in contacts.value together
                        // with the contacts state.
                        Text("✕", Modifier.clickable { PreferenceAction(context, contacts, i).invoke() }.padding(12.dp), color = colors.textSecondary)
                    }
                }
            }
            if (addingContact.value) {
                // These fields edit contactName and contactNumber, the same states handed to
                // SettingsLambda when a picked contact comes back.
                OutlinedTextField(contactName.value, StateSetterLambda(contactName, 6) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true, textStyle = TextStyle(color = colors.text), placeholder = { Text("Nom") })
                OutlinedTextField(contactNumber.value, StateSetterLambda(contactNumber, 7) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true, textStyle = TextStyle(color = colors.text), placeholder = { Text("Numéro") })
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Link("Depuis les contacts", colors, labelSize, Modifier.weight(1f)) {
                        // Starts the system contact picker with request code 5; the answer arrives
                        // through activityResult and the effect above. The cast throws
                        // ClassCastException when context is not an Activity.
                        ActivityLauncher(context as Activity, REQUEST_CONTACT).launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
                    }
                    Link("Annuler", colors, labelSize) { ComposeStateActions(contactName, contactNumber, addingContact, 0).invoke() }
                    Link("Ajouter", colors, labelSize) { StateUpdateAction(context, contacts, contactName, contactNumber, addingContact, 0).invoke() }
                }
            } else {
                Link("Ajouter un contact", colors, labelSize) { addingContact.value = true }
            }

            Heading("Général", colors)
            Label("Langue", colors, labelSize)
            SegTrack {
                for ((code, name) in languages) {
                    // The state is set before the deferred action runs, so the action is handed a
                    // state already holding the new code.
                    SegBtn(name, language.value == code, {
                        language.value = code
                        DeferredActionLambda(context, { }, language, 10).invoke()
                    })
                }
            }
            Link("Écran d'accueil par défaut", colors, labelSize) {
                DeferredActionLambda(context, Intent(android.provider.Settings.ACTION_HOME_SETTINGS), onHomeSettings, 14).invoke()
            }
            // wizard_accompanied defaults to false; its handler receives reloads rather than
            // changed.
            val accompanied = remember { mutableStateOf(prefs(context).getBoolean("wizard_accompanied", false)) }
            SwitchLine("Assistant accompagné", accompanied.value, colors, labelSize) { SettingsLambda(14, context, accompanied, reloads).invoke(it) }
            Link("Revoir l'assistant de démarrage", colors, labelSize) { SettingsClickAction(context, settingsOpen, 0).invoke() }
            Link("À propos", colors, labelSize) { aboutOpen.value = true }
        }
        with(box) {
            // Placed in the enclosing Box after the column, so the close mark is drawn over the
            // scrolling content at the top end and calls onClose.
            Text("✕", Modifier.align(Alignment.TopEnd).clickable { onClose() }.padding(16.dp), color = colors.textSecondary, fontSize = 20.sp)
        }
        if (pickingPin.value) TilePicker(apps, SettingsLambda(13, context, pins, pickingPin)) { pickingPin.value = false }
        dialogs(currentComposer, 0)
    }
    (body as (Composer, Int) -> Unit)(composer, flags)
}

/** The upgrade prompt that showUpgradePrompt raises, for a setting that comes with a higher tier: the tier upgrade page. */
@Composable
fun UpgradePrompt(open: MutableState<Boolean>) {
    // Both callbacks given to the tier screen only clear open.
    if (open.value) TierScreens.TierUpgradeScreen({ open.value = false }, { open.value = false })
}

@Composable
private fun Heading(text: String, colors: LauncherColors) =
    Text(text, Modifier.padding(top = 24.dp, bottom = 4.dp), color = colors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

/**
 * The caller's modifier comes first, so a weight from a Row applies before the padding is added.
 */
@Composable
private fun Label(text: String, colors: LauncherColors, size: TextUnit, modifier: Modifier = Modifier) =
    Text(text, modifier.padding(top = 12.dp, bottom = 6.dp), color = colors.text, fontSize = size)

@Composable
private fun Hint(text: String, colors: LauncherColors) = Text(text, color = colors.textSecondary, fontSize = 14.sp)

/** A row that does something when tapped. */
@Composable
private fun Link(text: String, colors: LauncherColors, size: TextUnit, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Text(text, modifier.clickable(onClick = onClick).padding(vertical = 12.dp), color = colors.text, fontSize = size)

/** A setting with a switch (SwitchRowContent); a tap anywhere on the row flips it. */
@Composable
private fun SwitchLine(label: String, checked: Boolean, colors: LauncherColors, size: TextUnit, onChange: (Boolean) -> Unit) {
    // The whole row is clickable and passes the opposite of checked. The switch gets onChange too,
    // so either way the handler receives the new value.
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = colors.text, fontSize = size)
        SwitchRowContent(checked, colors, onChange)
    }
}
