/*
 * One coroutine body class with three behaviours, chosen by variant, which each constructor fixes.
 * The fields are reused with different types in each variant. invoke goes through create, which
 * copies the captured values into a fresh instance of the same variant, and then runs
 * invokeSuspend on that copy. Every branch calls onDone only after its state changes succeed, and
 * some inputs change nothing at all.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0, 1 or 2. Every switch treats any value other than 0 or 1 as variant 2.
     */
    public final int variant;
    /**
     * Holds a Context in variants 0 and 2 and an action String in variant 1.
     */
    public final Object arg;
    /**
     * Holds a second callback in variant 0, the search-open state in variant 1 and a Question in
     * variant 2.
     */
    public final Object arg2;
    public final Function0 onDone;
    public final MutableState tileState;
    /**
     * Holds the tile-count state in variant 0, the notifications-open state in variant 1 and a
     * SmartLaunchConfig in variant 2.
     */
    public final Object stateB;

    /**
     * Variant 0. The mutableState flag gates the work, and mutableState2 receives the loaded tile
     * count.
     */
    public ShortcutSetupContinuation(Context context, Function0 callback, Function0 callback2, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.arg = context;
        this.onDone = callback;
        this.arg2 = callback2;
        this.tileState = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming obj is ignored. Each case passes the fields back in the order its own
        // constructor stores them, so the copy sees the same values.
        switch (this.variant) {
            case 0:
                Context context = (Context) this.arg;
                Function0 callback = (Function0) this.arg2;
                MutableState mutableState = this.tileState;
                MutableState mutableState2 = (MutableState) this.stateB;
                return new ShortcutSetupContinuation(context, this.onDone, callback, mutableState, mutableState2, continuation);
            case 1:
                String str = (String) this.arg;
                MutableState mutableState3 = (MutableState) this.stateB;
                MutableState mutableState4 = (MutableState) this.arg2;
                return new ShortcutSetupContinuation(str, this.onDone, this.tileState, mutableState3, mutableState4, continuation);
            default:
                return new ShortcutSetupContinuation((Question) this.arg2, (SmartLaunchConfig) this.stateB, (Context) this.arg, this.onDone, this.tileState, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // All three cases behave alike: they build a fresh instance and run it with Unit
                // as the resumed result.
                return ((ShortcutSetupContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ShortcutSetupContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShortcutSetupContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // If the resumed result is a failure, this rethrows it before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                // Nothing happens while the flag is true.
                if (!((Boolean) this.tileState.getValue()).booleanValue()) {
                    ((MutableState) this.stateB).setValue(Integer.valueOf(((Context) this.arg).getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("tile_count", 4)));
                    // onDone runs before the callback in arg2.
                    this.onDone.invoke();
                    ((Function0) this.arg2).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.arg2;
                MutableState mutableState2 = (MutableState) this.stateB;
                ResultKt.throwOnFailure(obj);
                String str = (String) this.arg;
                // A null or unknown action matches neither constant, so no panel changes and
                // onDone is not called.
                boolean e = Intrinsics.areEqual(str, "com.telnoza.launcher.ACTION_SHORTCUT_SEARCH");
                MutableState mutableState3 = this.tileState;
                if (e) {
                    // The panel and notifications close before search opens, so only one of the
                    // three is ever left open here.
                    LauncherUi.setPanelOpen(mutableState3, false);
                    LauncherUi.setNotificationsOpen(mutableState2, false);
                    LauncherUi.setSearchOpen(mutableState, true);
                    this.onDone.invoke();
                } else if (Intrinsics.areEqual(str, "com.telnoza.launcher.ACTION_SHORTCUT_NOTIFS")) {
                    LauncherUi.setPanelOpen(mutableState3, false);
                    LauncherUi.setSearchOpen(mutableState, false);
                    LauncherUi.setNotificationsOpen(mutableState2, true);
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // A non-null Question skips the action entirely.
                if (((Question) this.arg2) == null) {
                    SmartLaunchConfig smartLaunchConfig = (SmartLaunchConfig) this.stateB;
                    // The map is read when the body runs, not when the coroutine is created.
                    smartLaunchConfig.action.invoke((Map) this.tileState.getValue(), (Context) this.arg);
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ShortcutSetupContinuation(String str, Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.arg = str;
        this.onDone = callback;
        this.tileState = mutableState;
        this.stateB = mutableState2;
        this.arg2 = mutableState3;
    }

    public ShortcutSetupContinuation(Question question, SmartLaunchConfig smartLaunchConfig, Context context, Function0 callback, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.arg2 = question;
        this.stateB = smartLaunchConfig;
        this.arg = context;
        this.onDone = callback;
        this.tileState = mutableState;
    }
}
