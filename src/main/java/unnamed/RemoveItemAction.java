package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one package either from a pinned list kept in Compose state or through a callback,
 * depending on a stored flag.
 */
public final class RemoveItemAction implements Function0 {
    public final Context context;
    public final Function2 onRemoved;
    public final String packageName;
    public final MutableState visibleState;
    public final MutableState itemsState;

    public RemoveItemAction(Context context, Function2 onRemoved, String packageName, MutableState visibleState, MutableState itemsState) {
        this.context = context;
        this.onRemoved = onRemoved;
        this.packageName = packageName;
        this.visibleState = visibleState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke() {
        boolean visible = LauncherUi.readFlag(this.visibleState);
        String str = this.packageName;
        // While the flag is set the package is removed here and saved; otherwise the removal goes
        // to onRemoved with an empty map.
        if (visible) {
            List list= (List)this.itemsState.getValue();
            ArrayList arrayList = new ArrayList();
            // Every element equal to the package name is dropped, not just the first; areEqual
            // also handles null elements.
            for (Object element : list) {
                Object packageName = (String) element;
                Object element2 = element;
                if (!Intrinsics.areEqual((String) packageName, str)) {
                    arrayList.add(element2);
                }
            }
            // A new list is stored rather than the old one being edited, so readers of the state
            // see the change before it is saved.
            this.itemsState.setValue(arrayList);
            BureauScreenKt.savePathPins(this.context, arrayList);
            // Once no pins remain the flag is cleared, so later calls go to the callback.
            if (arrayList.isEmpty()) {
                this.visibleState.setValue(Boolean.FALSE);
            }
        } else {
            this.onRemoved.invoke(str, MapsKt.emptyMap());
        }
        return Unit.INSTANCE;
    }
}
