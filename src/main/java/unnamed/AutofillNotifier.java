/*
 * Forwards a view, a virtual child id n and a visibility flag unchanged to
 * AutofillManager.notifyViewVisibilityChanged.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillNotifier {
    public static void notifyVisibilityChanged(final View view, final AutofillManager autofillManager, final int n, final boolean autofillNotifyViewVisibilityChanged) {
        autofillManager.notifyViewVisibilityChanged(view, n, autofillNotifyViewVisibilityChanged);
    }
}
