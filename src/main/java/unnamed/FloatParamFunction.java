/*
 * Binds one float and a kind into a single-argument function. Each call passes the stored value
 * and the argument to one of three top-level Compose helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.functions.Function1;

public final class FloatParamFunction implements Function1 {
    public final int kind;
    public final float value;

    public FloatParamFunction(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 expects a GraphicsLayerScope, kind 1 an InspectorInfo, and every other kind a
        // DraggableAnchorsConfig; an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NavigationItemKt.a(this.value, (GraphicsLayerScope) argument);
            case 1:
                return PaddingKt.d(this.value, (InspectorInfo) argument);
            default:
                return WideNavigationRailKt.d(this.value, (DraggableAnchorsConfig) argument);
        }
    }
}
