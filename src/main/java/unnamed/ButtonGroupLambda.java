/*
 * Redraws one of two icon composables from a captured color and modifier when Compose calls it
 * with a composer: kind 0 draws BureauScreenKt.GearIcon and any other kind draws
 * SearchScreenComponents.SearchIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ButtonGroupLambda implements Function2 {
   public final int kind;
   public final long color;
   public final Modifier modifier;
   public final int changedFlags;

   public ButtonGroupLambda(long color, Modifier modifier, int changedFlags, int kind) {
      this.kind = kind;
      this.color = color;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changedFlags = this.changedFlags;
      Modifier modifier = this.modifier;
      long color = this.color;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // The incoming changed value is only cast to a non-null Integer and then ignored; the
            // saved flags get bit 0 (value 1) forced on and pass through updateChangedFlags before
            // reaching the icon.
            BureauScreenKt.GearIcon(color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            break;
         default:
            SearchScreenComponents.SearchIcon(color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
      }

      return unit;
   }
}
