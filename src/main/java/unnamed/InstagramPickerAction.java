/*
 * Binds a photos picker dialog into a no-argument lambda that runs one of five static dialog
 * actions on it, chosen by kind. Kinds 0 to 3 pick the first four actions, and every other value
 * runs the fifth. The dialog field is final, so every invocation acts on the dialog passed in at
 * construction.
 */
package unnamed;

import com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog;

import kotlin.jvm.functions.Function0;

public final class InstagramPickerAction implements Function0 {
    // Selects which dialog action invoke() runs.
    public final int kind;
    /**
     * Held for as long as this lambda is reachable, which keeps the dialog reachable too.
     */
    public final InstagramPhotosPickerDialog dialog;

    public InstagramPickerAction(InstagramPhotosPickerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog.firstDialogAction(this.dialog);
            }
            case 1: {
                return com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog.secondDialogAction(this.dialog);
            }
            case 2: {
                return com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog.thirdDialogAction(this.dialog);
            }
            case 3: {
                return com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog.fourthDialogAction(this.dialog);
            }
            default: {
                // Reached by kind 4 and by any value outside 0 to 3.
                return com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog.fifthDialogAction(this.dialog);
            }
        }
    }
}
