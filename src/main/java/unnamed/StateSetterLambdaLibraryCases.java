// Compose library lambda bodies of StateSetterLambda's merged class (selectors 0 to 3 and 24), kept
// out of the build: they call members no served package exposes. The app's selectors are in
// StateSetterLambda.java.

package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Each instance holds one MutableState and a selector fixed at construction. invoke passes that
 * state, together with its single argument cast to the type the selector needs, to one target
 * function and returns its result.
 */
public final class StateSetterLambdaLibraryCases implements Function1 {
    public final int selector;
    public final MutableState state;

    public StateSetterLambdaLibraryCases(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        // Selectors 4 to 23 and any other unmatched value reach default and return null instead of
        // throwing.
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 both take LayoutCoordinates, so a swapped selector passes the
                // cast unnoticed.
                return AndroidTextContextMenuToolbarProvider_androidKt.d(mutableState, (LayoutCoordinates) obj);
            case 1:
                return BasicTextContextMenuProviderKt.b(mutableState, (LayoutCoordinates) obj);
            case 2:
                // List is raw, so the element type is not checked here.
                return BasicTextKt.a(mutableState, (List) obj);
            case 3:
                return BasicTextKt.n(mutableState, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
            case 24:
                return DateInputKt.c(mutableState, (SemanticsPropertyReceiver) obj);
            default:
                return null;
        }
    }
}
