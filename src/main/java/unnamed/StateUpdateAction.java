/*
 * Runs one of two UI state updates chosen by kind. Kind 0 appends a CalendarEvent built from two
 * trimmed text states to a list state, saves that list with saveSosContacts, then empties both
 * text states and sets a flag state to false. Kind 1 stores a clock style string in the zenn_prefs
 * preferences, copies it into a state, runs a callback and calls markChanged with true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * One Function0 holding five untyped slots; kind decides how each is cast, so a wrong type fails on
 * invoke, not on construction.
 */
public final /* synthetic */ class StateUpdateAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Object context;
    public final Object listState;
    public final Object firstState;
    public final Object secondState;
    public final Object callbackOrState;

    public /* synthetic */ StateUpdateAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.context = obj;
        this.listState = obj2;
        this.firstState = obj3;
        this.secondState = obj4;
        this.callbackOrState = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.callbackOrState;
        Object obj2 = this.secondState;
        Object obj3 = this.firstState;
        Object obj4 = this.listState;
        Object obj5 = this.context;
        switch (i) {
            case 0:
                Context context = (Context) obj5;
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                MutableState mutableState4 = (MutableState) obj;
                // plus returns a new list with the event at the end, leaving the old value
                // untouched; texts are trimmed first, so "  a b  " becomes "a b", and they are
                // cleared only after the event and the saved list are built.
                List contacts = CollectionsKt.plus((List) mutableState.getValue(), new CalendarEvent(StringsKt.trim((CharSequence) mutableState2.getValue()).toString(), StringsKt.trim((CharSequence) mutableState3.getValue()).toString()));
                mutableState.setValue(contacts);
                BureauScreenKt.saveSosContacts(context, contacts);
                mutableState2.setValue("");
                mutableState3.setValue("");
                mutableState4.setValue(Boolean.FALSE);
                return unit;
            // Kind 1; the drawer-state kind, a Compose library internal, is left out.
            default:
                Context context2 = (Context) obj5;
                String str = (String) obj2;
                Function0 callback = (Function0) obj;
                MutableState mutableState5 = (MutableState) obj4;
                MutableState mutableState6 = (MutableState) obj3;
                // apply updates the preferences in memory at once and writes them to disk in the
                // background, before the state changes and the callback runs.
                context2.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("clock_style", str).apply();
                mutableState5.setValue(str);
                callback.invoke();
                BureauScreenKt.markChanged(mutableState6, true);
                return unit;
        }
    }

    /**
     * Fixes kind at 1 and fills the slots the default branch reads: the string goes to
     * secondState, the callback to callbackOrState, the state receiving the string to listState
     * and the state given to markChanged to firstState.
     */
    public /* synthetic */ StateUpdateAction(Context context, String str, Function0 callback, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.context = context;
        this.secondState = str;
        this.callbackOrState = callback;
        this.listState = mutableState;
        this.firstState = mutableState2;
    }
}
