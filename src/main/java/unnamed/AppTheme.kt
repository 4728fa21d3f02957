/*
 * Defines eight LauncherColors palettes, a dark and a light one for each of four styles, passed as
 * positional arguments, and two composition locals that fall back to azurDark. The functions below
 * read and write theme settings in the "zenn_prefs" shared preferences. isDarkMode picks dark or
 * light, and getThemeStyle/setThemeStyle store the style as a lowercase string. scaledTextSize
 * multiplies a size by 1.3 when the large-font setting is on, so 14 becomes 18.2sp, and returns it
 * unchanged when scale is false. The Chaud and Azur palettes pass fifteen arguments, while Ardoise
 * and Hub add three trailing floats.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  APP THEME
//  4 styles × 1 dark + 1 light = 8 palettes
//  Le style est choisi via ThemeStyle dans les préférences
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

// ━━━ PALETTES CHAUD ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

/** Chaud · Sombre */
val chaudDark = LauncherColors(
    Color(0xFF0A0B0C),
    Color.White.copy(alpha = 0.06f),
    Color.White.copy(alpha = 0.07f),
    Color.White.copy(alpha = 0.09f),
    Color(0xFFFAFAF8),
    Color(0xFFB0ACA4),
    Color.White.copy(alpha = 0.3f),
    Color(0xFF17181B),
    Color(0xFFFAFAF8),
    Color(0xFFE0B85C),
    Color(0xFF0A0B0C),
    Color(0xFFE2645B),
    Color(0xFFE2645B).copy(alpha = 0.12f),
    Color(0xFF9E322B),
    true
)

/** Chaud · Clair */
val chaudLight = LauncherColors(
    Color(0xFFEAE4D8),
    Color.White,
    Color.White,
    Color(0xFFC08A1E).copy(alpha = 0.28f),
    Color(0xFF17150F),
    Color(0xFF54504A),
    Color(0xFF1B1916).copy(alpha = 0.35f),
    Color(0xFFFFFFFF),
    Color(0xFF17150F),
    Color(0xFFC08A1E),
    Color(0xFFFFFFFF),
    Color(0xFFC8453B),
    Color(0xFFC8453B).copy(alpha = 0.1f),
    Color(0xFF9E322B),
    false
)

// ━━━ PALETTES ARDOISE ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  Gris neutres

/** Ardoise · Sombre */
val ardoiseDark = LauncherColors(
    Color(0xFF0E0E0E),
    Color(0xFF1A1A1A),
    Color(0xFF1A1A1A),
    Color(0xFF2E2E2E),
    Color(0xFFF2F2F2),
    Color(0xFF787878),
    Color.White.copy(alpha = 0.22f),
    Color(0xFF0E0E0E),
    Color(0xFFF2F2F2),
    Color(0xFF555555),
    Color(0xFFE0E0E0),
    Color(0xFFD84040),
    Color(0xFFD84040).copy(alpha = 0.12f),
    Color(0xFF9E322B),
    true,
    6f,
    0f,
    4f
)

/** Ardoise · Clair */
val ardoiseLight = LauncherColors(
    Color(0xFFEAEAEA),
    Color(0xFFF5F5F5),
    Color(0xFFF5F5F5),
    Color(0xFFCCCCCC),
    Color(0xFF111111),
    Color(0xFF666666),
    Color(0xFF111111).copy(alpha = 0.35f),
    Color(0xFFF5F5F5),
    Color(0xFF111111),
    Color(0xFF333333),
    Color(0xFFFFFFFF),
    Color(0xFFC8453B),
    Color(0xFFC8453B).copy(alpha = 0.1f),
    Color(0xFF9E322B),
    false,
    6f,
    4f,
    4f
)

// ━━━ PALETTES HUB ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

/** Hub · Sombre */
val hubDark = LauncherColors(
    Color(0xFF0D1520),
    Color(0xFF141E2E),
    Color(0xFF141E2E),
    Color(0xFF1E3A5F),
    Color(0xFFE8F0F8),
    Color(0xFF7A9AB8),
    Color.White.copy(alpha = 0.22f),
    Color(0xFF0D1520),
    Color(0xFFE8F0F8),
    Color(0xFF4A8FD4),
    Color(0xFFFFFFFF),
    Color(0xFFE04060),
    Color(0xFFE04060).copy(alpha = 0.12f),
    Color(0xFF9E322B),
    true,
    6f,
    0f,
    4f
)

