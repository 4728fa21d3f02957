/*
 * Builds the onboarding wizard in Compose. OnboardingWizard keeps the current step index in state,
 * restores it from preferences and saves it back there. It hands the index and the step list to a
 * page that composes the matching step. Every step is drawn through StepBody: a title, a text,
 * optional controls, and a primary button that runs the step's next callback. Most steps write a
 * choice to preferences as soon as it is tapped, so leaving part way keeps what was already
 * picked. FinishStep instead saves its reviewed values only when its button is pressed. Permission
 * answers arrive through the host activity's permissionResult state and are matched by permission
 * name.
 */
package unnamed

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.MainActivity
import com.telnoza.launcher.R

/**
 * Holds no fields of its own. Persisted values go through prefs(context), and Compose state is
 * created per call with remember, so each step starts from what is stored.
 */
object OnboardingSteps {
    /** The tier the onboarding is shown for: the purchased one. */
    @JvmStatic
    fun resolveTier(context: Context): Int = TierScreens.tier(context)

    @JvmStatic
    fun isMainHandLeft(context: Context): Boolean = prefs(context).getBoolean("main_hand_left", false)

    @JvmStatic
    fun setMainHandLeft(context: Context, left: Boolean) {
        // apply writes in the background, so a read right after this returns the new value from
        // memory even before it reaches disk.
        prefs(context).edit().putBoolean("main_hand_left", left).apply()
    }

