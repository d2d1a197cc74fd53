/*
 * Watches one linked social grid section of a stored bio site and tells the view which editor
 * state to show. Each emitted section is classified as deprecated, needs connecting, logged out or
 * connected, using the remote Instagram flag and the accounts connected for its platform.
 * Collection cancels itself once a connected state is sent, and an AccountStatusChanged
 * interaction restarts it after cancelling the earlier one. An error while loading or locating the
 * section closes the editor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class LinkedSocialGridViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val socialMediaRepository: SocialMediaRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()
    /**
     * Holds the running collection so that a restart can cancel it and only one collection is
     * active at a time.
     */
    private var accountConnectionJob: Job? = null

    private fun observeAccountConnectionState() {
        accountConnectionJob?.cancel()
        // This is a var declared before the assignment so the onEach lambda can refer to the job
        // that launchIn returns.
        var jobToCancel: Job? = null
        jobToCancel = bioSiteRepository.loadBioSite(bioSiteId)
            .mapNotNull { it.section(sectionId).section.linkedSocialGrid }
            .catch {
                sendCommand(CloseSectionEditorCommand)
            }
            .onEach { section ->
                val isInstagram = section.social == LinkedSocialPlatform.INSTAGRAM
                // The remote flag only applies to Instagram grids
                val isInstagramDisabled = isInstagram && remoteFeatureConfigProvider.isBiositeMobileLsgIgDisabled()

                val command = when {
                    // The flag is on for an Instagram grid, and the grid has no account or no
                    // links, so the grid is shown as deprecated. For example, an Instagram grid
                    // with an account but an empty link list ends here.
                    isInstagramDisabled && (section.socialAccountId.isEmpty() || section.links.isEmpty()) -> {
                        LinkedSocialGridCommand.ShowDeprecated(section.social)
                    }
                    // This is a TikTok grid, or an Instagram grid with the flag off, and no
                    // account is attached yet.
                    !isInstagramDisabled && section.socialAccountId.isEmpty() -> {
                        LinkedSocialGridCommand.ShowConnect(section.social)
                    }
                    !isInstagramDisabled -> {
                        val platform = when (section.social) {
                            LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                            LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
                        }
                        // Only the first snapshot of connected accounts is read. The grid counts
                        // as logged out when its account id is not among them.
                        val username = socialMediaRepository.getConnectedAccounts(platform)
                            .first()
                            .firstOrNull { it.accountId == section.socialAccountId }
                            ?.username

                        if (username == null) {
                            LinkedSocialGridCommand.ShowLoggedOut(section.social)
                        } else {
                            LinkedSocialGridCommand.ShowConnected()
                        }
                    }
                    else -> {
                        // The flag is on for an Instagram grid that still has an account and
                        // links. It stays usable, and the deprecation warning is shown only the
                        // first time, because the viewed flag is saved straight away.
                        val hasViewedIgLsgDeprecationPrompt = bioSiteRepository.getIgLsgDeprecationPromptViewed()
                        val showDeprecatedSnackbar = !hasViewedIgLsgDeprecationPrompt
                        if (showDeprecatedSnackbar) {
                            bioSiteRepository.setIgLsgDeprecationPromptViewed()
                        }
                        LinkedSocialGridCommand.ShowConnected(showDeprecationWarning = showDeprecatedSnackbar)
                    }
                }
                sendCommand(command)

                // Later bio site emissions stop once the grid is connected. The other states keep
                // collecting, so an edit to the section can still move it forward.
                if (command is LinkedSocialGridCommand.ShowConnected) {
                    jobToCancel?.cancel()
                }
            }
            .launchIn(viewModelScope)
        accountConnectionJob = jobToCancel
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is LinkedSocialGridInteraction) return
        // Each AccountStatusChanged starts a new collection and cancels the previous one.
        when (interaction) {
            is LinkedSocialGridInteraction.AccountStatusChanged -> {
                observeAccountConnectionState()
            }
        }
    }
}
