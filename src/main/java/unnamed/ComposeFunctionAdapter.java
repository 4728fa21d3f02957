/*
 * Adapts many three-argument callbacks to a single TriFunction class. kind picks which static
 * function or side effect invoke runs, and second holds the captured receiver that each branch
 * casts to the type it needs. Each kind must be paired with a matching second, or the cast in
 * invoke throws ClassCastException. Kinds 1, 5 and 7 run a side effect on second and return Unit.
 * Every other kind returns whatever the forwarded call yields.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposeFunctionAdapter implements TriFunction {

    public final int kind;
    public final Object second;

    public ComposeFunctionAdapter(Object second, int kind) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * The waiter argument is not stored: this constructor fixes kind 5 and keeps only the lock.
     */
    public ComposeFunctionAdapter(MutexLock lock, LockWaiter waiter) {
        this.kind = 5;
        this.second = lock;
    }

    @Override
    public final Object invoke(Object fst, Object snd, Object third) {
        // This is the shared result for the branches whose call has no value of their own.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // fst MeasureScope, snd Measurable, third Constraints
                return AppBarKt.b((BottomAppBarScrollBehavior) this.second, (MeasureScope) fst, (Measurable) snd, (Constraints) third);
            case 1: {
                FlushCurrentBatch flush = (FlushCurrentBatch) this.second;
                // Only fst is used, as the Throwable; snd and third are ignored.
                flush.invoke((Throwable) fst);
                return unit;
            }
            case 2:
                return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) this.second, (Integer) fst, (Integer) snd, (Boolean) third);
            case 3:
                return DragGestureDetectorKt.o((Function1) this.second, (PointerInputChange) fst, (PointerInputChange) snd, (Offset) third);
            case 4:
                // fst is forwarded without a cast, so it can be any value.
                return MovableContentKt.h((TriFunction) this.second, fst, (Composer) snd, (Integer) third);
            case 5: {
                MutexLock lock = (MutexLock) this.second;
                // The owner field is reset to null through the atomic updater before unlock is
                // called with a null owner.
                MutexLock.ownerUpdater.set(lock, null);
                lock.unlock(null);
                return unit;
            }
            case 6:
                return SelectionManager_androidKt.d((SelectionManager) this.second, (Modifier) fst, (Composer) snd, (Integer) third);
            case 7: {
                PermitPool pool = (PermitPool) this.second;
                // All three arguments are ignored; the only effect is the release call on the
                // pool.
                pool.release();
                return unit;
            }
            case 8:
                return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode) this.second, (Integer) fst, (Integer) snd, (Boolean) third);
            case 9:
                // fst MeasureScope, snd Measurable, third Constraints
                return TextFieldImplKt.j((Function0) this.second, (MeasureScope) fst, (Measurable) snd, (Constraints) third);
            case 10:
                return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager) this.second, (Modifier) fst, (Composer) snd, (Integer) third);
            case 11:
                return TextFieldSizeKt.a((TextStyle) this.second, (Modifier) fst, (Composer) snd, (Integer) third);
            // Any kind above 11, and any negative kind, ends up here and treats second as a State.
            default:
                return TransformableStateKt.a((State) this.second, (Float) fst, (Offset) snd, (Float) third);
        }
    }
}