    /**
     * The wizard: one page per step, resumed at the saved step. On a first run a skip goes straight
     * to the last step, and finishing goes on to onOpenCreate.
     */
    @JvmStatic
    @Composable
    fun OnboardingWizard(onFinish: () -> Unit, onOpenCreate: () -> Unit) {
        val context = LocalContext.current
        val theme = LocalColors.current
        // Evaluated once when the wizard enters composition. A missing onboarding_tier reads as
        // -1, so any stored value of zero or more ends first-run mode. A value written elsewhere
        // only takes effect the next time the wizard is shown.
        val firstRun = remember { prefs(context).getInt("onboarding_tier", -1) < 0 }
        // The list is every step in declaration order, 17 in all. Its last index, 16, is FINISH,
        // and the skip link jumps to that index.
        val steps = remember { mutableStateOf(OnboardingStep.entries.toList()) }
        val currentIndex = remember {
            // Clamping keeps a stored index inside the list. For example, a stored 25 becomes 16
            // and a stored -3 becomes 0, so the lookup below never goes out of range.
            mutableStateOf(prefs(context).getInt("wizard_step_index", 0).coerceIn(0, steps.value.lastIndex))
        }
        // Keyed on the index, so every step change relaunches the effect and saves the new
        // position. Reopening the wizard then resumes at that step.
        LaunchedEffect(currentIndex.value) {
            prefs(context).edit().putInt("wizard_step_index", currentIndex.value).apply()
        }
        // This flag and pending below are remembered at wizard level, not inside a step, so they
        // keep their values while the user moves between pages.
        val permissionGranted = remember { mutableStateOf(false) }
        val pending = remember { mutableStateOf(false) }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Read inside the box scope, so a change to the index recomposes this block with the
            // new step.
            val step = steps.value[currentIndex.value]
            // OnboardingWizardPage returns a content function, which is called at once with this
            // box's scope as its receiver.
            OnboardingWizardPage(
                steps, theme, currentIndex, step, context, resolveTier(context), firstRun, onFinish, onOpenCreate,
                permissionGranted, pending
            )(this)
            // The skip link appears only on a first run and never on FINISH. It sets the index
            // straight to the last step, so the steps in between keep whatever values they already
            // hold.
            if (firstRun && step != OnboardingStep.FINISH) {
                Text(
                    "Passer", color = theme.textSecondary,
                    modifier = Modifier.align(Alignment.TopEnd)
                        .clickable { currentIndex.value = steps.value.lastIndex }.padding(16.dp)
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun WelcomeStep(theme: LauncherColors, onNext: () -> Unit) {
        StepBody(theme, "Bienvenue sur Zenn", "Un écran d'accueil simple et calme. Quelques réglages et c'est prêt.", onNext, "Commencer")
    }

    @Composable
    fun DefaultLauncherStep(theme: LauncherColors, onClick: (Boolean) -> Any?) {
        val context = LocalContext.current
        StepBody(
            theme, stringResource(R.string.onboarding_set_default_title).replace("\n", " "),
            "Le bouton Accueil ouvre alors Zenn.", { onClick(isDefaultHome(context)) }
        ) {
            ActionButton(theme, stringResource(R.string.onboarding_set_default_btn)) {
                // The cast requires that this step be composed inside an Activity. The request is
                // tagged with REQUEST_HOME.
                HomeAppAction(context, ActivityLauncher(context as Activity, REQUEST_HOME)).invoke()
            }
        }
    }

    @Composable
    fun ThemeStep(context: Context, theme: LauncherColors, onClick: () -> Any?) {
        // Starts from the saved style. A tap updates the local state, which moves the highlight,
        // and also stores the new style.
        val style = remember { mutableStateOf(getThemeStyle(context)) }
        StepBody(theme, "Ambiance", "Choisissez les couleurs de votre écran d'accueil.", onClick) {
            Choices(true) {
                for (s in ThemeStyle.entries) {
                    OptionChip(s.name, style.value == s, theme) { style.value = s; setThemeStyle(context, s) }
                }
            }
        }
    }

    @Composable
    fun WallpaperStep(context: Context, theme: LauncherColors, onClick: () -> Any?) {
        // theme_dark holds 0 for light, 1 for dark and -1 for following the system. An unset key
        // reads as -1, so Système starts selected.
        val dark = remember { mutableStateOf(prefs(context).getInt("theme_dark", -1)) }
        val choose = { value: Int -> dark.value = value; prefs(context).edit().putInt("theme_dark", value).apply() }
        StepBody(theme, "Fond", "Clair, sombre, ou comme le téléphone.", onClick) {
            Choices(true) {
                OptionChip(stringResource(R.string.settings_theme_light_chip), dark.value == 0, theme) { choose(0) }
                OptionChip(stringResource(R.string.settings_theme_dark_chip), dark.value == 1, theme) { choose(1) }
                OptionChip("Système", dark.value == -1, theme) { choose(-1) }
            }
        }
    }

    @Composable
    fun IconPackStep(context: Context, theme: LauncherColors, isWide: Boolean, onClick: () -> Any?) {
        StepBody(theme, "Icônes", "Les icônes des tuiles, en couleur ou en monochrome.", onClick) {
            // Off means colour icons, and the key defaults to false, so Couleur is preselected
            // until Monochrome writes true.
            BooleanChoice(context, theme, isWide, "tile_mono_icons", false, "Couleur", "Monochrome")
        }
    }

    @Composable
    fun GridStep(context: Context, theme: LauncherColors, isWide: Boolean, onClick: () -> Any?) {
        // Defaults to 4. Only 4, 6 or 9 can be picked here, so a different stored count is shown
        // with no chip selected.
        val count = remember { mutableStateOf(prefs(context).getInt("tile_count", 4)) }
        StepBody(theme, "Tuiles", "Combien de tuiles sur le bureau ?", onClick) {
            Choices(isWide) {
                for (n in listOf(4, 6, 9)) {
                    OptionChip("$n", count.value == n, theme) { count.value = n; prefs(context).edit().putInt("tile_count", n).apply() }
                }
            }
        }
    }

    @Composable
    fun FontStep(context: Context, theme: LauncherColors, onClick: () -> Any?) {
        StepBody(theme, "Taille du texte", "Un texte plus grand se lit plus facilement.", onClick) {
            BooleanChoice(context, theme, true, "global_large_font", false, "Normal", "Grand")
        }
    }

    @Composable
    fun DockStep(context: Context, theme: LauncherColors, isWide: Boolean, onClick: () -> Any?) {
        StepBody(theme, "Barre Applications", "Avec le grand texte, garder la barre Applications en bas ?", onClick) {
            // The default is true, so Garder starts selected. Masquer writes false.
            BooleanChoice(context, theme, isWide, "apps_bar_enabled", true, "Masquer", "Garder")
        }
    }

    @Composable
    fun HomeLayoutStep(theme: LauncherColors, tier: Int, isWide: Boolean, modifier: Modifier, skipPerm: () -> Unit) {
        val context = LocalContext.current
        val left = remember { mutableStateOf(isMainHandLeft(context)) }
        // A tier of 2 or more only changes the wording. The stored hand choice is the same for
        // every tier.
        val text = if (tier >= 2) "Sur tablette, le panneau se place du côté de cette main." else "Les réglages se placent du côté de cette main."
        StepBody(theme, "Main principale", text, skipPerm, modifier = modifier) {
            Choices(isWide) {
                OptionChip(stringResource(R.string.hand_right), !left.value, theme, SetFlagAction(false, context, left, 1))
                OptionChip(stringResource(R.string.hand_left), left.value, theme, SetFlagAction(true, context, left, 1))
            }
        }
    }

    @Composable
    fun SearchStep(context: Context, theme: LauncherColors, isWide: Boolean, onClick: () -> Any?) {
        StepBody(theme, "Recherche", stringResource(R.string.drawer_alpha_index_label), onClick) {
            BooleanChoice(context, theme, isWide, "drawer_alpha_index", false, "Sans", "Avec")
        }
    }

    @JvmStatic
    @Composable
    fun NotificationsStep(theme: LauncherColors, onSkip: () -> Unit) {
        val context = LocalContext.current
        StepBody(theme, "Notifications", "Pour voir vos notifications dans Zenn, autorisez son accès.", onSkip, "Continuer") {
            ActionButton(theme, "Autoriser l'accès") {
                // Opening the settings screen does not move the wizard forward. Continuer advances
                // whether or not access was given.
                context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            }
        }
    }

    @Composable
    fun WidgetsStep(context: Context, theme: LauncherColors, isWide: Boolean, modifier: Modifier, skipPerm: () -> Any?) {
        // A missing key reads as an empty string, which the step's text treats as using the
        // device's position.
        val city = remember { mutableStateOf(prefs(context).getString("weather_city", "") ?: "") }
        val next = {
            if (city.value.isNotBlank()) prefs(context).edit().putString("weather_city", city.value.trim()).apply()
            skipPerm()
        }
        StepBody(theme, "Météo", "La ville de la tuile météo (vide : votre position).", next, modifier = modifier) {
            BasicTextField(
                city.value, { city.value = it }, singleLine = true,
                textStyle = TextStyle(color = theme.text, fontSize = 18.sp),
                modifier = Modifier.fillMaxWidth().border(1.dp, theme.border, RoundedCornerShape(10.dp)).padding(12.dp)
            )
        }
    }

    @Composable
    fun PermissionStep(
        emoji: String,
        title: String,
        body: String,
        ok: MutableState<Boolean>,
        theme: LauncherColors,
        permission: String,
        onGrant: () -> Any?,
        onRefused: () -> Any?,
        extra: (@Composable () -> Unit)?
    ) {
        val context = LocalContext.current
        // A result is read only when the host is MainActivity. In any other host the result is
        // null and the effect below does nothing.
        val result = (context as? MainActivity)?.permissionResult?.value
        // Keyed on the result object, so each new result is handled once. A result for a different
        // permission is skipped by the name check.
        LaunchedEffect(result) {
            if (result != null && result.first == permission) {
                // Stores the answer first, so the button label and the Autoriser button update. It
                // then either advances or takes the refusal path.
                ok.value = result.second
                if (result.second) onGrant() else onRefused()
            }
        }
        // Once access is granted, the button reads Suivant and runs onGrant. Until then it reads
        // Plus tard and runs onRefused, so the step can always be left.
        StepBody(theme, "$emoji  $title", body, if (ok.value) onGrant else onRefused, if (ok.value) "Suivant" else "Plus tard") {
            if (!ok.value) {
                // The answer is not read here. The effect above picks it up once permissionResult
                // changes.
                ActionButton(theme, "Autoriser") { (context as Activity).requestPermissions(arrayOf(permission), REQUEST_PERMISSION) }
            }
            // Extra content is placed under the request button and stays whether or not the
            // permission is granted.
            extra?.invoke()
        }
    }

    @Composable
    fun GesturesStep(theme: LauncherColors, onClick: () -> Any?) {
        val context = LocalContext.current
        // The starting mode is read once from NavigationModes. Each chip saves its mode as soon as
        // it is tapped.
        val mode = remember { mutableStateOf(NavigationModes.readNavigationMode(context)) }
        val choose = { m: NavigationMode -> mode.value = m; NavigationModes.saveNavigationMode(context, m) }
        StepBody(theme, "Navigation", "Ouvrir les panneaux avec les barres, ou aussi en glissant.", onClick) {
            Choices(true) {
                OptionChip(stringResource(R.string.nav_mode_buttons), mode.value == NavigationMode.BUTTONS, theme) { choose(NavigationMode.BUTTONS) }
                OptionChip(stringResource(R.string.nav_mode_mixed), mode.value == NavigationMode.MIXED, theme) { choose(NavigationMode.MIXED) }
                OptionChip("Gestes", mode.value == NavigationMode.GESTURES, theme) { choose(NavigationMode.GESTURES) }
            }
        }
    }

    @Composable
    fun PrivacyStep(context: Context, theme: LauncherColors, isWide: Boolean, onSkip: () -> Any?) {
        StepBody(theme, "Vie privée", "Vos réglages restent sur ce téléphone. Zenn n'envoie rien sans vous.", onSkip)
    }

    /** The defaults review, then the end of the wizard; a first run goes on to create the desk. */
    @JvmStatic
    @Composable
    fun FinishStep(theme: LauncherColors, allowSkip: Boolean, onDone: () -> Any?) {
        val context = LocalContext.current
        // The clock format, SOS flag and number are only written when finish runs. Until then,
        // edits made in the review live in these states.
        val hour24 = remember { mutableStateOf(isHour24(context)) }
        val isDefault = remember { mutableStateOf<Any?>(isDefaultHome(context)) }
        val sos = remember { mutableStateOf(isSosEnabled(context)) }
        // Typed as Any? so it fits the same review-content parameter as isDefault. finish casts it
        // back to String before saving.
        val number = remember { mutableStateOf<Any?>(prefs(context).getString("sos_number", "") ?: "") }
        // Saves the reviewed values before calling onDone, so whatever onDone opens already reads
        // them from memory.
        val finish = {
            setHour24Format(context, hour24.value)
            setSosEnabled(context, sos.value)
            prefs(context).edit().putString("sos_number", number.value as String).apply()
            onDone()
        }
        StepBody(theme, "C'est prêt", "Vérifiez ces réglages, vous pourrez les changer plus tard.", finish,
            if (allowSkip) "Créer mon bureau" else "Terminer") {
            // DefaultsReviewContent returns a composable function, which is called here at once.
            // The last argument is 0 for this clock section and 1 for the SOS section.
            reviewSection("Horloge et accueil", theme) { DefaultsReviewContent(theme, context, hour24, isDefault, 0)() }
            reviewSection("SOS", theme) { DefaultsReviewContent(theme, context, sos, number, 1)() }
        }
    }

    @JvmStatic
    @Composable
    fun reviewSection(title: String, theme: LauncherColors, content: @Composable () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = theme.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            content()
        }
    }

    @Composable
    private fun StepBody(
        theme: LauncherColors,
        title: String,
        text: String,
        onNext: () -> Any?,
        next: String = "Suivant",
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit = {}
    ) {
        // Step controls sit between the texts and the primary button, so every step ends with its
        // next button last in the column.
        Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, color = theme.text, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
            Text(text, color = theme.textSecondary, fontSize = 16.sp)
            content()
            // Wrapped so that a callback returning any value fits a click handler that returns
            // Unit.
            ActionButton(theme, next, primary = true) { onNext() }
        }
    }

    @Composable
    private fun ActionButton(theme: LauncherColors, label: String, primary: Boolean = false, onClick: () -> Unit) {
        Text(
            label, color = if (primary) theme.onAccent else theme.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                .background(if (primary) theme.accent else theme.surfaceVariant)
                .clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp)
        )
    }

