/*
 * Closed set of user actions for the crowdfunding editor, each carrying raw input from the view.
 * The target and preset amounts arrive as unparsed strings, so parsing and validation fall to the
 * handler. Existing presets are referred to by their MonetaryValue.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

internal sealed class CrowdfundingInteraction : UserInteraction {

    /**
     * Title and button-text changes pass a default string alongside the typed text.
     */
    data class ChangeTitle(
        val title: String,
        val defaultTitle: String
    ) : CrowdfundingInteraction()

    data class ChangeTarget(
        val target: String
    ) : CrowdfundingInteraction()

    data class ChangeDescription(
        val description: String
    ) : CrowdfundingInteraction()

    /**
     * The path is nullable, so an image change can carry no path at all.
     */
    data class ChangeImage(
        val path: String?
    ) : CrowdfundingInteraction()

    data class ChangeButtonText(
        val buttonText: String,
        val defaultButtonText: String
    ) : CrowdfundingInteraction()

    data class AddPresetPayment(
        val value: String
    ) : CrowdfundingInteraction()

    data class UpdatePresetPayment(
        val payment: MonetaryValue,
        val newValue: String
    ) : CrowdfundingInteraction()

    data class RemovePresetPayment(
        val payment: MonetaryValue
    ) : CrowdfundingInteraction()

    data object SetupPaymentMethod : CrowdfundingInteraction()

    data object ClicksAddPresetPaymentButton : CrowdfundingInteraction()
}
