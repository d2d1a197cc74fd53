/*
 * Retry clicks do nothing here, and cancel clicks go to the interface's default handling.
 */
package com.torlavio.unfold.dialog.modal

class RetryUnfoldModalInteractionListener : RetryUnfoldModal.InteractionListener {

    override fun onRetryClick(dialog: RetryUnfoldModal) {
    }

    override fun onCancelClick(modal: RetryUnfoldModal) {
        super.onCancelClick(modal)
    }

}
