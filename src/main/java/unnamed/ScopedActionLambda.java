package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * kind picks both the invoke branch and what each value slot holds. Each constructor fills the
 * slots in its own order, so the casts in invoke must match the constructor that set kind.
 */
public final class ScopedActionLambda implements Lambda1 {
    public final int kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    public ScopedActionLambda(Callback callback, Lambda1 function1, Lambda1 function12, Callback callback2) {
        this.kind = 0;
        this.valueB = function1;
        this.valueA = callback;
        this.valueD = callback2;
        this.valueC = function12;
    }

    public ScopedActionLambda(WheelScrollRef wheelScrollRef, MouseWheelScrollingLogic mouseWheelScrollingLogic, NestedScrollScope nestedScrollScope, Lambda1 function1) {
        this.kind = 7;
        this.valueC = wheelScrollRef;
        this.valueA = mouseWheelScrollingLogic;
        this.valueD = nestedScrollScope;
        this.valueB = function1;
    }

    public ScopedActionLambda(Lambda1 function1, Callback callback, MutableState mutableState, ListItem listItem) {
        this.kind = 2;
        this.valueB = function1;
        this.valueA = callback;
        this.valueC = mutableState;
        this.valueD = listItem;
    }

    public ScopedActionLambda(Callback callback, Callback callback2, TextFieldSelectionState textFieldSelectionState, TextToolbarState textToolbarState) {
        this.kind = 9;
        this.valueA = callback;
        this.valueD = callback2;
        this.valueB = textFieldSelectionState;
        this.valueC = textToolbarState;
    }

    public ScopedActionLambda(Integer num, Context context, Lambda1 function1, MutableState mutableState) {
        this.kind = 4;
        this.valueC = num;
        this.valueA = context;
        this.valueB = function1;
        this.valueD = mutableState;
    }

    /**
     * Generic form with caller-supplied kind. obj goes to valueB, obj2 to valueC, obj3 to valueA
     * and obj4 to valueD.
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
        UnitValue unit = UnitValue.INSTANCE;
        // The locals do not mirror the field names. value5 is valueC, value4 is valueB, value3 is
        // valueD and value2 is valueA.
        Object value5 = this.valueC;
        Object value4 = this.valueB;
        Object value3 = this.valueD;
        Object value2 = this.valueA;
        switch (kind) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).b((Lambda1) value4, (Callback) value2, (Callback) value3, (Lambda1) value5, obj);
            case 1:
                List items = (List) value4;
                Context itemContext = (Context) value5;
                Callback tile = (Callback) value2;
                ColorScheme2 cs = (ColorScheme2) value3;
                LazyListScope scope = (LazyListScope) obj;
                // Item count is read once from the list size at this call.
                scope.items(items.size(), null, new GridItemKey(items, 0), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ShortcutItemContent(items, itemContext, tile, cs)));
                return unit;
            case 2:
                Lambda1 onItemClick = (Lambda1) value4;
                Callback onClear = (Callback) value2;
                MutableState searchQuery = (MutableState) value5;
                ListItem node = (ListItem) value3;
                KeyboardActionScope keyboardScope = (KeyboardActionScope) obj;
                // The query is trimmed, so a whitespace-only query counts as empty.
                String query = StringOps.trim((String) searchQuery.getValue()).toString();
                if (query.length() != 0) {
                    text = query;
                } else {
                    // an empty query falls back to the folder's name, if any
                    if (node instanceof Folder) {
                        obj2 = node;
                    }
                    // A node that is not a Folder, or a Folder with a null name, yields the empty
                    // string.
                    if (obj2 != null) {
                        String str2 = ((Folder) obj2).name;
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    text = str;
                }
                // The item callback receives the text before the clear callback runs.
                onItemClick.invoke(text);
                onClear.invoke();
                return unit;
            case 3:
                MutableState selectedPackageNames = (MutableState) value4;
                ArrayList selectedApps = (ArrayList) value5;
                Context context = (Context) value2;
                ColorScheme2 cs2 = (ColorScheme2) value3;
                LazyListScope scope2 = (LazyListScope) obj;
                // The selected set is turned into a list so items are indexed by position for this
                // pass.
                List selectedList = CollectionOps.toList((Iterable) (Set) selectedPackageNames.getValue());
                scope2.items(selectedList.size(), null, new GridItemKey(selectedList, 2), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(selectedList, selectedApps, context, selectedPackageNames, cs2)));
                return unit;
            case 4:
                Integer index = (Integer) value5;
                Context tileContext = (Context) value2;
                Lambda1 onTileChange = (Lambda1) value4;
                MutableState tilesState = (MutableState) value3;
                String value = (String) obj;
                ArrayList tiles = CollectionOps.toMutableList((List) tilesState.getValue());
                // Pads with empty tiles up to index. For example, index 3 on a one-tile list adds
                // tiles at 1, 2 and 3, then replaces tile 3. A negative index skips padding and
                // set throws.
                while (tiles.size() <= index.intValue()) {
                    tiles.add(new AppTile(""));
                }
                tiles.set(index.intValue(), new AppTile(value));
                // drop empty tiles before saving
                ArrayList kept = new ArrayList();
                for (Object element : tiles) {
                    ListItem item = (ListItem) element;
                    boolean emptyTile;
                    if (item instanceof AppTile) {
                        emptyTile = ((AppTile) item).packageName.length() == 0;
                    } else {
                        emptyTile = false;
                    }
                    if (!emptyTile) {
                        kept.add(item);
                    }
                }
                // State is updated first, then the list is persisted, then the callback sees the
                // raw value.
                tilesState.setValue(kept);
                SharedPrefsBootstrap.SharedPrefsHandler((Context) tileContext, (List) kept);
                onTileChange.invoke(value);
                return unit;
            case 5:
                return CoreTextFieldKt.k((LegacyTextFieldState) value4, (TextInputService) value5, (TextFieldValue) value2, (ImeOptions) value3, (DisposableEffectScope) obj);
            case 6:
                return LazyLayoutKt.e((LazyLayoutPrefetchState) value4, (LazyLayoutItemContentFactory) value5, (SubcomposeLayoutState) value2, (PrefetchScheduler) value3, (DisposableEffectScope) obj);
            case 7:
                return MouseWheelScrollingLogic.a((WheelScrollRef) value5, (MouseWheelScrollingLogic) value2, (NestedScrollScope) value3, (Lambda1) value4, (AnimationScope) obj);
            case 8:
                return TextFieldSelectionStateKt.c((State) value4, (ContextMenuState) value5, (Lambda2) value2, (TextFieldSelectionState) value3, (ContextMenuScope) obj);
            // Covers kind 9 and any other kind not matched above.
            default:
                return TextFieldSelectionState_androidKt.g((Callback) value2, (Callback) value3, (TextFieldSelectionState) value4, (TextToolbarState) value5, (TextContextMenuSession) obj);
        }
    }
}
