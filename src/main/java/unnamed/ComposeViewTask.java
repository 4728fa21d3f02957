/*
 * Runnable that passes an AndroidComposeView to one of two static calls chosen by kind. Kind 0
 * goes to AndroidComposeView.a, and every other value goes to AndroidComposeView.b.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewTask implements Runnable {

    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AndroidComposeView.a(view);
                return;
            default:
                AndroidComposeView.b(view);
                return;
        }
    }
}
