/*
 * Keeps the linked social grid sheet in step with the bio site section it edits. It watches that
 * section's grid and decides whether its social account was never connected, is no longer
 * connected, or is connected, then sends the matching command to the view. Collection starts in
 * init and restarts on AccountStatusChanged, cancelling the previous job first. It stops once the
 * connected state has been sent. Errors while loading are reported, and the sheet is closed after
 * a short pause.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LinkedSocialGridViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    internal val socialMediaRepository: SocialMediaRepository,
    private val errorReporter: ErrorReporter,
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    internal val sectionId: String by savedStateHandle.savedState()

    /**
     * Holds the running collection so a restart can cancel it; stays null until the first start.
     */
    private var accountConnectionJob: Job? = null

    init {
        // Each call replaces any earlier collection; AccountStatusChanged restarts it.
        observeAccountConnectionState()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is LinkedSocialGridInteraction) return
        return when (interaction) {
            is LinkedSocialGridInteraction.AccountStatusChanged -> observeAccountConnectionState()
        }
    }

    private fun observeAccountConnectionState() {
        accountConnectionJob?.cancel()
        // Declared before assignment so the onEach lambda can cancel the very collection it runs
        // in.
        var job: Job? = null
        // mapNotNull drops emissions where the section has no linked social grid, so no command is
        // sent for them.
        job = bioSiteRepository.loadBioSite(id = bioSiteId)
            .mapNotNull { bioSite ->
                bioSite.section(id = sectionId)
                    .section
                    .linkedSocialGrid
            }
            .catch { throwable -> handleMissingSectionException(throwable) }
            .onEach { linkedSocialGrid ->
                // Username of the connected account matching this grid, or null if it is no longer connected
                val username: suspend () -> String? = {
                    val platform = when (linkedSocialGrid.social) {
                        // Converts the bio site's platform value to the one the social media
                        // repository expects.
                        LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                        LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
                    }
                    socialMediaRepository.getConnectedAccounts(platform)
                        .first()
                        .find { account -> account.accountId == linkedSocialGrid.socialAccountId }
                        ?.username
                }
                // Branch order matters: an empty account id is checked first, so the account
                // lookup only runs when an id exists. For example, id "abc" missing from the
                // current connected accounts gives ShowLoggedOut.
                val command = when {
                    linkedSocialGrid.socialAccountId.isEmpty() -> {
                        LinkedSocialGridCommand.ShowConnect(socialPlatform = linkedSocialGrid.social)
                    }

                    // first() takes only the current list of connected accounts; a matching
                    // account whose username is null also counts as logged out.
                    username() == null -> {
                        LinkedSocialGridCommand.ShowLoggedOut(socialPlatform = linkedSocialGrid.social)
                    }

                    else -> LinkedSocialGridCommand.ShowConnected
                }
                sendCommand(command)
                // Connected is final for this collection; a later AccountStatusChanged starts
                // watching again.
                if (command is LinkedSocialGridCommand.ShowConnected) {
                    job?.cancel()
                }
            }
            .launchIn(viewModelScope)
        accountConnectionJob = job
    }

    /**
     * Called from catch when loading the bio site or its section throws; the flow ends afterwards.
     */
    private suspend fun handleMissingSectionException(throwable: Throwable) {
        errorReporter.e(LOG_TAG, throwable)
        // Waits 500 ms before asking the view to close.
        delay(500)
        sendCommand(LinkedSocialGridCommand.CloseSectionWithError)
    }

    companion object {
        private const val LOG_TAG = "LinkedSocialGridViewModel"
    }

}
