/*
 * LauncherTheme picks one of eight palettes from the stored style and the dark flag, maps its
 * colours onto a Material scheme, and provides both to content. prefsVersion registers a
 * preference listener for as long as it stays composed and counts writes to the keys it is given.
 * Its counter is read while LauncherTheme composes, so a write to any of the three theme keys
 * makes LauncherTheme compose again and choose its palette afresh.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The palette of the stored theme style, dark or light per isDarkMode unless forced; a theme
 * setting written recolours it at once.
 */
@Composable
fun LauncherTheme(forceDark: Boolean, forceLight: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    prefsVersion(context, "theme_dark", "theme_style", "theme_auto_dark")
    // forceLight wins: with both flags true the theme is light, and with both false isDarkMode
    // decides.
    val dark = !forceLight && (forceDark || isDarkMode(context))
    val colors = when (getThemeStyle(context)) {
        ThemeStyle.Chaud -> if (dark) chaudDark else chaudLight
        ThemeStyle.Ardoise -> if (dark) ardoiseDark else ardoiseLight
        ThemeStyle.Hub -> if (dark) hubDark else hubLight
        ThemeStyle.Azur -> if (dark) azurDark else azurLight
    }
    // Roles not named here keep the values of the base dark or light scheme.
    val material = (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = colors.accent, onPrimary = colors.onAccent, background = colors.background,
        onBackground = colors.text, surface = colors.surface, onSurface = colors.text, error = colors.danger
    )
    CompositionLocalProvider(LocalColors provides colors, LocalExtras provides colors) {
        MaterialTheme(colorScheme = material, typography = AppTypography.typography, content = content)
    }
}

/**
 * How many times these zenn_prefs keys were written while composed: a composable that reads the
 * settings calls it so that it composes again when they change.
 */
@Composable
fun prefsVersion(context: Context, vararg keys: String): Int {
    val version = remember { mutableIntStateOf(0) }
    DisposableEffect(context) {
        val prefs = prefs(context)
        // Keys outside the list, null included, leave the count unchanged.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key in keys) version.intValue++ }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The listener is unregistered on dispose, and also when context changes and the effect
        // restarts, so none is left behind.
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return version.intValue
}
