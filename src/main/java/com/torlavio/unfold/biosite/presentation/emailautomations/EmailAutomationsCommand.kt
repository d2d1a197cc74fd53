/*
 * Commands for the email automations view; the one shown asks the host to open the explainer,
 * optionally for a single automation.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations

import com.torlavio.unfold.architecture.ViewCommand

sealed class EmailAutomationsCommand : ViewCommand {

    data class OpenEmailAutomationsExplainer(
        val bioSiteId: String,
        val bioSiteUrl: String,
        val automationId: String? = null
    ) : EmailAutomationsCommand()
}
