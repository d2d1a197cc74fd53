/*
 * The three commands the digital downloads editor can receive: open the price input, payment
 * settings or image picker.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import com.torlavio.unfold.architecture.ViewCommand

sealed interface DigitalDownloadsCommand: ViewCommand {
    data object OpenPriceInput: DigitalDownloadsCommand

    data object OpenPaymentSettings: DigitalDownloadsCommand

    data object OpenImagePicker: DigitalDownloadsCommand
}
