/*
 * Turns a value into text for display. It prints "(this)" when the value is the very object held
 * in target, so an object that contains itself is not rendered again. All three kinds do the same
 * thing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityToStringMapper extends Lambda implements Function1 {

    public final int kind;
    public final Object target;

    public IdentityToStringMapper(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Compares by reference, not equals; a null argument gives "null".
                if(obj != this.target) return String.valueOf(obj);
                return "(this)";
            case 1:
                if(obj != this.target) return String.valueOf(obj);
                return "(this)";
            default:
                if(obj != this.target) return String.valueOf(obj);
                return "(this)";
        }
    }
}
