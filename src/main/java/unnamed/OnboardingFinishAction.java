/*
 * Finishes onboarding: stores the chosen tier, clears the saved wizard step, then runs the
 * completion callback and, when continueAfter is set, the follow-up callback.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OnboardingFinishAction implements Function0 {
    public final Context context;
    public final boolean continueAfter;
    public final Function0 onComplete;
    public final Function0 afterComplete;
    public final int tier;

    public OnboardingFinishAction(Context context, int i, Function0 callback, boolean z, Function0 callback2) {
        this.context = context;
        this.tier = i;
        this.onComplete = callback;
        this.continueAfter = z;
        this.afterComplete = callback2;
    }

    @Override
    public final Object invoke() {
        this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("onboarding_tier", this.tier).apply();
        this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().remove("wizard_step_index").apply();
        // Both preference edits are applied before the callbacks run, so a callback reading
        // zenn_prefs sees the new tier and no step index.
        this.onComplete.invoke();
        if (this.continueAfter) {
            this.afterComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