    @Composable
    private fun Choices(isWide: Boolean, content: @Composable () -> Unit) {
        // Wide layouts place the choices side by side, and narrow ones stack them.
        if (isWide) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
        else Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }

    @Composable
    private fun BooleanChoice(context: Context, theme: LauncherColors, isWide: Boolean, key: String, default: Boolean, off: String, on: String) {
        // Read once when first composed. Each tap updates the highlight and saves the value at
        // once.
        val value = remember { mutableStateOf(prefs(context).getBoolean(key, default)) }
        val choose = { v: Boolean -> value.value = v; prefs(context).edit().putBoolean(key, v).apply() }
        Choices(isWide) {
            OptionChip(off, !value.value, theme) { choose(false) }
            OptionChip(on, value.value, theme) { choose(true) }
        }
    }

    private fun isDefaultHome(context: Context): Boolean =
        context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_HOME) == true

    /**
     * Request codes that tell the home-role request apart from runtime permission requests.
     */
    private const val REQUEST_HOME = 1
    private const val REQUEST_PERMISSION = 2
}

/** A choice among several: outlined, filled with the accent colour once selected. */
@Composable
fun OptionChip(label: String, selected: Boolean, colors: LauncherColors, onClick: () -> Any?) {
    Text(
        label, color = if (selected) colors.onAccent else colors.text, fontSize = 15.sp,
        modifier = Modifier.clip(RoundedCornerShape(10.dp))
            .background(if (selected) colors.accent else colors.surface)
            .border(1.dp, if (selected) colors.accent else colors.border, RoundedCornerShape(10.dp))
            .clickable { onClick() }.padding(horizontal = 14.dp, vertical = 10.dp)
    )
}
