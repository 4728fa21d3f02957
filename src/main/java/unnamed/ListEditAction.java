/*
 * Edits a list held in Compose state and saves the result, with the edit chosen by the kind code.
 * Each edit copies the current list, changes the copy, stores it back into the state and then
 * saves it. Storing a new list rather than changing the old one lets readers of the state see the
 * change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListEditAction implements Function2 {
    public final int kind;
    public final Context context;
    public final MutableState itemsState;

    /**
     * Kind 0 sets one entry, and any other kind appends an app to a folder.
     */
    public ListEditAction(Context context, MutableState state, int i) {
        this.kind = i;
        this.context = context;
        this.itemsState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.itemsState;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Position must lie inside the list, or set throws IndexOutOfBoundsException; the
                // new value is also what gets saved as tile display.
                int position = ((Integer) obj).intValue();
                Integer num = (Integer) obj2;
                num.getClass();
                List values = CollectionsKt.toMutableList((List) mutableState.getValue());
                values.set(position, num);
                mutableState.setValue(values);
                BureauScreenKt.saveTileDisplay(context, values);
                return unit;
            case 1:
                Folder folder = (Folder) obj;
                String str = (String) obj2;
                // The getClass() calls throw NullPointerException on a null folder or string.
                folder.getClass();
                str.getClass();
                List items = CollectionsKt.toMutableList((List) mutableState.getValue());
                // Index of the folder with the same id, or -1.
                int i = -1;
                int index = 0;
                // Folders match by id and not by equality, so a folder whose other fields have
                // changed is still found; the first match wins.
                for (Object element : items) {
                    ListItem listItem = (ListItem) element;
                    if (listItem instanceof Folder && Intrinsics.areEqual(((Folder) listItem).id, folder.id)) {
                        i = index;
                        break;
                    }
                    index++;
                }
                // When no folder matches, neither the state nor the saved tiles change.
                if (i >= 0) {
                    Object found = items.get(i);
                    found.getClass();
                    Folder target = (Folder) found;
                    Object current = items.get(i);
                    current.getClass();
                    // The element at this index is replaced, not changed in place. Its apps become
                    // the current apps with the given string appended.
                    items.set(i, Folder.copy$default(target, null, CollectionsKt.plus(((Folder) current).apps, str), 3));
                    // A read-only copy is stored so that the state no longer holds the list still
                    // being edited.
                    List updated = CollectionsKt.toList(items);
                    mutableState.setValue(updated);
                    BureauScreenKt.saveTiles(context, updated);
                }
                return unit;
            // Any kind other than 0 and 1 does the same as kind 1.
            default:
                Folder folder2 = (Folder) obj;
                String str2 = (String) obj2;
                folder2.getClass();
                str2.getClass();
                List items2 = CollectionsKt.toMutableList((List) mutableState.getValue());
                // Index of the folder with the same id, or -1.
                int i2 = -1;
                int index2 = 0;
                for (Object element : items2) {
                    ListItem listItem2 = (ListItem) element;
                    if (listItem2 instanceof Folder && Intrinsics.areEqual(((Folder) listItem2).id, folder2.id)) {
                        i2 = index2;
                        break;
                    }
                    index2++;
                }
                if (i2 >= 0) {
                    Object found2 = items2.get(i2);
                    found2.getClass();
                    Folder target2 = (Folder) found2;
                    Object current2 = items2.get(i2);
                    current2.getClass();
                    items2.set(i2, Folder.copy$default(target2, null, CollectionsKt.plus(((Folder) current2).apps, str2), 3));
                    List updated2 = CollectionsKt.toList(items2);
                    mutableState.setValue(updated2);
                    BureauScreenKt.saveTiles(context, updated2);
                }
                return unit;
        }
    }
}
