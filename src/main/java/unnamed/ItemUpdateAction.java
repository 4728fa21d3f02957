/*
 * Applies one edit to a folder in the shared item list, chosen by kind: 0 renames it, 1 appends
 * one package to its apps, and any other kind replaces its apps with a given list. Each branch
 * copies the current list, finds the folder by id and swaps in an updated copy. It then publishes
 * the new list to itemsState, saves it through BureauScreenKt.saveTiles and makes the copy the
 * selected value. If no folder with that id remains, nothing is changed or saved.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateAction implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState itemsState;
    public final Folder target;
    public final MutableState selectedState;

    public ItemUpdateAction(Context context, MutableState itemsState, Folder target, MutableState selectedState, int kind) {
        this.kind = kind;
        this.context = context;
        this.itemsState = itemsState;
        this.target = target;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String name = (String) arg;
                // Works on a mutable copy, so the list held by itemsState is not modified in place
                // and observers get a new list object.
                List items = CollectionsKt.toMutableList((List) this.itemsState.getValue());
                Folder folder = this.target;
                Iterator it = items.iterator();
                int index = -1;
                int position = 0;
                while (it.hasNext()) {
                    ListItem listItem = (ListItem) it.next();
                    // Matching is by id, not by equality. The target therefore still matches after
                    // earlier edits have replaced the stored folder with a copy. Only the first
                    // match is used.
                    if ((listItem instanceof Folder) && Intrinsics.areEqual(((Folder) listItem).id, folder.id)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                int found = index;
                if (found >= 0) {
                    Folder current = (Folder) items.get(found);
                    Folder updated = Folder.copy$default(current, name, (List) null, 5);
                    items.set(found, updated);
                    // Converted back to a read-only list before it becomes the state value.
                    List newItems = CollectionsKt.toList(items);
                    this.itemsState.setValue(newItems);
                    // Saving follows the state update and receives the same list.
                    BureauScreenKt.saveTiles(this.context, newItems);
                    // The selection is replaced with the new copy, so it holds the edited folder
                    // rather than the one from before this edit.
                    this.selectedState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String pkg = (String) arg;
                List items = CollectionsKt.toMutableList((List) this.itemsState.getValue());
                Folder folder = this.target;
                Iterator it = items.iterator();
                int index = -1;
                int position = 0;
                while (it.hasNext()) {
                    ListItem listItem = (ListItem) it.next();
                    if ((listItem instanceof Folder) && Intrinsics.areEqual(((Folder) listItem).id, folder.id)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                int found = index;
                if (found >= 0) {
                    Folder current = (Folder) items.get(found);
                    // The package is added at the end of the current apps, so [a, b] plus c gives
                    // [a, b, c].
                    Folder updated = Folder.copy$default(current, (String) null, CollectionsKt.plus(current.apps, pkg), 3);
                    items.set(found, updated);
                    List newItems = CollectionsKt.toList(items);
                    this.itemsState.setValue(newItems);
                    BureauScreenKt.saveTiles(this.context, newItems);
                    this.selectedState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument becomes the folder's whole app list, replacing its previous
                // contents.
                List newApps = (List) arg;
                List items = CollectionsKt.toMutableList((List) this.itemsState.getValue());
                Folder folder = this.target;
                Iterator it = items.iterator();
                int index = -1;
                int position = 0;
                while (it.hasNext()) {
                    ListItem listItem = (ListItem) it.next();
                    if ((listItem instanceof Folder) && Intrinsics.areEqual(((Folder) listItem).id, folder.id)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index >= 0) {
                    Folder current = (Folder) items.get(index);
                    Folder updated = Folder.copy$default(current, (String) null, newApps, 3);
                    items.set(index, updated);
                    List newItems = CollectionsKt.toList(items);
                    this.itemsState.setValue(newItems);
                    BureauScreenKt.saveTiles(this.context, newItems);
                    this.selectedState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
