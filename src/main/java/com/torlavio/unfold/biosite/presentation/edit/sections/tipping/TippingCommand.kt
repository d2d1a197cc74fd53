/*
 * Defines the tipping section's single view command, which opens payment option selection.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping

import com.torlavio.unfold.architecture.ViewCommand

sealed class TippingCommand : ViewCommand {
    object ShowPaymentOptionSelection : TippingCommand()
}
