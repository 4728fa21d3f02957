/*
 * Draws one app tile inside a BoxWithConstraints: a centred column holding the app's icon bitmap,
 * or a fallback icon, and then its label. It runs as an extension on BoxWithConstraintsScope so
 * that icon size, corner radius and font size all follow the tile's maxWidth. The three flags
 * switch the icon, the label and a superscript marker on or off independently.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  TILE COMPOSANT — icône + libellé centrés
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  Toutes les valeurs "relatives" sont en % de la largeur de la tuile :
//  image / texte / arrondi s'adaptent à la taille réelle.
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

/** Contenu d'une tuile : icône (ou icône de secours), puis libellé avec marqueur optionnel */
@Composable
fun BoxWithConstraintsScope.AppTileItemContent(
    showIcon: Boolean,
    icon: ImageBitmap?,
    colorFilter: ColorFilter?,
    app: AppEntry,
    showLabel: Boolean,
    colors: LauncherColors,
    showMarker: Boolean,
    labelModifier: Modifier = Modifier
) {
    val label = app.label
    // Icône : 46 % de la largeur, bornée à [36dp, 72dp] · texte : 13 %, borné à [13sp, 18sp]
    val iconSize = (maxWidth * 0.46f).coerceIn(36.dp, 72.dp)
    // Worked sizes: with maxWidth 120dp the icon is 55.2dp and the font 15.6sp. At 60dp both are
    // clamped up, to 36dp and 13sp. At 200dp they are clamped down, to 72dp and 18sp.
    val fontSize = (maxWidth.value * 0.13f).coerceIn(13f, 18f).sp

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showIcon) {
            // The corner radius is a fifth of the icon size, so a 55.2dp icon gets 11.04dp
            // corners. colorFilter is applied only to the bitmap, never to the fallback.
            if (icon != null) {
                Image(
                    bitmap = icon,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize).clip(RoundedCornerShape(iconSize / 5f)),
                    colorFilter = colorFilter
                )
            } else {
                FallbackAppIcon(label, iconSize)
            }
        }
        // The gap appears only when both parts are shown, so a lone icon or lone label stays
        // centred with no extra space.
        if (showIcon && showLabel) {
            Spacer(Modifier.height(6.dp))
        }
        if (showLabel) {
            val text = buildAnnotatedString {
                append(label)
                // The marker is part of the same annotated string as the label, so it wraps and
                // ellipsizes together with the label within the two-line limit. It is drawn at 60%
                // of the label size in accentColorDeep.
                if (showMarker) {
                    withStyle(
                        SpanStyle(
                            color = colors.accentColorDeep,
                            fontSize = fontSize * 0.6f,
                            baselineShift = BaselineShift.Superscript
                        )
                    ) {
                        // The no-break space keeps the marker on the same line as the label's last
                        // word.
                        append("\u00a0\u1dbb")
                    }
                }
            }
            // Line height is 1.25 times the font size, so 16sp text gets 20sp lines. Labels longer
            // than two lines end in an ellipsis.
            Text(
                text = text,
                modifier = labelModifier,
                color = colors.accent,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = fontSize * 1.25f,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
