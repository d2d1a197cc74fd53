/*
 * Turns quickstart screen interactions into tracking calls and navigation commands.
 * handleUserInteraction sends each QuickstartInteraction to one of three private handlers. Each
 * handler first records the chosen option with the tracker, then sends a command through
 * sendCommand from BaseViewModel. The start-fresh path builds a bio site, either from a template
 * id alone or from a copy of an existing bio site, and then opens the editor with the resulting
 * id.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartCommand.NavigateToEditBioSite
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartCommand.NavigateToLoading
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartCommand.NavigateToSquarespaceAuthentication
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartCommand.NavigateToUsernameEntry
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.braze.BioSiteBrazeTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class QuickstartViewModel @Inject constructor(
    private val tracker: BioSiteTracker,
    private val brazeTracker: BioSiteBrazeTracker,
    private val authenticationRepository: AuthenticationRepository,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
) : BaseViewModel() {

    private suspend fun startImportFromLinkTree() {
        tracker.userTriesQuickstart(ObjectIdentifier.QuickStartOption.LinkTree)
        // The source tells the username entry screen which service the import comes from.
        sendCommand(NavigateToUsernameEntry(source = QuickStartSource.LINKTREE))
    }

    private suspend fun startImportFromSquarespace() {
        tracker.userTriesQuickstart(ObjectIdentifier.QuickStartOption.Squarespace)
        // Logged-in users skip sign-in and go straight to the loading screen; everyone else is
        // sent to authenticate first.
        if (authenticationRepository.isUserLoggedIn()) {
            sendCommand(NavigateToLoading)
        } else {
            sendCommand(NavigateToSquarespaceAuthentication)
        }
    }

    private suspend fun startUsingSelectedId(selectedId: String, existingBioSiteId: String? = null) {
        tracker.userTriesQuickstart(ObjectIdentifier.QuickStartOption.StartFresh)
        // A null existingBioSiteId selects the template-only path; a non-null one copies that bio
        // site instead.
        val bioSiteId: String = if (existingBioSiteId == null) {
            // Starting from the selected template
            bootstrapBioSiteUseCase(selectedId).id.also {
                brazeTracker.userCreatesBioSite()
                // If loadTemplate returns null, the creation event is still tracked, with an empty
                // template name.
                themeRepository.loadTemplate(selectedId).let { template ->
                    tracker.userCreatesBioSite(it, template?.name ?: "")
                }
            }
        } else {
            // Bootstrapping from a copy of the existing bio site
            val existingBioSite = requireNotNull(bioSiteRepository.getBioSite(existingBioSiteId))
            // requireNotNull above throws IllegalArgumentException when the existing bio site is
            // not found, so no command is sent. This branch fires no creation event to either
            // tracker. The duplicate becomes the default bio site that the template data is
            // applied to.
            bootstrapBioSiteUseCase(
                dataId = selectedId,
                defaultBioSite = duplicateBioSiteUseCase.run(existingBioSite)
            ).id
        }

        // Both branches reach here, so the editor opens with the id of either the new or the
        // copied bio site.
        sendCommand(NavigateToEditBioSite(bioSiteId))
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored. The smart cast lets the StartFresh branch
        // read templateId and bioSiteId.
        if (interaction !is QuickstartInteraction) return
        when (interaction) {
            is QuickstartInteraction.ImportFromLinkTree -> startImportFromLinkTree()
            is QuickstartInteraction.ImportFromSquarespace -> startImportFromSquarespace()
            is QuickstartInteraction.StartFresh -> startUsingSelectedId(
                selectedId = interaction.templateId,
                existingBioSiteId = interaction.bioSiteId
            )
        }
    }
}
