/*
 * Runs one of two actions on a captured legacy player control view. Kind 0 passes the view to the
 * static LegacyPlayerControlView.a, and any other kind calls hide() on it. The view sits in a
 * final field, so each run acts on the same view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlViewRunnable implements Runnable {
    public final int kind;
    public final LegacyPlayerControlView view;

    public PlayerControlViewRunnable(LegacyPlayerControlView legacyPlayerControlView, int i) {
        this.kind = i;
        this.view = legacyPlayerControlView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LegacyPlayerControlView legacyPlayerControlView = this.view;
        switch (i) {
            case 0:
                LegacyPlayerControlView.a(legacyPlayerControlView);
                return;
            default:
                legacyPlayerControlView.hide();
                return;
        }
    }
}
