/*
 * Wraps a modifier, a two-argument content function and an int of flags so that one of two text
 * context menu provider functions can be called later with a Composer and an int. The int kind
 * picks the target: 0 goes to DefaultTextContextMenuDropdownProvider_androidKt.i, and any other
 * value goes to PlatformDefaultTextContextMenuProviders_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableDispatchLambda implements BinaryFunction {
    public final int kind;
    public final Modifier modifier;
    public final BinaryFunction content;
    public final int flags;

    /**
     * The third argument is stored as flags and the fourth as kind, so callers must pass them in
     * that order.
     */
    public ComposableDispatchLambda(Modifier modifier, BinaryFunction fn, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = fn;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        // Unboxing means a null second argument throws NullPointerException before any dispatch.
        int flags = (Integer) arg2;
        switch (kind) {
            case 0:
                // Captured state is passed first and the call-time Composer and int last.
                return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.flags, composer, flags);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.flags, composer, flags);
        }
    }
}
