/*
 * A Function0 that calls ScrubbingMusicDialog.onDismissRequest on the stored dialog for kind 0, or
 * onDoneClick for any other kind, and returns that call's result.
 */
package unnamed;

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicDialog;

import kotlin.jvm.functions.Function0;

public final class ScrubbingMusicDialogAction
implements Function0 {
    // selects which dialog callback invoke() forwards to
    public final int kind;
    public final ScrubbingMusicDialog dialog;

    public ScrubbingMusicDialogAction(ScrubbingMusicDialog scrubbingMusicDialog, int n) {
        this.kind = n;
        this.dialog = scrubbingMusicDialog;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ScrubbingMusicDialog.onDoneClick(this.dialog);
            }
            case 0: 
        }
        return ScrubbingMusicDialog.onDismissRequest(this.dialog);
    }
}
