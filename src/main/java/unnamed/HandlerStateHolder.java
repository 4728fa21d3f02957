/*
 * Holds gesture state in static fields shared by every caller: a main-looper Handler, a coroutine
 * scope, the current GestureState, a pending counter, a visibility flow and two timeout runnables,
 * all built once in the static block. reset cancels both runnables and returns to IDLE with no
 * pending count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;

public abstract class HandlerStateHolder {
    public static boolean active;
    public static final CoroutineScope scope;
    public static GestureState state;
    public static final GestureTimeoutTask hideRunnable;
    public static final GestureTimeoutTask resetRunnable;
    public static final MutableStateFlow isVisibleState;
    /**
     * Refers to the very same object as isVisibleState; the static block assigns one to the other.
     */
    public static final MutableStateFlow isVisibleFlow;
    public static int pendingCount;
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        final ParentJob parentJob = ResultKt.create();
        final Dispatcher dispatcher = DispatcherHolder.dispatcher;
        scope = CoroutineUtils.createScope(CollectionToArrays.create(parentJob, DispatcherProvider.DEFAULT));
        HandlerStateHolder.state = GestureState.IDLE;
        final Boolean false1 = false;
        isVisibleState = BackHandlerWrapper.stateFlow(false1);
        isVisibleFlow = HandlerStateHolder.isVisibleState;
        // Each runnable is one instance kept here, because Handler.removeCallbacks in reset
        // removes only posts of that same object.
        hideRunnable = new GestureTimeoutTask(1);
        resetRunnable = new GestureTimeoutTask(2);
    }

    public static void reset() {
        final GestureTimeoutTask resetRunnable = HandlerStateHolder.resetRunnable;
        final Handler mainHandler = HandlerStateHolder.mainHandler;
        mainHandler.removeCallbacks((Runnable)resetRunnable);
        mainHandler.removeCallbacks((Runnable)HandlerStateHolder.hideRunnable);
        HandlerStateHolder.state = GestureState.IDLE;
        HandlerStateHolder.pendingCount = 0;
    }
}
