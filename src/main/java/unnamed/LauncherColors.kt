/*
 * Declares an immutable theme palette: fourteen colours, a dark flag and three size values with
 * defaults. As a data class it compares by value and copy() derives variants, while success, being
 * a getter, is the same in every palette.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** One palette of the launcher theme (AppTheme.kt holds the eight of them). */
data class LauncherColors(
    val background: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val border: Color,
    val text: Color,
    val textSecondary: Color,
    val textHint: Color,
    val card: Color,
    val foreground: Color,
    val accent: Color,
    val onAccent: Color,
    val danger: Color,
    val dangerContainer: Color,
    val accentColorDeep: Color,
    val isDark: Boolean,
    val cornerRadius: Float = 12f,
    val elevation: Float = 0f,
    val spacing: Float = 4f
) {
    /** A done or granted mark. */
    val success: Color get() = Color(0xFF3C9A5F)
}

enum class ThemeStyle { Chaud, Ardoise, Hub, Azur }
