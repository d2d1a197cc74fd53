/*
 * Turns a GenerateBioSite request into a stored bio site and a navigation command.
 * handleUserInteraction forwards the request to generateBioSite, which fetches a site for the
 * chosen source and passes it to saveBioSite. saveBioSite merges in an existing site's id and
 * metadata, bootstraps the site unpublished, tracks completion and opens the editor. Any exception
 * sends the error command instead.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickStartSource
import com.torlavio.unfold.tracker.BioSiteTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LoadingViewModel @Inject constructor(
    private val quickstartRepository: QuickstartRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    private suspend fun generateBioSite(
        templateId: String,
        quickstartSource: QuickStartSource,
        username: String? = null,
        bioSiteId: String? = null
    ) {
        try {
            // A missing username for LINKTREE throws here and is caught below, so it ends on the
            // error screen like a failed fetch.
            val bioSite = when (quickstartSource) {
                QuickStartSource.LINKTREE -> quickstartRepository.getLinkTreeBioSite(
                    username
                        ?: throw IllegalArgumentException("attempted to import a biosite from linktree without a username!")
                )

                QuickStartSource.SQUARESPACE -> quickstartRepository.getSquarespaceBioSite()
            }

            saveBioSite(templateId, bioSite, bioSiteId)
        } catch (e: Exception) {
            sendCommand(LoadingCommand.NavigateToError)
        }
    }

    private suspend fun saveBioSite(
        templateId: String,
        generatedSite: BioSite,
        existingBioSiteId: String?
    ) {
        // getBioSite is called only when an existing id was passed; otherwise this is null.
        val existingBioSite =
            existingBioSiteId?.let { bioSiteRepository.getBioSite(existingBioSiteId) }

        // With existingBioSiteId "abc", the generated content is saved under "abc" with that
        // site's metadata; with null, the generated id and metadata are used.
        val bioSiteId = existingBioSiteId ?: generatedSite.id
        val bioSiteMetadata = existingBioSite?.metadata ?: generatedSite.metadata

        // Visibility is forced to LOCAL and publishing is off, so the result is bootstrapped but
        // not published.
        bootstrapBioSiteUseCase(
            templateId = templateId,
            bioSite = generatedSite.copy(
                id = bioSiteId,
                metadata = bioSiteMetadata.copy(visibility = BioSiteVisibility.LOCAL)
            ),
            shouldPublish = false
        )

        tracker.userCompletesQuickstart(bioSiteId)

        // Tracking and navigation use the same resolved id, so the editor opens the site that was
        // just saved.
        sendCommand(LoadingCommand.NavigateToEditBioSite(bioSiteId))
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is LoadingInteraction -> when (interaction) {
                is LoadingInteraction.GenerateBioSite -> {
                    generateBioSite(
                        interaction.templateId,
                        interaction.quickstartSource,
                        interaction.username,
                        interaction.bioSiteId
                    )
                }
            }
            else -> return
        }
    }
}
