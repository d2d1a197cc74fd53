/*
 * Sends a click to one of two handlers on an InstagramPhotosPickerDialog. The dialog is captured
 * when the listener is built, and the clicked View is passed through so the handler can inspect
 * it.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog;

// Static lambda from InstagramPhotosPickerDialog
public final class InstagramPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final InstagramPhotosPickerDialog instagramPhotosPickerDialog;
    
    public InstagramPickerClickListener(InstagramPhotosPickerDialog instagramPhotosPickerDialog, int kind) {
        this.kind = kind;
        this.instagramPhotosPickerDialog = instagramPhotosPickerDialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Kind 0 treats the click as close. Any other value treats it as done, so one class serves
        // both buttons, told apart by the kind given at construction.
        switch (this.kind) {
            default: {
                InstagramPhotosPickerDialog.onDoneClicked(this.instagramPhotosPickerDialog, view);
                break;
            }
            case 0: {
                InstagramPhotosPickerDialog.onCloseClicked(this.instagramPhotosPickerDialog, view);
                break;
            }
        }
    }
}
