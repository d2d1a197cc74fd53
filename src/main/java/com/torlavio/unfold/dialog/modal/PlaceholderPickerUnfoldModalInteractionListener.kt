/*
 * Implements both picker callbacks by handing them to the interface's default implementations,
 * adding no behavior of its own.
 */
package com.torlavio.unfold.dialog.modal

class PlaceholderPickerUnfoldModalInteractionListener : PlaceholderPickerUnfoldModal.InteractionListener {

    override fun onCancelPlaceholderSelection(modal: PlaceholderPickerUnfoldModal) {
        super.onCancelPlaceholderSelection(modal)
    }

    override fun onPlaceholderSelected(modal: PlaceholderPickerUnfoldModal, placeholder: String) {
        super.onPlaceholderSelected(modal, placeholder)
    }

}
