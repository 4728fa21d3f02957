package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/** The palette of the stored theme style, dark or light per isDarkMode unless forced. */
@Composable
fun LauncherTheme(forceDark: Boolean, forceLight: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val dark = !forceLight && (forceDark || isDarkMode(context))
    val colors = when (getThemeStyle(context)) {
        ThemeStyle.Chaud -> if (dark) chaudDark else chaudLight
        ThemeStyle.Ardoise -> if (dark) ardoiseDark else ardoiseLight
        ThemeStyle.Hub -> if (dark) hubDark else hubLight
        ThemeStyle.Azur -> if (dark) azurDark else azurLight
    }
    val material = (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = colors.accent, onPrimary = colors.onAccent, background = colors.background,
        onBackground = colors.text, surface = colors.surface, onSurface = colors.text, error = colors.danger
    )
    CompositionLocalProvider(LocalColors provides colors, LocalExtras provides colors) {
        MaterialTheme(colorScheme = material, typography = AppTypography.typography, content = content)
    }
}
