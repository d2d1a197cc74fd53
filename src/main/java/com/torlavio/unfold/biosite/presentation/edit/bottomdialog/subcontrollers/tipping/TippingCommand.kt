/*
 * Defines the single view command, which asks the view to show payment option selection.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping

import com.torlavio.unfold.architecture.ViewCommand

sealed class TippingCommand : ViewCommand {
    object ShowPaymentOptionSelection : TippingCommand()
}
