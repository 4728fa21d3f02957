/*
 * Compose calls invoke with a composer to run tierBadge again for the stored index. The changed
 * argument it passes is ignored; instead the stored flags, with bit 0 added, go through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda that draws tierBadge for itemIndex, with bit 0 set to force it to run.
 */
public final class TierBadgeRestartLambda implements Function2 {
   public final int itemIndex;
   public final int changedFlags;

   public TierBadgeRestartLambda(int itemIndex, int changedFlags) {
      this.itemIndex = itemIndex;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Stored flags of 4, for example, become updateChangedFlags(5).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      BureauScreenKt.tierBadge(this.itemIndex, composer, flags);
      return Unit.INSTANCE;
   }
}
