/*
 * Defines the two outcomes the loading view model can send to its screen: open the editor for a
 * generated site, or show the error screen.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading

import com.torlavio.unfold.architecture.ViewCommand

sealed class LoadingCommand : ViewCommand {
    data class NavigateToEditBioSite(val siteId: String) : LoadingCommand()
    object NavigateToError : LoadingCommand()
}
