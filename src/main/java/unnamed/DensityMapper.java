/*
 * Wraps a Density as a one-argument function whose target is picked by the kind given at
 * construction.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

public final /* synthetic */ class DensityMapper implements Function1 {
    public final /* synthetic */ int kind;
    public final Density density;

    public /* synthetic */ DensityMapper(Density density, int kind) {
    this.kind = kind;
    this.density = density;
}

@Override
public final Object invoke(Object outer) {
    // Kind 0 passes the argument as a FontVariation.Setting to
    // PlatformFontVariationSettings_androidKt.a. Every other kind passes it as a Float to
    // SwipeToDismissBoxDefaults.a, so an argument of the wrong type throws ClassCastException.
    switch (kind) {
        case 0:
            {
                Density self = this.density;
                return PlatformFontVariationSettings_androidKt.a(self, (FontVariation.Setting)outer);
            }
        default:
            {
                Density self = this.density;
                return SwipeToDismissBoxDefaults.a(self, (Float)outer);
            }
    }
}
}
