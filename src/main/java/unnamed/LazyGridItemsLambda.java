/*
 * Supplies the per-item content for a Compose lazy grid: invoke receives the item scope, the item
 * index, the Composer and the changed flags, looks up the AppEntry at that index and renders it
 * with LauncherUi.ListItem. The map, dimensions, packed long, context and click action captured at
 * construction go to every item unchanged. Both id branches do the same work and differ only in
 * the replace-group key.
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

public final class LazyGridItemsLambda implements Function4 {
    public final Map itemMap;
    public final List items;
    public final Function1 itemAction;
    public final float secondDimension;
    public final Context context;
    public final long packedValue;
    public final int id;
    public final float firstDimension;

    public LazyGridItemsLambda(List list, Map map, float f, long j, float f2, Context context, Function1 action, int i) {
        this.id = i;
        this.items = list;
        this.itemMap = map;
        this.firstDimension = f;
        this.packedValue = j;
        this.secondDimension = f2;
        this.context = context;
        this.itemAction = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.id;
        // Fields are read into locals once so both branches share them.
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Function1 action = this.itemAction;
        Context context = this.context;
        float f = this.firstDimension;
        Map map = this.itemMap;
        long j = this.packedValue;
        float f2 = this.secondDimension;
        switch (i) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope and bits under 48 the index; when the
                // caller left them unset they are filled from composer.changed, 4 or 32 meaning
                // changed and 2 or 16 unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(lazyGridItemScope) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer3.changed(intValue2) ? 32 : 16;
                }
                // The body runs when shouldExecute accepts the comparison of the bits under mask
                // 147 against 146 together with bit 0; otherwise skipToGroupEnd keeps the earlier
                // output for this item.
                if (composer3.shouldExecute((intValue3 & 147) != 146, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, intValue3, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    // An index outside the list throws, and each element must be an AppEntry.
                    AppEntry appEntry = (AppEntry) list.get(intValue2);
                    // Only this group key differs from the default branch.
                    composer3.startReplaceGroup(2082079215);
                    // true and 56 are passed as fixed arguments for every item.
                    LauncherUi.ListItem(map, f, j, f2, context, action, appEntry, true, composer3, 56);
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                LazyGridItemScope lazyGridItemScope2 = (LazyGridItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                // Same flag handling as case 0.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer4.changed(lazyGridItemScope2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer4.changed(intValue4) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117249557, intValue5, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    AppEntry appEntry2 = (AppEntry) list.get(intValue4);
                    composer4.startReplaceGroup(-850408602);
                    LauncherUi.ListItem(map, f, j, f2, context, action, appEntry2, true, composer4, 56);
                    composer4.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
