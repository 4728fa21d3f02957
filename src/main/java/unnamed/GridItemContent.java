/*
 * Renders one cell of a lazy grid of apps. invoke receives the item scope, the cell index, the
 * Composer and the change flags. It takes the AppEntry at that index and passes it to
 * LauncherUi.ListItem, along with the layout values and click callback captured at construction.
 * The flags let Compose skip the cell when neither the scope nor the index changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemContent implements Function4 {
    public final long animationKey;
    public final Context context;
    public final int columnCount;
    public final Map extras;
    public final List items;
    public final Function1 onClick;
    public final String itemType;
    public final float startPadding;
    public final float verticalSpacing;

    public GridItemContent(List list, int i, String str, Map map, float f, long j, float f2, Context context, Function1 function1) {
        this.items = list;
        this.columnCount = i;
        this.itemType = str;
        this.extras = map;
        this.startPadding = f;
        this.animationKey = j;
        this.verticalSpacing = f2;
        this.context = context;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope items = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int changed = changedFlags;
        // Mask 6 holds the scope's change state. If the caller left it 0, the scope is compared
        // here and 4 (changed) or 2 (same) is set. Mask 48 does the same for the index, using 32
        // or 16.
        if ((changedFlags & 6) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128, and the body may be skipped only when the result
        // is 146. For example, changed = 162 (index changed) gives 130, so the cell recomposes.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // Throws if index is outside items, or if the element there is not an AppEntry.
            AppEntry appEntry = (AppEntry) this.items.get(index);
            composer.startReplaceGroup(-1415721774);
            // Both branches make the same ListItem call and differ only in the replace-group key,
            // so columnCount changes only the group identity Compose tracks.
            if (this.columnCount >= 2) {
                composer.startReplaceGroup(1478353991);
                // This flag is false only when itemType is "TEXT".
                LauncherUi.ListItem(this.extras, this.startPadding, this.animationKey, this.verticalSpacing, this.context, this.onClick, appEntry, !Intrinsics.areEqual(this.itemType, "TEXT"), composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1478358471);
                LauncherUi.ListItem(this.extras, this.startPadding, this.animationKey, this.verticalSpacing, this.context, this.onClick, appEntry, !Intrinsics.areEqual(this.itemType, "TEXT"), composer, 8);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
