/*
 * Binds a saver function so it can be called with a SaverScope and a value: kind 0 forwards the
 * three to ListSaverKt.a and any other kind to MapSaverKt.b, returning that result.
 */
package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

public final class SaverScopeAdapter implements Function2 {
    public final int kind;

    public SaverScopeAdapter(int kind, Function2 saver) {
        this.kind = kind;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        // A scope that is not a SaverScope throws ClassCastException before either branch runs.
        SaverScope saverScope = (SaverScope) scope;
        switch (this.kind) {
            case 0:
                return ListSaverKt.a(saver, saverScope, value);
            default:
                return MapSaverKt.b(saver, saverScope, value);
        }
    }

    public final Function2 saver;
}
