// Compose library saver bodies of DeepLinkLauncher's merged class (kinds 0 to 14), kept out of the
// build: they call members no served package exposes. Kinds 15 to 28 and the default are in
// DeepLinkLauncher.java.

package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 whose target is fixed by kind at construction: each invoke casts its two arguments,
 * a SaverScope and a value, and returns whatever the chosen Compose library function returns.
 */
public final class DeepLinkLauncherLibraryCases implements Function2 {

    /**
     * Read on every invoke; 0 to 14 each pick one call, and any other value, negative ones
     * included, makes invoke return null.
     */
    public final int kind;

    /**
     * No range check is made, so a wrong kind only shows up later, as a null result or a
     * ClassCastException.
     */
    public DeepLinkLauncherLibraryCases(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The switch has no default; an unmatched kind drops through to the null return below
        // without casting or reading either argument.
        switch (this.kind) {
            case 0:
                // These casts assume the caller pairs each kind with the matching argument types;
                // a mismatch throws ClassCastException here.
                return SaversKt.r((SaverScope) object, (VerbatimTtsAnnotation) object2);
            case 1:
                return SaversKt.e0((SaverScope) object, (ParagraphStyle) object2);
            case 2:
                return SaversKt.H((SaverScope) object, (UrlAnnotation) object2);
            case 3:
                return SaversKt.j((SaverScope) object, (SpanStyle) object2);
            case 4:
                return SaversKt.s((SaverScope) object, (TextLinkStyles) object2);
            // Kinds 5 to 9 take their target from the Android-specific Savers_androidKt, and the
            // kinds before them take it from the common SaversKt.
            case 5:
                return Savers_androidKt.d((SaverScope) object, (PlatformParagraphStyle) object2);
            case 6:
                return Savers_androidKt.i((SaverScope) object, (EmojiSupportMatch) object2);
            case 7:
                return Savers_androidKt.g((SaverScope) object, (LineBreak) object2);
            case 8:
                return Savers_androidKt.e((SaverScope) object, (TextMotion) object2);
            // The second argument here must be the nested TextMotion.Linearity type, not a
            // TextMotion as in kind 8.
            case 9:
                return Savers_androidKt.c((SaverScope) object, (TextMotion.Linearity) object2);
            // From kind 10 on, the target is a member of the value's own class or its Companion,
            // and the second argument is an instance of that class.
            case 10:
                return ScrollState.b((SaverScope) object, (ScrollState) object2);
            case 11:
                return SearchBarState.Companion.a((SaverScope) object, (SearchBarState) object2);
            case 12:
                return SelectionRegistrarImpl.d((SaverScope) object, (SelectionRegistrarImpl) object2);
            case 13:
                return SheetState.Companion.c((SaverScope) object, (SheetState) object2);
            case 14:
                return SliderState.Companion.b((SaverScope) object, (SliderState) object2);
        }
        return null;
    }
}
