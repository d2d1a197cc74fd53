/*
 * Defines the navigation commands sent from the quickstart logic to its view, one per destination.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

import com.torlavio.unfold.architecture.ViewCommand

sealed class QuickstartCommand: ViewCommand {

    object NavigateToSquarespaceAuthentication : QuickstartCommand()
    object NavigateToLoading: QuickstartCommand()
    /**
     * Carries the chosen import source into the username entry step.
     */
    data class NavigateToUsernameEntry(val quickstart: QuickStartSource): QuickstartCommand()
    data class NavigateToEditBioSite(val siteId: String) : QuickstartCommand()
}
