/*
 * Gives a SimpleUnfoldModal's two buttons one listener class, choosing the handler by kind and
 * passing along the modal and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal;

// Forwards a click to the modal handler selected by kind.
public final class SimpleUnfoldModalClickListener implements View.OnClickListener {
    public final int kind;
    public final SimpleUnfoldModal modal;

    public SimpleUnfoldModalClickListener(SimpleUnfoldModal modal, int kind) {
        this.kind = kind;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SimpleUnfoldModal modal = this.modal;
        // Only kind 0 reaches the primary handler. Kind 1, or any other value, goes to the
        // secondary one.
        switch (kind) {
            case 0:
                SimpleUnfoldModal.onPrimaryButtonClick(modal, view);
                return;
            default:
                SimpleUnfoldModal.onSecondaryButtonClick(modal, view);
                return;
        }
    }
}
