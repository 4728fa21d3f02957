/*
 * Builds one font family from five Hanken Grotesk weight files and a Material 3 Typography that
 * overrides only the bodyLarge slot with it, so every other text style keeps the Material
 * defaults.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telnoza.launcher.R

/** App typography built on the Hanken Grotesk font family. */
object AppTypography {
    /**
     * Each Font pairs one font resource with the weight that selects it.
     */
    val fontFamily = FontFamily(
        Font(R.font.hanken_grotesk_regular,    FontWeight.Normal),
        Font(R.font.hanken_grotesk_medium,     FontWeight.Medium),
        Font(R.font.hanken_grotesk_semibold,   FontWeight.SemiBold),
        Font(R.font.hanken_grotesk_bold,       FontWeight.Bold),
        Font(R.font.hanken_grotesk_extrabold,  FontWeight.ExtraBold)
    )

    /**
     * A 24sp line height over 16sp text gives a 1.5 line spacing ratio.
     */
    val typography = Typography(
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.3.sp,
            lineHeight = 24.sp
        )
    )
}
