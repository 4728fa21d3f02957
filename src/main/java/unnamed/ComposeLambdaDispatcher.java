/*
 * Holds three captured values, a changed mask and a kind, and on invoke casts the values back to
 * what one screen composable expects and calls it with the Composer passed in. The kind picks the
 * target; any kind without a case returns Unit and calls nothing. Before each call the stored mask
 * is ORed with 1 and passed through updateChangedFlags, so the callee gets the mask with its low
 * bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches composable calls by kind. Each call takes a Composer and a changed mask.
 * Kind 2 and the library kinds are in ComposeLambdaDispatcherLibraryCases.java.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    /**
     * Arguments are stored rotated: o goes to second, o2 to third and o3 to first. Each case reads
     * second, third, first in that order, so a caller passes values in the target's own parameter
     * order.
     */
    public ComposeLambdaDispatcher(final Object o, final Object o2, final Object o3, final int changedFlags, final int kind) {
        this.kind = kind;
        this.second = o;
        this.third = o2;
        this.first = o3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final int changedFlags = this.changedFlags;
        final Object third = this.third;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            case 13: {
                final Function0 callback = (Function0)second;
                final Function0 callback2 = (Function0)third;
                final Function0 callback3 = (Function0)first;
                TierScreens.AboutScreen(callback, callback2, callback3, (androidx.compose.runtime.Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return instance;
            }
            // The Integer cast of o2 checks at runtime that the second argument is the boxed int
            // that Compose passes; its value is not used.
            case 9: {
                ((Integer)o2).getClass();
                OnboardingSteps.reviewSection((String)second, (LauncherColors)third, (Function2)first, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return instance;
            }
            case 8: {
                ((Integer)o2).getClass();
                LauncherUi.HomeScreen((Function0)second, (String)third, (Function0)first, (androidx.compose.runtime.Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return instance;
            }
            default: {
                return instance;
            }
        }
    }
}
