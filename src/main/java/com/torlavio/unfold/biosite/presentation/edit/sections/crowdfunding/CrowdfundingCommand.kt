/*
 * Commands a crowdfunding screen can receive; the only one requests navigation to payment
 * settings.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class CrowdfundingCommand : ViewCommand {
    data object NavigateToPaymentSettings : CrowdfundingCommand()
}
