/*
 * Hands every back press to the stored function, passing this callback object itself as the
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends BackCallbackBase {
   public final Function1 callback;

   public BackPressCallback(Function1 callback) {
      super(true);
      this.callback = callback;
   }

   @Override
   public final void handleOnBackPressed() {
      this.callback.invoke(this);
   }
}
