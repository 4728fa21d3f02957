/*
 * Performs one of two edits on the tile list in foldersState, chosen by the constructor that built
 * the object. Mode 0 puts a new empty Folder at index, selects it and clears the dialog state.
 * Mode 1 puts a blank AppTile there, clears the selection and then calls the launcher with index.
 * Both edit a mutable copy, publish an immutable copy to the state and save it with
 * BureauScreenKt.saveTiles.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.telnoza.launcher.R;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderCreateAction implements Function0 {
    /**
     * The constructor sets this to 0 or 1, and the value also tells whether payload holds a
     * MutableState or a Function1.
     */
    public final int mode;
    public final Context context;
    public final int index;
    public final MutableState foldersState;
    public final MutableState selectedState;
    public final Object payload;

    public FolderCreateAction(int idx, Context ctx, MutableState folders, MutableState selected, MutableState dialog) {
        mode = 0;
        this.context = ctx;
        this.index = idx;
        this.foldersState = folders;
        this.selectedState = selected;
        this.payload = dialog;
    }

    public FolderCreateAction(int idx, Context ctx, Function1 launcher, MutableState folders, MutableState selected) {
        mode = 1;
        this.index = idx;
        this.context = ctx;
        this.payload = launcher;
        this.foldersState = folders;
        this.selectedState = selected;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (mode) {
            case 0:
                result = Unit.INSTANCE;
                MutableState dialogState = (MutableState) payload;
                List current = CollectionsKt.toMutableList((List) foldersState.getValue());

                // A fresh random id on each call keeps two folders made at one index distinct,
                // even though they share the default name.
                String id = Objects.requireNonNull(UUID.randomUUID().toString());
                String name = Objects.requireNonNull(context.getString(R.string.folder_default_name));
                Folder folder = new Folder(id, name, EmptyList.INSTANCE);

                // Pads with blank tiles until index exists: a list of size 2 with index 4 gets
                // three blanks and reaches size 5 before slot 4 is replaced. A negative index
                // skips this loop, and set then throws.
                while (current.size() <= index) {
                    current.add(new AppTile(""));
                }
                current.set(index, folder);
                List updated = CollectionsKt.toList(current);
                // The state takes the new list before saveTiles runs, so the state changes even if
                // saving fails.
                foldersState.setValue(updated);
                BureauScreenKt.saveTiles(context, updated);
                selectedState.setValue(folder);
                dialogState.setValue(null);
                return result;

            default:
                result = Unit.INSTANCE;
                Function1 launcher = (Function1) payload;
                List current2 = CollectionsKt.toMutableList((List) foldersState.getValue());
                while (current2.size() <= index) {
                    current2.add(new AppTile(""));
                }
                current2.set(index, new AppTile(""));
                List updated2 = CollectionsKt.toList(current2);
                foldersState.setValue(updated2);
                BureauScreenKt.saveTiles(context, updated2);
                selectedState.setValue(null);
                // The launcher runs last, after the slot has been cleared, saved and deselected.
                launcher.invoke(index);
                return result;
        }
    }
}
