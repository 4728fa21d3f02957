/*
 * Composable content for a weather tile that shows one of five views: a loading message, an
 * expanded, small or regular weather layout, or a no-data hint. Loading wins over data, and among
 * the weather layouts the expanded flag wins over the height check. Each weather layout shows an
 * emoji from weatherEmoji, the whole-number temperature and, when it is not blank, the uppercased
 * description. The layouts differ only in arrangement, text sizes, spacing and alpha.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import com.telnoza.launcher.R

/** Weather tile content: a loading text, the current weather in an expanded, small or regular layout,
 *  or a hint when there is no weather data. */
class WeatherTileContent(
    private val loading: Boolean,
    private val payload: WeatherInfo?,
    private val expanded: Boolean,
    private val colors: LauncherColors
) : @Composable (BoxWithConstraintsScope) -> Unit {
    /**
     * Takes the BoxWithConstraints scope so that the layout choice can read the height the tile is
     * actually given.
     */
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The check is strictly below 120dp: a 119dp tile gets the single-row layout and a 120dp
        // tile the column layout, unless expanded is set.
        val isSmall = scope.maxHeight < 120.dp

        when {
            // This branch is checked first, so a payload that is already present stays hidden
            // while loading is true.
            loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.weather_loading), fontSize = 14.sp, color = colors.textHint)
                }
            }

            payload != null -> {
                // toInt drops any fraction toward zero without rounding, so 21.7 shows as 21° and
                // -3.6 as -3°.
                val tempText = "${payload.temperature.toInt()}°"
                val desc = payload.description

                when {
                    // Expanded is checked before isSmall, so an expanded tile uses this large
                    // layout even when it is shorter than 120dp.
                    expanded -> {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Emoji and temperature sit side by side here, with the description
                            // centred on its own line underneath.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // The emoji comes from the payload's code through weatherEmoji,
                                // and each layout changes only its size: 56sp here, 28sp small and
                                // 52sp regular.
                                Text(weatherEmoji(payload.code), fontSize = 56.sp)
                                Spacer(Modifier.width(14.dp))
                                Text(
                                    text = tempText,
                                    fontSize = 64.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = colors.text.copy(alpha = 0.88f)
                                )
                            }
                            // When the description is blank, both the spacer and the description are
                            // left out, so the temperature row stays centred alone.
                            if (!desc.isBlank()) {
                                Spacer(Modifier.height(6.dp))
                                // Kotlin's uppercase() does not depend on the device locale.
                                // maxLines 1 with Ellipsis cuts a long description down to one
                                // line that ends in an ellipsis.
                                Text(
                                    text = desc.uppercase(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = colors.text.copy(alpha = 0.55f),
                                    letterSpacing = 1.2.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                    // Short tiles put emoji, temperature and description in one row with smaller
                    // type, so the content fits under 120dp.
                    isSmall -> {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            Text(weatherEmoji(payload.code), fontSize = 28.sp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = tempText,
                                fontSize = 26.sp,
                                fontWeight = FontWeight.Normal,
                                color = colors.text.copy(alpha = 0.88f)
                            )
                            // isBlank also treats a whitespace-only description as empty, so its
                            // leading spacer is dropped as well.
                            if (!desc.isBlank()) {
                                Spacer(Modifier.width(8.dp))
                                // weight(1f, fill = false) measures the description after the
                                // emoji and temperature. It takes only the width it needs from
                                // what is left and shrinks with an ellipsis on a narrow row, so
                                // the emoji and temperature keep their full size.
                                Text(
                                    text = desc.uppercase(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = colors.text.copy(alpha = 0.50f),
                                    letterSpacing = 1.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.weight(1f, fill = false)
                                )
                            }
                        }
                    }
                    else -> {
                        // The regular layout stacks emoji, temperature and description vertically,
                        // all centred, with a 4dp gap before the description instead of 6dp.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            Text(weatherEmoji(payload.code), fontSize = 52.sp)
                            Spacer(Modifier.height(6.dp))
                            Text(
                                text = tempText,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Normal,
                                color = colors.text.copy(alpha = 0.88f)
                            )
                            if (!desc.isBlank()) {
                                Spacer(Modifier.height(4.dp))
                                Text(
                                    text = desc.uppercase(),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = colors.text.copy(alpha = 0.55f),
                                    letterSpacing = 1.2.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached only when loading is false and payload is null.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.weather_no_data_hint), fontSize = 13.sp, color = colors.textHint)
                }
            }
        }
    }
}
