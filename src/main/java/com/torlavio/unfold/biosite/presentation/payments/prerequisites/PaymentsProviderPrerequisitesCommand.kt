/*
 * Defines the commands the prerequisites screen receives: one to show each step of the flow, plus
 * one to close the dialog.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class PaymentsProviderPrerequisitesCommand : ViewCommand {
    object ShowAuthStep : PaymentsProviderPrerequisitesCommand()
    object ShowPublishStep : PaymentsProviderPrerequisitesCommand()
    object ShowPublishedStep : PaymentsProviderPrerequisitesCommand()
    /**
     * Carries no data; the receiving view decides how to dismiss.
     */
    object ClosePrerequisitesDialog : PaymentsProviderPrerequisitesCommand()
}
