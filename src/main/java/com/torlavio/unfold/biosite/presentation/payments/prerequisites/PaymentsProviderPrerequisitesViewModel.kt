/*
 * Turns interactions from the payments-provider prerequisites dialog into commands that show its
 * auth, publish or published step, or close it. A screen-load interaction picks the starting step,
 * and each success interaction moves the flow one step forward. The view model keeps no state of
 * its own. Each handled interaction sends exactly one command.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import javax.inject.Inject

class PaymentsProviderPrerequisitesViewModel @Inject constructor(): BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of other types are dropped here, so the when below only has to cover this
        // type's subtypes.
        if (interaction !is PaymentsProviderPrerequisitesInteraction) return
        when (interaction) {
            is PaymentsProviderPrerequisitesInteraction.ScreenLoadedWithStep -> handleScreenLoadedWithStep(interaction)
            is PaymentsProviderPrerequisitesInteraction.AuthSuccessful -> sendCommand(PaymentsProviderPrerequisitesCommand.ShowPublishStep)
            is PaymentsProviderPrerequisitesInteraction.PublishSuccessful -> sendCommand(PaymentsProviderPrerequisitesCommand.ShowPublishedStep)
            is PaymentsProviderPrerequisitesInteraction.DonePublishing -> sendCommand(PaymentsProviderPrerequisitesCommand.ClosePrerequisitesDialog)
        }
    }

    private suspend fun handleScreenLoadedWithStep(interaction: PaymentsProviderPrerequisitesInteraction.ScreenLoadedWithStep) {
        // Starting from the passed step lets the dialog open partway through the flow. For
        // example, PUBLISH skips the auth step and shows publish at once.
        when (interaction.initialStep) {
            PaymentsProviderPrerequisiteStep.AUTH -> sendCommand(PaymentsProviderPrerequisitesCommand.ShowAuthStep)
            PaymentsProviderPrerequisiteStep.PUBLISH -> sendCommand(PaymentsProviderPrerequisitesCommand.ShowPublishStep)
            PaymentsProviderPrerequisiteStep.PUBLISHED -> sendCommand(PaymentsProviderPrerequisitesCommand.ShowPublishedStep)
        }
    }

}
