/*
 * Combines several callback bodies behind one Function1, selected by kind and fed from four value
 * slots. Kind 2 handles a keyboard action: it sends the trimmed search text, or a folder's name
 * when that text is empty, to one callback and then calls a clear callback. Kind 3 adds one lazy
 * list row per selected package name. Kind 4 writes a value into a tile slot, drops empty tiles,
 * stores and saves the list, and then reports the value. invoke returns Unit without acting for
 * any other kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * kind picks both the invoke branch and what each value slot holds. Each constructor fills the
 * slots in its own order, so the casts in invoke must match the constructor that set kind. Kinds 2
 * to 4 are here; kind 1 (ShortcutItemContent rows) waits for its list, and the Compose library
 * bodies (kinds 0 and 5 to 9) are left out.
 */
public final class ScopedActionLambda implements Function1 {
    public final int kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    /**
     * Case 2 reads valueA as the clear callback, valueB as the item callback, valueC as the query
     * state and valueD as the current item.
     */
    public ScopedActionLambda(Function1 function1, Function0 callback, MutableState mutableState, ListItem listItem) {
        this.kind = 2;
        this.valueB = function1;
        this.valueA = callback;
        this.valueC = mutableState;
        this.valueD = listItem;
    }

    /**
     * Case 4 reads valueC as the tile index, valueA as the Context, valueB as the change callback
     * and valueD as the tiles state.
     */
    public ScopedActionLambda(Integer num, Context context, Function1 function1, MutableState mutableState) {
        this.kind = 4;
        this.valueC = num;
        this.valueA = context;
        this.valueB = function1;
        this.valueD = mutableState;
    }

    /**
     * Stores its arguments in the order B, C, A, D; for kind 3 the caller passes the selection
     * state, the app list, the Context and the colors in that order.
     */
    public ScopedActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.valueB = obj;
        this.valueC = obj2;
        this.valueA = obj3;
        this.valueD = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        String text;
        int kind = this.kind;
        String str = "";
        Object obj2 = null;
        Unit unit = Unit.INSTANCE;
        // Each slot is read once into a local, and each case re-casts the locals to the types its
        // constructor stored.
        Object value5 = this.valueC;
        Object value4 = this.valueB;
        Object value3 = this.valueD;
        Object value2 = this.valueA;
        switch (kind) {
            case 2:
                Function1 onItemClick = (Function1) value4;
                Function0 onClear = (Function0) value2;
                MutableState searchQuery = (MutableState) value5;
                ListItem node = (ListItem) value3;
                KeyboardActionScope keyboardScope = (KeyboardActionScope) obj;
                // Whitespace at both ends is dropped, so a query of only spaces counts as empty.
                String query = StringsKt.trim((String) searchQuery.getValue()).toString();
                if (query.length() != 0) {
                    text = query;
                } else {
                    // an empty query falls back to the folder's name, if any
                    if (node instanceof Folder) {
                        obj2 = node;
                    }
                    // A non-Folder item, or a Folder whose name is null, leaves the text as the
                    // empty string.
                    if (obj2 != null) {
                        String str2 = ((Folder) obj2).name;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    text = str;
                }
                // The text goes out first, and onClear runs only after that.
                onItemClick.invoke(text);
                onClear.invoke();
                return unit;
            case 3:
                MutableState selectedPackageNames = (MutableState) value4;
                ArrayList selectedApps = (ArrayList) value5;
                Context context = (Context) value2;
                LauncherColors cs2 = (LauncherColors) value3;
                LazyListScope scope2 = (LazyListScope) obj;
                // Copying the Set into a List fixes an order so rows can be indexed by position;
                // that order follows the set's iteration.
                List selectedList = CollectionsKt.toList((Iterable) (Set) selectedPackageNames.getValue());
                // With null keys, LazyListScope keys rows by position, and the content type of
                // every row is null; each row receives the list snapshot, the app list, the
                // Context, the selection state and the colors.
                scope2.items(selectedList.size(), null, (Function1) position -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(selectedList, selectedApps, context, selectedPackageNames, cs2)));
                return unit;
            case 4:
                Integer index = (Integer) value5;
                Context tileContext = (Context) value2;
                Function1 onTileChange = (Function1) value4;
                MutableState tilesState = (MutableState) value3;
                String value = (String) obj;
                // Copies the state's list so it can be padded and edited before it is set back.
                List tiles = CollectionsKt.toMutableList((List) tilesState.getValue());
                // Pads with empty tiles until the index is in range: with 2 tiles and index 4,
                // three empty tiles are added. A negative index makes set throw.
                while (tiles.size() <= index.intValue()) {
                    tiles.add(new AppTile(""));
                }
                tiles.set(index.intValue(), new AppTile(value));
                // drop empty tiles before saving
                ArrayList kept = new ArrayList();
                for (Object element : tiles) {
                    ListItem item = (ListItem) element;
                    boolean emptyTile;
                    // Only AppTiles with an empty package name are dropped, which also removes the
                    // padding above; writing an empty value removes that slot and shifts later
                    // tiles down.
                    if (item instanceof AppTile) {
                        emptyTile = ((AppTile) item).packageName.length() == 0;
                    } else {
                        emptyTile = false;
                    }
                    if (!emptyTile) {
                        kept.add(item);
                    }
                }
                // The state gets the filtered list before saveTiles runs and before the callback
                // is told.
                tilesState.setValue(kept);
                BureauScreenKt.saveTiles(tileContext, kept);
                onTileChange.invoke(value);
                return unit;
            default:
                return unit;
        }
    }
}
