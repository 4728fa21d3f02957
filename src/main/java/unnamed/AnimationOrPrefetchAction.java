/*
 * Adapts a stored Function2 to a one-argument Function1: kind 0 passes it, with the argument cast
 * to LazyListPrefetchResultScope, to LazyListCacheWindowScope.a, and any other kind passes it,
 * with the argument cast to AnimationScope, to SuspendAnimationKt.h, returning that call's result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;
import kotlin.jvm.functions.Function2;

public final class AnimationOrPrefetchAction implements Function1 {
    public final int kind;
    public final Function2 action;

    public AnimationOrPrefetchAction(final int kind, final Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return LazyListCacheWindowScope.a(this.action, (LazyListPrefetchResultScope)o);
            }
            default: {
                return SuspendAnimationKt.h(this.action, (AnimationScope)o);
            }
        }
    }
}
