/*
 * Wraps a call on an AndroidComposeView as a Runnable so it can be posted or scheduled. The id
 * fixed at construction chooses which of four static entry points receives the view.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AndroidComposeViewRunnable implements Runnable {
    public final int id;
    public final AndroidComposeView view;

    public AndroidComposeViewRunnable(AndroidComposeView androidComposeView, int id) {
        this.id = id;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        int id = this.id;
        AndroidComposeView androidComposeView = this.view;
        // Ids 0 and 1 call static methods of AndroidComposeView itself, while 2 and every other
        // value call through its Companion.
        switch (id) {
            case 0:
                AndroidComposeView.b(androidComposeView);
                return;
            case 1:
                AndroidComposeView.c(androidComposeView);
                return;
            case 2:
                AndroidComposeView.Companion.b(androidComposeView);
                return;
            default:
                AndroidComposeView.Companion.c(androidComposeView);
                return;
        }
    }
}
