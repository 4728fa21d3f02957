/*
 * Runs one of eleven state updates picked by kind, writing to two shared MutableState holders
 * that, whatever their names, hold what each kind needs: a string, flags, a map or a list. Kinds 3
 * and 4 treat them as a year and a zero-based Calendar month and step one month back or forward.
 * The default kind moves the last item of the list in the first holder into the second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DatePickerActions implements Function0 {
   public final int kind;
   public final MutableState year;
   public final MutableState month;

   public DatePickerActions(int kind, MutableState year, MutableState month) {
      this.kind = kind;
      this.year = year;
      this.month = month;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Map empty = MapsKt.emptyMap();
      Unit unit = Unit.INSTANCE;
      MutableState month = this.month;
      MutableState year = this.year;
      switch (kind) {
         case 0: {
            year.setValue("");
            month.setValue(true);
            return unit;
         }
         case 1: {
            year.setValue(false);
            BureauScreenKt.showUpgradePrompt(month, true);
            return unit;
         }
         case 2: {
            year.setValue(false);
            month.setValue(true);
            return unit;
         }
         case 3:
            // DatePicker 月份后退
            Calendar calendar = Calendar.getInstance();
            // The day is pinned to 1 and Calendar.add on MONTH carries into YEAR, so year 2024
            // with month 0 becomes year 2023 with month 11.
            calendar.set(((Number)year.getValue()).intValue(), ((Number)month.getValue()).intValue(), 1);
            calendar.add(2, -1);
            year.setValue(calendar.get(1));
            month.setValue(calendar.get(2));
            return unit;
         case 4:
            // DatePicker 月份前进
            Calendar cal = Calendar.getInstance();
            cal.set(((Number)year.getValue()).intValue(), ((Number)month.getValue()).intValue(), 1);
            cal.add(2, 1);
            year.setValue(cal.get(1));
            month.setValue(cal.get(2));
            return unit;
         case 5: {
            year.setValue(null);
            month.setValue(empty);
            return unit;
         }
         case 6: {
            year.setValue(true);
            month.setValue(false);
            return unit;
         }
         case 7: {
            year.setValue(null);
            month.setValue(empty);
            return unit;
         }
         case 8: {
            year.setValue(!((Boolean)year.getValue()));
            month.setValue(false);
            return unit;
         }
         case 9: {
            // Clears the first holder when LauncherUi.readFlag reports it set, otherwise clears
            // the second.
            if (LauncherUi.readFlag(year)) {
               year.setValue(false);
            } else {
               month.setValue(false);
            }
            return unit;
         }
         default: {
            // 取出列表最后一项，并将其从列表中移除
            List entries = (List)year.getValue();
            month.setValue(CollectionsKt.last(entries));
            List current = (List)year.getValue();
            current.getClass();
            int keep = current.size() - 1;
            if (keep < 0) {
               keep = 0;
            }
            year.setValue(CollectionsKt.take(current, keep));
            return unit;
         }
      }
   }
}
