package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;
import java.util.Map;

/**
 * Each kind forwards to a different target, and the five Object fields take a different role per
 * kind. The typed constructors fix kinds 0, 1 and 3. Kind 2 and the default branch come only
 * through the general constructor.
 */
public final class DispatchLambda implements fy {
    public final int kind;
    public final Object callback;
    public final Object callbackB;
    public final Object value;
    public final Object options;
    public final Object context;

    public DispatchLambda(TextFieldValue value, AndroidLegacyPlatformTextInputServiceAdapter options, ImeOptions context, fy callback, fy callbackB) {
        this.kind = 1;
        this.value = value;
        this.options = options;
        this.context = context;
        this.callback = callback;
        this.callbackB = callbackB;
    }

    public DispatchLambda(AnimationSpec options, DecayAnimationSpec context, fy callback, Callback value, fy callbackB) {
        this.kind = 0;
        this.callback = callback;
        this.value = value;
        this.options = options;
        this.context = context;
        this.callbackB = callbackB;
    }

    public DispatchLambda(List callbackB, String value, Map options, Context context, fy callback) {
        this.kind = 3;
        this.callbackB = callbackB;
        this.value = value;
        this.options = options;
        this.context = context;
        this.callback = callback;
    }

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
        bw0 u = bw0.a;
        Object context = this.context;
        Object options = this.options;
        Object value = this.value;
        Object callbackB = this.callbackB;
        Object callback = this.callback;

        switch (i) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).h((fy) callback, (Callback) value, (AnimationSpec) options, (DecayAnimationSpec) context, (fy) callbackB, p);

            case 1:
                return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) value, (AndroidLegacyPlatformTextInputServiceAdapter) options, (ImeOptions) context, (fy) callback, (fy) callbackB, (LegacyTextInputMethodRequest) p);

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
                Folder updated = Folder.copy(folder, null, ListUtils.plus(folder.apps, newName), 3);

                List tiles = (List) tilesState.getValue();
                List mutableTiles = ListUtils.toMutableList(tiles);
                int size = mutableTiles.size();
                boolean found = false;
                int index = 0;
                // Find the tile holding the same folder and replace it with the updated copy
                while (index < size) {
                    Object element = mutableTiles.get(index);
                    ListItem tile = (ListItem) element;
                    // Tiles are matched by folder id, not by identity. This lets an older copy of
                    // the folder still find its tile.
                    if (tile instanceof Folder && uk.e(((Folder) tile).id, folder.id)) {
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
                List savedTiles = ListUtils.toList(mutableTiles);
                tilesState.setValue(savedTiles);
                BureauScreenKt.saveTiles(context2, savedTiles);
                folderState.setValue(updated);
                pendingState.setValue(null);
                return u;

            case 3:
                List items = (List) callbackB;
                String currentLabel = (String) value;
                Map iconCache = (Map) options;
                Context context3 = (Context) context;
                fy onAppClick = (fy) callback;
                LazyListScope LazyVerticalGrid = (LazyListScope) p;
                LazyVerticalGrid.getClass();
                int count = items.size();
                // One grid cell per entry in items, so an empty list adds no cells.
                LazyVerticalGrid.items(count, null, new GridItemKey(items, 11), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(items, currentLabel, iconCache, context3, onAppClick, 3)));
                return u;

            default:
                return TextFieldCursorKt.a((CursorAnimationState) callback, (OffsetMapping) callbackB, (TextFieldValue) value, (LegacyTextFieldState) options, (Brush) context, (ContentDrawScope) p);
        }
    }
}
