/*
 * Runs as a disposable effect body that registers a key with a SaveRegistry and delivers any
 * result already waiting for that key. The first time a key is seen, it gets a random id. The body
 * then records a RegistryEntry pairing the current state reference with the restorer. Next it
 * feeds first a pending in-memory value and then a StoredResult from the saved Bundle to the
 * callback held in the State. Finally it stores an UnregisterHandler in the shared HolderRef and
 * returns a HolderResult wrapping that holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import java.util.HashMap;

public final class SaveableStateEffect extends LambdaBase implements Lambda1 {
    public final HolderRef holder;
    public final SaveRegistry registry;
    public final String key;
    public final CoroutineUtils restorer;
    public final State stateHolder;

    public SaveableStateEffect(HolderRef holderRef, SaveRegistry saveRegistry, String str, CoroutineUtils coroutineUtils, State state) {
        super(1);
        this.holder = holderRef;
        this.registry = saveRegistry;
        this.key = str;
        this.restorer = coroutineUtils;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        StateRef stateRef = new StateRef(this.stateHolder);
        State state = (State) stateRef.state;
        SaveRegistry saveRegistry = this.registry;
        Bundle bundle = saveRegistry.savedState;
        HashMap<Integer, String> hashMap = saveRegistry.idToKey;
        HashMap<String, Object> hashMap2 = saveRegistry.pendingValues;
        HashMap<String, Integer> hashMap3 = saveRegistry.keyToId;
        String str = this.key;
        // An id already recorded for the key is reused, so running the effect again for the same
        // key keeps its id.
        Integer num = hashMap3.get(str);
        if (num == null) {
            // pick a random id above 0xFFFF that is not taken yet
            while (true) {
                RandomSource randomSource = RandomHolder.source;
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 maps that to 65536
                // to 2147483647, which is exactly Integer.MAX_VALUE, so the sum never overflows.
                num = Integer.valueOf(randomSource.random().nextInt(2147418112) + 65536);
                if (!hashMap.containsKey(num)) {
                    break;
                }
            }
            // Both maps are written together so idToKey and keyToId stay inverse of each other.
            hashMap.put(num, str);
            hashMap3.put(str, num);
        }
        CoroutineUtils coroutineUtils = this.restorer;
        // Registered before any result is delivered; a later run for the same key replaces this
        // entry.
        saveRegistry.entries.put(str, new RegistryEntry(stateRef, coroutineUtils));
        if (hashMap2.containsKey(str)) {
            Object obj2 = hashMap2.get(str);
            // Removed before the callback runs, so this pending value is delivered at most once.
            hashMap2.remove(str);
            ((Lambda1) state.getValue()).invoke(obj2);
        }
        // Checked after the pending value; removing it from the Bundle stops a later run from
        // delivering it again.
        StoredResult storedResult = (StoredResult) bundle.getParcelable(str);
        if (storedResult != null) {
            bundle.remove(str);
            // Converts the stored resultCode and data into the value passed to the State's
            // callback.
            Object parsed = coroutineUtils.parseResult(storedResult.resultCode, storedResult.data);
            ((Lambda1) state.getValue()).invoke(parsed);
        }
        UnregisterHandler unregisterHandler = new UnregisterHandler(saveRegistry, str, coroutineUtils);
        HolderRef holderRef = this.holder;
        // Replaces any handler stored earlier in the shared holder.
        holderRef.handler = unregisterHandler;
        return new HolderResult(holderRef, 0);
    }
}
