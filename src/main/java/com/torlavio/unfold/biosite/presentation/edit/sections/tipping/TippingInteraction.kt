/*
 * Lists the actions a user can take while editing the tipping section: editing the title,
 * description, button text or image, clicking buttons, and adding, removing or updating payment
 * presets.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

sealed class TippingInteraction : UserInteraction {
    object AddPresetPaymentButtonClicked : TippingInteraction()
    data class ChangeTitle(val title: String) : TippingInteraction()
    data class ChangeDescription(val description: String) : TippingInteraction()
    data class ChangeButtonText(val buttonText: String) : TippingInteraction()
    data class ChangeImage(val path: String?) : TippingInteraction()
    object SelectPaymentOptionsClicked : TippingInteraction()
    /**
     * Carries the new preset amount as raw text rather than as a MonetaryValue.
     */
    data class AddPaymentPreset(val value: String) : TippingInteraction()
    data class RemovePaymentPreset(val payment: MonetaryValue) : TippingInteraction()
    /**
     * Identifies the preset to change by its current MonetaryValue and carries the replacement
     * amount as raw text.
     */
    data class UpdatePaymentPreset(val payment: MonetaryValue, val newValue: String) : TippingInteraction()
}
