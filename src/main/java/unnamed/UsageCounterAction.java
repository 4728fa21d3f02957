/*
 * Records one launch of an AppEntry in the zenn_usage preferences: each invoke adds 1 to the
 * stored count for the entry's package and stores the current time in milliseconds, and every kind
 * does exactly this.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UsageCounterAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Context context;
    public final AppEntry item;

    /**
     * A null entry or package name is accepted here and only fails inside invoke, with
     * NullPointerException.
     */
    public /* synthetic */ UsageCounterAction(Context context, AppEntry appEntry, int i) {
        this.kind = i;
        this.context = context;
        this.item = appEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AppEntry appEntry = this.item;
        Context context = this.context;
        switch (i) {
            case 0:
                // Keys are "count_" and "last_" followed by the entry's package name.
                String str = appEntry.packageName;
                // The old count is read, 0 if absent, before edit is opened, and both writes go
                // out in one apply; a stored 4 becomes 5 and a first launch stores 1. At
                // Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE. apply changes memory
                // at once and writes to disk in the background.
                context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).edit().putInt("count_".concat(str), context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).getInt("count_".concat(str), 0) + 1).putLong("last_".concat(str), System.currentTimeMillis()).apply();
                return unit;
            case 1:
                String str2 = appEntry.packageName;
                context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).edit().putInt("count_".concat(str2), context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).getInt("count_".concat(str2), 0) + 1).putLong("last_".concat(str2), System.currentTimeMillis()).apply();
                return unit;
            case 2:
                String str3 = appEntry.packageName;
                context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).edit().putInt("count_".concat(str3), context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).getInt("count_".concat(str3), 0) + 1).putLong("last_".concat(str3), System.currentTimeMillis()).apply();
                return unit;
            default:
                String str4 = appEntry.packageName;
                context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).edit().putInt("count_".concat(str4), context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).getInt("count_".concat(str4), 0) + 1).putLong("last_".concat(str4), System.currentTimeMillis()).apply();
                return unit;
        }
    }
}
