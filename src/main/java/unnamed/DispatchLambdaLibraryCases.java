// Compose library lambda bodies of DispatchLambda's merged class (kinds 0, 1 and the default), kept
// out of the build: they call members no served package exposes. Kinds 2 and 3 are in
// DispatchLambda.java. The nested DispatchLambda is the other class of that name (from
// DispatchLambda.2.java), library lambda bodies too.

package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 capturing five untyped values and a kind; invoke adds its own argument last and
 * hands all six to one Compose library function. Field names don't follow their contents: for kind
 * 1, options holds the adapter and context the ImeOptions, and by default callback holds a
 * CursorAnimationState and context a Brush.
 */
public final class DispatchLambdaLibraryCases implements Function1 {
    /**
     * 0 and 1 have branches of their own; every other value, negatives included, takes the
     * TextFieldCursorKt default.
     */
    public final int kind;
    public final Object callback;
    public final Object callbackB;
    public final Object value;
    public final Object options;
    public final Object context;

    /**
     * Always kind 1; each parameter lands in the field case 1 casts it from, so only the invoke
     * argument, which must be a LegacyTextInputMethodRequest, is left to the caller.
     */
    public DispatchLambdaLibraryCases(TextFieldValue value, AndroidLegacyPlatformTextInputServiceAdapter options, ImeOptions context, Function1 callback, Function1 callbackB) {
        this.kind = 1;
        this.value = value;
        this.options = options;
        this.context = context;
        this.callback = callback;
        this.callbackB = callbackB;
    }

    /**
     * Always kind 0. The parameter order differs from the call in case 0, which passes callback,
     * value, options, context and callbackB in that order.
     */
    public DispatchLambdaLibraryCases(AnimationSpec options, DecayAnimationSpec context, Function1 callback, Function0 value, Function1 callbackB) {
        this.kind = 0;
        this.callback = callback;
        this.value = value;
        this.options = options;
        this.context = context;
        this.callbackB = callbackB;
    }

    /**
     * Takes any kind; the caller must supply values that fit that kind's casts, which for the
     * default are a CursorAnimationState, OffsetMapping, TextFieldValue, LegacyTextFieldState and
     * Brush in parameter order.
     */
    public DispatchLambdaLibraryCases(Object callback, Object callbackB, Object value, Object options, Object context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.callbackB = callbackB;
        this.value = value;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        Object context = this.context;
        Object options = this.options;
        Object value = this.value;
        Object callbackB = this.callbackB;
        Object callback = this.callback;

        switch (i) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).h((Function1) callback, (Function0) value, (AnimationSpec) options, (DecayAnimationSpec) context, (Function1) callbackB, p);

            case 1:
                return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) value, (AndroidLegacyPlatformTextInputServiceAdapter) options, (ImeOptions) context, (Function1) callback, (Function1) callbackB, (LegacyTextInputMethodRequest) p);

            default:
                // The argument must be a ContentDrawScope here; any other type, or a capture of
                // the wrong type, throws ClassCastException.
                return TextFieldCursorKt.a((CursorAnimationState) callback, (OffsetMapping) callbackB, (TextFieldValue) value, (LegacyTextFieldState) options, (Brush) context, (ContentDrawScope) p);
        }
    }

    /**
     * One class for three calls, picked by variant. The fields are untyped and cast in invoke, so
     * constructor arguments must fit their variant's types, or invoke throws ClassCastException.
     */
    public final class DispatchLambda implements Function1 {
        /**
         * Chooses among three targets; 0 and 1 have branches, and every other value takes the
         * PullToRefreshKt default.
         */
        public final int variant;
        public final Object first;
        public final Object second;
        /**
         * Held as a primitive long, not as an untyped Object like the other captures; it goes
         * third in the call for variant 0 and the default, but first for variant 1.
         */
        public final long packedValue;
        public final Object third;

        /**
         * DispatchLambda is an inner class, so it can only be built through an instance of the
         * outer class, as in outer.new DispatchLambda(...); the arguments are stored unchecked.
         */
        public DispatchLambda(Object first, Object second, long packedValue, Object third, int variant) {
            this.variant = variant;
            this.first = first;
            this.second = second;
            this.packedValue = packedValue;
            this.third = third;
        }

        /**
         * Fixes variant 1 and passes the arguments through to MultiParagraph.b in this order.
         */
        public DispatchLambda(long packedValue, float[] first, SharedBox second, ValueBox third) {
            this.variant = 1;
            this.packedValue = packedValue;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final Object invoke(Object obj) {
            int i = this.variant;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (i) {
                case 0:
                    // first must be a Rect, second a JobHolder and third a ColorFilter, and the
                    // invoke argument a ContentDrawScope; packedValue sits between JobHolder and
                    // ColorFilter in the call.
                    Rect rect = (Rect) first;
                    JobHolder jobHolder = (JobHolder) second;
                    ColorFilter colorFilter = (ColorFilter) third;
                    return BorderModifierNode.c(rect, jobHolder, this.packedValue, colorFilter, (ContentDrawScope) obj);
                case 1:
                    return MultiParagraph.b(this.packedValue, (float[]) first, (SharedBox) second, (ValueBox) third, (ParagraphInfo) obj);
                // Any variant other than 0 or 1 lands here.
                default:
                    // Needs first to be a FloatProducer, second a State, third a Path and the
                    // argument a DrawScope.
                    return PullToRefreshKt.f((FloatProducer) first, (State) second, this.packedValue, (Path) third, (DrawScope) obj);
            }
        }
    }
}
