/*
 * Wraps a SheetState as a Function1 over a GraphicsLayerScope: kind 0 passes both to
 * BottomSheetScaffoldKt.e and any other kind to BottomSheetScaffoldKt.b, returning that call's
 * result.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class SheetOffsetLambda implements Function1 {
    public final int kind;
    public final SheetState sheetState;

    public SheetOffsetLambda(final SheetState sheetState, final int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return BottomSheetScaffoldKt.e(this.sheetState, (GraphicsLayerScope)o);
            }
            default: {
                return BottomSheetScaffoldKt.b(this.sheetState, (GraphicsLayerScope)o);
            }
        }
    }
}
