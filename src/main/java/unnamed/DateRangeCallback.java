/*
 * A one-argument callback that takes a Long date value and passes it, with the captured onSelect
 * function and start millis, to a DateRangeInputKt helper. classId 0 uses c, and any other value
 * uses a.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeCallback implements Function1 {
    public final Function2 $onSelect;
    public final int classId;
    public final Long $startDateMillis;

    public DateRangeCallback(Function2 onSelect, Long l, int i) {
        this.classId = i;
        this.$onSelect = onSelect;
        this.$startDateMillis = l;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument casts to a null Long without error and is forwarded as null.
        Long l = (Long) obj;
        switch (this.classId) {
            case 0:
                return DateRangeInputKt.c(this.$onSelect, this.$startDateMillis, l);
            default:
                return DateRangeInputKt.a(this.$onSelect, this.$startDateMillis, l);
        }
    }
}
