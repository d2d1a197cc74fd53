/*
 * Sends both positive and negative action clicks straight to the interface's default
 * implementations without adding behavior.
 */
package com.torlavio.unfold.dialog.modal

class SimpleUnfoldModalInteractionListener : SimpleUnfoldModal.InteractionListener {

    override fun onPositiveActionClick(modal: SimpleUnfoldModal) {
        super.onPositiveActionClick(modal)
    }

    override fun onNegativeActionClick(modal: SimpleUnfoldModal) {
        super.onNegativeActionClick(modal)
    }

}
