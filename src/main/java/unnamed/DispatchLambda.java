package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind forwards to a different target, and the five Object fields take a different role per
 * kind. Kind 2 comes through the general constructor. Kinds 0, 1 and the default, bodies of
 * Compose library lambdas, are left out; so is kind 3, a list of LazyItemContent rows, which
 * stays out of the build with LazyItemContent.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object callbackB;
    public final Object value;
    public final Object options;
    public final Object context;

    /**
     * The casts in invoke must match the order the caller passes here. For kind 2 that order is
     * folder, context, tiles state, folder state and pending state.
     */
    public DispatchLambda(Object callback, Object callbackB, Object value, Object options, Object context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.callbackB = callbackB;
        this.value = value;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind;
        Unit u = Unit.INSTANCE;
        Object context = this.context;
        Object options = this.options;
        Object value = this.value;
        Object callbackB = this.callbackB;
        Object callback = this.callback;

        switch (i) {
            case 2:
                Folder folder = (Folder) callback;
                Context context2 = (Context) callbackB;
                MutableState tilesState = (MutableState) value;
                MutableState folderState = (MutableState) options;
                MutableState pendingState = (MutableState) context;
                String newName = (String) p;
                // A null name throws NullPointerException here, before any state changes.
                newName.getClass();
                // The new name is appended to the end of the folder's apps. A name already present
                // is added again.
                Folder updated = Folder.copy$default(folder, null, CollectionsKt.plus(folder.apps, newName), 3);

                List tiles = (List) tilesState.getValue();
                List mutableTiles = CollectionsKt.toMutableList(tiles);
                int size = mutableTiles.size();
                boolean found = false;
                int index = 0;
                // Find the tile holding the same folder and replace it with the updated copy
                while (index < size) {
                    ListItem tile = (ListItem) mutableTiles.get(index);
                    // Tiles are matched by folder id, not by identity. This lets an older copy of
                    // the folder still find its tile.
                    if (tile instanceof Folder && Intrinsics.areEqual(((Folder) tile).id, folder.id)) {
                        found = true;
                        break;
                    } else {
                        ++index;
                    }
                }

                // If no tile matches, the tile list is saved unchanged, but the open folder state
                // below still gets the updated copy.
                index = found ? index : -1;
                if (index >= 0) {
                    mutableTiles.set(index, updated);
                }

                // The tile state is set and persisted before the folder state is updated and the
                // pending value is cleared.
                List savedTiles = CollectionsKt.toList(mutableTiles);
                tilesState.setValue(savedTiles);
                BureauScreenKt.saveTiles(context2, savedTiles);
                folderState.setValue(updated);
                pendingState.setValue(null);
                return u;

            default:
                return u;
        }
    }
}
