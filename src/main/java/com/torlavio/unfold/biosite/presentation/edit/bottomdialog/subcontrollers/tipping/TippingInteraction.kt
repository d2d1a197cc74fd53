/*
 * Lists the user actions the tipping editor can emit: preset amount changes, clicks and edits to
 * the image, title, description and button text.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

sealed class TippingInteraction : UserInteraction {
    object AddPresetPaymentButtonClicked : TippingInteraction()
    object SelectPaymentOptionsClicked : TippingInteraction()
    /**
     * Carries the amount as raw entered text, not a parsed value.
     */
    data class AddPaymentPreset(val value: String) : TippingInteraction()
    /**
     * Finds the preset by its current MonetaryValue and carries the replacement as raw text.
     */
    data class UpdatePaymentPreset(
        val payment: MonetaryValue,
        val newValue: String
    ) : TippingInteraction()
    data class RemovePaymentPreset(val payment: MonetaryValue) : TippingInteraction()
    /**
     * Path is nullable, so this action may carry no image path.
     */
    data class ChangeImage(val path: String?) : TippingInteraction()
    data class ChangeTitle(val title: String) : TippingInteraction()
    data class ChangeDescription(val description: String) : TippingInteraction()
    data class ChangeButtonText(val buttonText: String) : TippingInteraction()
}