/** Hub · Clair */
val hubLight = LauncherColors(
    Color(0xFFFFF0E6),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFD96030).copy(alpha = 0.2f),
    Color(0xFF1A0800),
    Color(0xFF7A3C18),
    Color(0xFF1A0800).copy(alpha = 0.35f),
    Color(0xFFFFFFFF),
    Color(0xFF1A0800),
    Color(0xFFD96030),
    Color(0xFFFFFFFF),
    Color(0xFFC8453B),
    Color(0xFFC8453B).copy(alpha = 0.1f),
    Color(0xFF9E322B),
    false,
    6f,
    5f,
    4f
)

// ━━━ PALETTES AZUR ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  Bleu

/** Azur · Sombre */
val azurDark = LauncherColors(
    Color(0xFF0D1119),
    Color(0xFF18222E),
    Color(0xFF18222E),
    Color(0xFF6B98DC).copy(alpha = 0.22f),
    Color(0xFFD4E2F4),
    Color(0xFF6A84A4),
    Color.White.copy(alpha = 0.28f),
    Color(0xFF18222E),
    Color(0xFFD4E2F4),
    Color(0xFF6B98DC),
    Color(0xFF0D1119),
    Color(0xFFD85050),
    Color(0xFFD85050).copy(alpha = 0.12f),
    Color(0xFF9E322B),
    true
)

/** Azur · Clair */
val azurLight = LauncherColors(
    Color(0xFFECEFF5),
    Color.White,
    Color.White,
    Color(0xFF3B6BAE).copy(alpha = 0.22f),
    Color(0xFF0E1824),
    Color(0xFF4A5870),
    Color(0xFF0E1824).copy(alpha = 0.35f),
    Color(0xFFFFFFFF),
    Color(0xFF0E1824),
    Color(0xFF3B6BAE),
    Color(0xFFFFFFFF),
    Color(0xFFC8453B),
    Color(0xFFC8453B).copy(alpha = 0.1f),
    Color(0xFF9E322B),
    false
)

// ━━━ COMPOSITION LOCALS ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

val LocalColors: ProvidableCompositionLocal<LauncherColors> = compositionLocalOf { azurDark }

/**
 * The default is used only where no provider supplies a value. Like LocalColors it falls back to
 * azurDark, and its type is inferred as LauncherColors.
 */
val LocalExtras = compositionLocalOf { azurDark }

// ━━━ DARK/AUTO ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
// Mode auto : sombre de 20h à 7h. Sinon "theme_dark" : -1 = système, 1 = sombre, autre = clair.
fun isDarkMode(context: Context): Boolean =
    if (TierScreens.hasPremiumTier(context) &&
        context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getBoolean("theme_auto_dark", false)
    ) {
        // Reached only when the premium tier is present and "theme_auto_dark" is true, so without
        // the tier the auto flag is ignored. Calendar uses the device's default time zone, and
        // HOUR_OF_DAY runs from 0 to 23.
        val h = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        // The dark window wraps past midnight, so the two tests are joined with OR: 22 and 3 give
        // dark, while 7 and 19 give light.
        h < 7 || h >= 20
    } else {
        // A missing "theme_dark" key reads as -1, which means follow the system setting.
        when (context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("theme_dark", -1)) {
            1    -> true
            -1   -> context.resources.configuration.uiMode and
                    // The infix `and` binds tighter than `==`, so the night bits are masked out of
                    // uiMode before the comparison. Any stored value other than 1 or -1, such as
                    // 0, gives light.
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
            else -> false
        }
    }

// ━━━ STYLE ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
fun getThemeStyle(context: Context): ThemeStyle =
    when (context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("theme_style", "chaud")) {
        "azur"    -> ThemeStyle.Azur
        "ardoise"   -> ThemeStyle.Ardoise
        "hub"     -> ThemeStyle.Hub
        else      -> ThemeStyle.Chaud
    }

/**
 * Writes the enum name in lowercase, so Azur, Ardoise and Hub read back through getThemeStyle as
 * "azur", "ardoise" and "hub". Chaud, and any unknown or missing string, read back as Chaud.
 * apply() commits to disk asynchronously, but later reads see the new value at once.
 */
fun setThemeStyle(context: Context, style: ThemeStyle) =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit()
        .putString("theme_style", style.name.lowercase()).apply() // lowercase cohérent avec getThemeStyle()

/** A text size: a third larger with the large-font setting, unless scale is false. */
fun scaledTextSize(context: Context, size: Int, scale: Boolean = true): TextUnit =
    (if (scale && isGlobalLargeFont(context)) size * 1.3f else size.toFloat()).sp
