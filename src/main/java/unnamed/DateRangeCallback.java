package unnamed;

import androidx.compose.material3.DateRangeInputKt;

/**
 * Takes the picked date in milliseconds and passes it, with the captured start date, to one of two
 * range-input handlers chosen by classId.
 */
public final class DateRangeCallback implements fy {
    public final hy $onSelect;
    public final int classId;
    public final Long $startDateMillis;

    public DateRangeCallback(hy onSelect, Long l, int i) {
        this.classId = i;
        this.$onSelect = onSelect;
        this.$startDateMillis = l;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes through this cast unchanged.
        Long l = (Long) obj;
        switch (this.classId) {
            case 0:
                return DateRangeInputKt.c(this.$onSelect, this.$startDateMillis, l);
            default:
                return DateRangeInputKt.a(this.$onSelect, this.$startDateMillis, l);
        }
    }
}
