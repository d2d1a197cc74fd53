/*
 * Closed set of view commands for the crowdfunding editor; its only command opens payment
 * settings.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class CrowdfundingCommand : ViewCommand {

    data object NavigateToPaymentSettings : CrowdfundingCommand()
}
