/*
 * Function1 over a GraphicsLayerScope that captures a FloatProducer, an offset and a reverse flag,
 * and forwards them with the scope to NavigationDrawerKt.e when kind is 0 or to
 * NavigationDrawerKt.f for any other kind, returning that result.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DrawerOffsetAction implements Function1 {
    public final /* synthetic */ int kind;
    public final FloatProducer producer;
    public final float offset;
    public final boolean reverse;

    /**
     * The kind comes last here but is stored first; the argument later passed to invoke must be a
     * GraphicsLayerScope, or the cast throws ClassCastException.
     */
    public /* synthetic */ DrawerOffsetAction(FloatProducer floatProducer, float f, boolean z, int i) {
        this.kind = i;
        this.producer = floatProducer;
        this.offset = f;
        this.reverse = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FloatProducer floatProducer = this.producer;
                float f = this.offset;
                boolean z = this.reverse;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return NavigationDrawerKt.e(floatProducer, f, z, graphicsLayerScope);
            default:
                FloatProducer floatProducer2 = this.producer;
                float f2 = this.offset;
                boolean z2 = this.reverse;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                return NavigationDrawerKt.f(floatProducer2, f2, z2, graphicsLayerScope2);
        }
    }
}
