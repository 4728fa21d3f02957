package unnamed;

import android.content.Context;

import com.telnoza.launcher.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback shared by many unrelated targets. classId picks the target, first and
 * second are the captured values, and the invoke argument comes last. The casts in each case are
 * that classId's contract, and a mismatch only throws ClassCastException when invoked, not at
 * construction. Only classId 10 is the app's own; any other returns null.
 */
public final class MultiCallback implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public MultiCallback(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        // Reading first and second has no side effects, so doing it before the switch changes
        // nothing for cases that ignore them.
        switch (this.classId) {
            // App-choice question. first is the list of choices, second a Context used for the
            // prompt text, and the argument is the answers given so far, keyed by question id.
            case 10: {
                List list = (List) first;
                Context context = (Context) second;
                // Returning null means no question is asked. Because containsKey is used, a map
                // holding "app" counts as answered even when the value is null. An empty or
                // one-element list also yields null.
                Map map = (Map) obj;
                // Ask for the app only while it is unanswered and there is a real choice.
                return !map.containsKey("app") && list.size() > 1
                        ? new ChoiceQuestion("app", Objects.requireNonNull(context.getString(R.string.smart_weather_q_open)), list)
                        : null;
            }
        }
        return null;
    }
}
