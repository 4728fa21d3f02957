// Kind 1 of StringStateFunction's merged class, a material3 ExposedDropdownMenuBox lambda body, kept
// out of the build: it calls a member no served package exposes. Kind 0 and the default are in
// StringStateFunction.java.

package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** The kinds of StringStateFunction kept out of the build, under its own name. */
public final class StringStateFunctionLibraryCases {
    /**
     * A Function0 holding a string and a state; the kind alone decides what invoke does with them.
     */
    public final class StringStateFunction implements Function0 {
        public final int kind;
        public final String routine;
        public final MutableState state;

        /**
         * The kind comes last in the constructor, after the string and the state it is paired
         * with.
         */
        public StringStateFunction(String str, MutableState mutableState, int i) {
            this.kind = i;
            this.routine = str;
            this.state = mutableState;
        }

        @Override
        public final Object invoke() {
            String str = this.routine;
            MutableState mutableState = this.state;
            switch (this.kind) {
                case 1:
                    // Kind 1 passes the string first and the state second, and returns whatever
                    // that call gives.
                    return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f(str, mutableState);
                // Every kind but 1 returns null at once and never touches the string or the state.
                default:
                    return null;
            }
        }
    }
}
