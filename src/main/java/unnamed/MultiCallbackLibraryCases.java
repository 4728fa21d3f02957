// Compose library lambda bodies of MultiCallback's merged class (classIds 0 to 9, 11 to 25 and the
// default), kept out of the build: they call members no served package exposes. classId 10 is in
// MultiCallback.java.

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function1 that dispatches on classId to a fixed library call. Every case passes the stored
 * first, then the stored second, then the invoke argument, each cast to the type that call takes,
 * and returns the call's result.
 */
public final class MultiCallbackLibraryCases implements Function1 {
    /**
     * Chosen at construction and never changed; it alone selects the case, while first and second
     * are the captured arguments for that case.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * Nothing ties the stored objects to classId. A mismatch shows up only when invoke runs, as a
     * ClassCastException from that case's casts.
     */
    public MultiCallbackLibraryCases(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        // Reading first and second has no side effects, so doing it before the switch changes
        // nothing for cases that ignore them.
        switch (this.classId) {
            case 0:
                return RadioButtonKt.a((State) first, (State) second, (DrawScope) obj);
            case 1:
                // Cases 1 and 2 both go to Recomposer members. Case 1 takes the argument as a
                // second Throwable after the stored one. Case 2 passes the argument uncast as
                // Object, so any value reaches that call.
                return Recomposer.g((Recomposer) first, (Throwable) second, (Throwable) obj);
            case 2:
                return Recomposer.b((ControlledComposition) first, (OpenHashSet) second, obj);
            case 3:
                return SearchBarDefaults.d((Function1) first, (String) second, (KeyboardActionScope) obj);
            case 4:
                return ((SearchBarState.Companion) null).b((AnimationSpec) first, (AnimationSpec) second, (List) obj);
            case 5:
                return SelectionContainerKt.l((CoroutineScope2) first, (Clipboard) second, (AnnotatedString) obj);
            case 6:
                return SelectionManager.b((SelectionManager) first, (Function1) second, (Selection) obj);
            case 7:
                return SelectionManagerKt.b((SelectionManager) first, (ContextMenuState) second, (ContextMenuScope) obj);
            case 8:
                return SelectionManager_androidKt.h((SelectionManager) first, (Context) second, (TextContextMenuBuilderScope) obj);
            case 9:
                return SerializableSaverKt.a((n20) first, (SerializerProvider) second, (Bundle) obj);
            case 11:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) first, (ClassLoader) second, (Integer) obj);
            case 12:
                return SuspendAnimationKt.c((Function2) first, (TwoWayConverter) second, (AnimationScope) obj);
            case 13:
                // Cases 13 and 14 both go to TextFieldImplKt with a ColorProducer second. Case 13
                // pairs it with an Outline and a DrawScope argument, and case 14 with a Shape and
                // a CacheDrawScope argument.
                return TextFieldImplKt.c((Outline) first, (ColorProducer) second, (DrawScope) obj);
            case 14:
                return TextFieldImplKt.h((Shape) first, (ColorProducer) second, (CacheDrawScope) obj);
            case 15:
                // Case 15, cases 19 to 22 and the default all take the argument as a
                // DisposableEffectScope; they differ only in the stored pair and the target call.
                return TextFieldPressGestureFilterKt.a((MutableState) first, (MutableInteractionSource) second, (DisposableEffectScope) obj);
            case 16:
                return TextLinkScope.d((TextLinkScope) first, (AnnotatedString.Range) second, (GraphicsLayerScope) obj);
            case 17:
                return TimePickerKt.G((AnalogTimePickerState) first, (TimePickerColors) second, (ContentDrawScope) obj);
            case 18:
                return TooltipScopeImpl.a((Function2) first, (TooltipScopeImpl) second, (CacheDrawScope) obj);
            case 19:
                return Transition.b((CoroutineScope2) first, (Transition) second, (DisposableEffectScope) obj);
            case 20:
                // Cases 20 to 22 all store a Transition first; the second value is another
                // Transition, a DeferredAnimation or a TransitionAnimationState.
                return TransitionKt.e((Transition) first, (Transition) second, (DisposableEffectScope) obj);
            case 21:
                return TransitionKt.h((Transition) first, (Transition.DeferredAnimation) second, (DisposableEffectScope) obj);
            case 22:
                return TransitionKt.g((Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) obj);
            case 23:
                return TypefaceRequestCache.a((TypefaceRequestCache) first, (TypefaceRequest) second, (TypefaceResult) obj);
            case 24:
                // The argument must be a boxed Long here; any other boxed number type fails the
                // cast.
                return UpdatableAnimationState.a((UpdatableAnimationState) first, (Function1) second, (Long) obj);
            case 25:
                return WideNavigationRailKt.a((String) first, (MutableState) second, (SemanticsPropertyReceiver) obj);
            // Every classId from 26 up lands here, as does any negative one.
            default:
                // This switch has no case 10, so classId 10 also reaches this call, with the
                // argument cast to DisposableEffectScope.
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) first, (View) second, (DisposableEffectScope) obj);
        }
    }
}
