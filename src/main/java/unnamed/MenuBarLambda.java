/*
 * Replays one of four Material3 composable functions with arguments captured at construction when
 * Compose calls it with a composer and changed flags. Kinds 0 to 2 call NavigationDrawerKt
 * functions with the stored value cast to Shape, and kind 3 calls an AppBarKt function with it
 * cast to PaddingValues. The constructor used must therefore match the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class MenuBarLambda implements Function2 {
   public final int kind;
   public final Object shapeOrPadding;     // kind 0-2 为 Shape，kind 3 为 PaddingValues
   /**
    * Both colors are Compose Color values in their packed long form, and elevation is a Dp in its
    * float form.
    */
   public final long containerColor;
   public final long contentColor;
   public final float elevation;
   public final Modifier modifier;
   public final WindowInsets windowInsets;
   public final TriFunction content;
   public final int changedFlags;
   public final int defaultFlags;

   // kind 0-2
   public MenuBarLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, TriFunction content, int changedFlags, int defaultFlags, int kind) {
      // kind must be 0, 1 or 2 here: any other value reaches the default branch, whose
      // PaddingValues cast of the stored Shape throws ClassCastException.
      this.kind = kind;
      this.modifier = modifier;
      this.shapeOrPadding = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   // kind 3
   public MenuBarLambda(Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues padding, WindowInsets windowInsets, TriFunction content, int changedFlags, int defaultFlags) {
      // kind is fixed at 3, the only branch that reads shapeOrPadding as PaddingValues.
      this.kind = 3;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.shapeOrPadding = padding;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each branch unboxes changedArg, so a null or non-Integer argument throws before the call;
      // the stored changedFlags and defaultFlags are forwarded as they are, without the
      // updateChangedFlags step the other lambdas in this package apply.
      switch (this.kind) {
         case 0: {
            Shape shape = (Shape)this.shapeOrPadding;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The library call's return value is handed back as this lambda's result.
            return NavigationDrawerKt.t(this.modifier, shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
         case 1: {
            Shape shape = (Shape)this.shapeOrPadding;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return NavigationDrawerKt.l(this.modifier, shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
         case 2: {
            Shape shape = (Shape)this.shapeOrPadding;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return NavigationDrawerKt.k(this.modifier, shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
         default: {
            // kind=3
            PaddingValues padding = (PaddingValues)this.shapeOrPadding;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return AppBarKt.H(this.modifier, this.containerColor, this.contentColor, this.elevation, padding, this.windowInsets, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
      }
   }
}
