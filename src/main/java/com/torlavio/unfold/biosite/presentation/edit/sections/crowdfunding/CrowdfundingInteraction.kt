/*
 * User actions from the crowdfunding section editor, covering image, text fields, target, preset
 * payment amounts and payment method setup. Amounts and target arrive as raw strings; any parsing
 * happens outside these classes.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

internal sealed class CrowdfundingInteraction : UserInteraction {
    data class ChangeImage(val path: String?) : CrowdfundingInteraction()
    data class ChangeTitle(val title: String) : CrowdfundingInteraction()
    data class ChangeDescription(val description: String) : CrowdfundingInteraction()
    data class ChangeButtonText(val buttonText: String) : CrowdfundingInteraction()
    data class ChangeTarget(val target: String) : CrowdfundingInteraction()
    data object ClicksAddPresetPaymentButton : CrowdfundingInteraction()
    /**
     * The existing preset is identified by its MonetaryValue, while the replacement is still
     * unparsed text.
     */
    data class UpdatePresetPayment(
        val payment: MonetaryValue,
        val newValue: String,
    ) : CrowdfundingInteraction()

    data class AddPresetPayment(
        val value: String,
    ) : CrowdfundingInteraction()

    /**
     * Removal matches the preset by its MonetaryValue.
     */
    data class RemovePresetPayment(
        val payment: MonetaryValue,
    ) : CrowdfundingInteraction()

    data object SetupPaymentMethod: CrowdfundingInteraction()
}
