// Compose library lambda bodies of ActionHandler's merged class (kinds 0 to 2), kept out of the
// build: they call members no served package exposes. The other kinds are in ActionHandler.java.

package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ActionHandlerLibraryCases implements Function0 {
    /**
     * Picks the library call in invoke: 0, 1 or 2. Any other value makes invoke return null.
     */
    public final int kind;

    public ActionHandlerLibraryCases(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // Each kind passes the one held state to its library function and returns that function's
        // result unchanged.
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(state);
            case 1:
                return BasicTextContextMenuProviderKt.d(state);
            case 2:
                return BasicTextKt.p(state);
        }
        return null;
    }

    /**
     * Set once by the constructor and shared by all three kinds.
     */
    public final MutableState state;
}
