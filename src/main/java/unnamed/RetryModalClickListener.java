/*
 * Sends clicks on the retry modal to its retry handler for code 0 and to its cancel handler for
 * any other code, passing the modal and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialog.modal.RetryUnfoldModal;

public final class RetryModalClickListener implements View.OnClickListener {
    public final RetryUnfoldModal modal;
    public final int kind;
    @Override public final void onClick(View view) {
        int kind = this.kind;
        RetryUnfoldModal modal = this.modal;
        switch (kind) {
            case 0: RetryUnfoldModal.onRetryButtonClick(modal, view); break;
            default: RetryUnfoldModal.onCancelButtonClick(modal, view); break;
        }
    }
    /**
     * The modal is not null-checked here; it is passed on exactly as stored.
     */
    public RetryModalClickListener(RetryUnfoldModal retryUnfoldModal, int kind) {
        this.kind = kind;
        this.modal = retryUnfoldModal;
    }
}
