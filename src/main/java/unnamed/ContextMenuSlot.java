/*
 * Captures a text context-menu provider, a callback and flags so Compose can call them later as a
 * Function2 of a Composer and an int: kind 0 goes to BasicTextContextMenuProvider.b and any other
 * kind to BasicTextContextMenuProvider.a, with the same arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContextMenuSlot implements Function2 {
    public final int kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 callback;
    public final int flags;

    public ContextMenuSlot(final BasicTextContextMenuProvider provider, final Function0 callback, final int flags, final int kind) {
        this.kind = kind;
        this.provider = provider;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return BasicTextContextMenuProvider.b(this.provider, this.callback, this.flags, (Composer)o, (int)o2);
            }
            default: {
                return BasicTextContextMenuProvider.a(this.provider, this.callback, this.flags, (Composer)o, (int)o2);
            }
        }
    }
}
