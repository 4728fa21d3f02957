package unnamed;

/**
 * Created enabled. The callback receives this instance on every back press.
 */
public final class BackPressCallback extends BackCallbackBase {
   public final fy callback;

   public BackPressCallback(fy callback) {
      super(true);
      this.callback = callback;
   }

   @Override
   public final void handleOnBackPressed() {
      this.callback.invoke(this);
   }
}
