/*
 * Returns, as a Boolean, the result of one of three library checks on a text link scope: two in
 * BasicTextKt for kinds 0 and 1, and one in TextLinkScope for any other kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import kotlin.jvm.functions.Function0;

public final class TextLinkLambda implements Function0 {

    public final int kind;
    public final TextLinkScope scope;

    public TextLinkLambda(TextLinkScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(BasicTextKt.e(this.scope));
            case 1:
                return Boolean.valueOf(BasicTextKt.k(this.scope));
            default:
                return Boolean.valueOf(TextLinkScope.l(this.scope));
        }
    }
}
