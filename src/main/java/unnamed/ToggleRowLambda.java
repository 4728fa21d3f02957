/*
 * Re-runs NotificationUi.PanelBar with every argument captured at construction once Compose
 * supplies a composer; apart from adjusting the two change-flag words it adds no logic.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleRowLambda implements Function2 {
   public final String label;
   public final boolean checked;
   public final Function0 onCheckedChange;
   public final boolean enabled;
   public final boolean selected;
   public final Function0 onClick;
   public final int iconRes;
   public final Function0 onLongClick;
   public final ImageVector icon;
   public final boolean isError;
   public final boolean isVisible;
   public final Modifier modifier;
   /**
    * The caller's flag words are kept as two ints and handed back to PanelBar after
    * updateChangedFlags.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int index;

   public ToggleRowLambda(String label, boolean checked, Function0 onCheckedChange, boolean enabled, boolean selected, Function0 onClick, int iconRes, Function0 onLongClick, ImageVector icon, boolean isError, boolean isVisible, Modifier modifier, int changedFlags, int changedFlags2, int index) {
      this.label = label;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.enabled = enabled;
      this.selected = selected;
      this.onClick = onClick;
      this.iconRes = iconRes;
      this.onLongClick = onLongClick;
      this.icon = icon;
      this.isError = isError;
      this.isVisible = isVisible;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 (value 1) is forced on in the first flag word before updateChangedFlags, while the
      // second word passes through it as stored; the incoming changed value is only cast to a
      // non-null Integer.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Arguments go to PanelBar in the constructor's order, index last, so the two parameter
      // lists must be kept in step.
      NotificationUi.PanelBar(this.label, this.checked, this.onCheckedChange, this.enabled, this.selected, this.onClick, this.iconRes, this.onLongClick, this.icon, this.isError, this.isVisible, this.modifier, composer, flags, flags2, this.index);
      return Unit.INSTANCE;
   }
}
