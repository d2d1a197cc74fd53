/*
 * Backs a bottom dialog that links a bio site section's social grid to a social media account and
 * reports each step to the tracker. A connect-button tap either opens the account picker, when
 * accounts already exist for the platform, or starts authentication. Picking an account writes it
 * into the section of a duplicated bio site, which is then saved. A failed login shows an error,
 * and repository events are turned into tracking calls. Every method reads the bio site id,
 * section id and platform kept in the SavedStateHandle.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.social_feed.SocialMediaEvent
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class LinkedSocialGridConnectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val socialMediaRepository: SocialMediaRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * These three values come from the SavedStateHandle through the savedState delegate, so every
     * handler below reads the same bio site, section and platform.
     */
    private var bioSiteId: String by savedStateHandle.savedState()
    private var sectionId: String by savedStateHandle.savedState()
    private var linkedSocialPlatform: LinkedSocialPlatform by savedStateHandle.savedState()

    /**
     * Chooses between the account picker and the authentication flow for the given platform.
     */
    private suspend fun connectSocialMediaAccount(socialMediaPlatform: SocialMediaPlatform) {
        // last() collects the whole flow and uses only its final emission, so this waits until the
        // connected-accounts flow completes.
        val hasConnectedAccounts = socialMediaRepository
            .getConnectedAccounts(socialMediaPlatform)
            .last()
            .isNotEmpty()
        if (hasConnectedAccounts) {
            sendCommand(LinkedSocialGridConnectCommand.ShowSocialAccountPicker(socialMediaPlatform))
        } else {
            try {
                // Only Instagram asks the repository for a login URL; TikTok sends ShowSocialAuth
                // with a null URL.
                val socialMediaAuthUrl = when (socialMediaPlatform) {
                    SocialMediaPlatform.INSTAGRAM -> socialMediaRepository.getLoginUrl(socialMediaPlatform)
                    SocialMediaPlatform.TIKTOK -> null
                }
                sendCommand(LinkedSocialGridConnectCommand.ShowSocialAuth(socialMediaAuthUrl))
            } catch (e: Exception) {
                sendCommand(LinkedSocialGridConnectCommand.ShowSocialAuthError)
            }
        }
    }

    /**
     * Counts the accounts in the first emission of the platform's connected-accounts flow; for
     * example, two connected Instagram accounts give 2.
     */
    private suspend fun getConnectedAccountsCount(): Int {
        val socialMediaPlatform = when (this.linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
            LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
        }
        return socialMediaRepository
            .getConnectedAccounts(socialMediaPlatform)
            .first()
            .size
    }

    /**
     * Starts the connection before the tap is tracked, so the picker or auth command is sent
     * before the tracker call.
     */
    private suspend fun handleConnectSocialButtonClicked() {
        val socialMediaPlatform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
            LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
        }
        connectSocialMediaAccount(socialMediaPlatform)
        bioSiteTracker.userTapsConnectSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteRepository.getBioSite(bioSiteId)?.url ?: "",
            socialMediaPlatform = when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
                LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
            }
        )
    }

    /**
     * Handles the LoginFailed interaction: tracks the error first, then tells the UI to show it.
     */
    private suspend fun loginFailed() {
        trackAuthError()
        sendCommand(LinkedSocialGridConnectCommand.ShowSocialAuthError)
    }

    /**
     * launchIn(viewModelScope) returns at once and keeps collecting until the ViewModel's scope is
     * cancelled. Each call starts another collector, so a second call would track every event
     * twice.
     */
    private suspend fun setupSocialMediaTracking() {
        socialMediaRepository
            .getEvents()
            .onEach {
                // Each SocialMediaEvent is tracked against this dialog's platform, whatever
                // platform the event came from.
                when (it) {
                    is SocialMediaEvent.AddAccount -> trackAddAccount()
                    is SocialMediaEvent.AuthError -> trackAuthError()
                    is SocialMediaEvent.Logout -> trackLogout(it.username)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Like the other tracking helpers, this looks up the bio site only to read its URL, falling
     * back when the bio site is not found.
     */
    private suspend fun trackAddAccount() {
        val ctaBiositeMedia = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
            LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
        }
        bioSiteTracker.userTapsAddSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteRepository.getBioSite(bioSiteId)?.url ?: "",
            socialMediaPlatform = ctaBiositeMedia
        )
    }

    /**
     * Shared by the LoginFailed path and by AuthError events from the repository.
     */
    private suspend fun trackAuthError() {
        val ctaBiositeMedia = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
            LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
        }
        bioSiteTracker.userViewsSocialAccountError(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteRepository.getBioSite(bioSiteId)?.url ?: "",
            socialMediaPlatform = ctaBiositeMedia
        )
    }

    /**
     * Only this helper passes a username, taken from the Logout event.
     */
    private suspend fun trackLogout(username: String) {
        val ctaBiositeMedia = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
            LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
        }
        bioSiteTracker.userLogsOutFromSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteRepository.getBioSite(bioSiteId)?.url ?: "",
            socialMediaPlatform = ctaBiositeMedia,
            username = username,
        )
    }

    /**
     * Does nothing, and tracks nothing, when no bio site exists for bioSiteId. Otherwise it
     * duplicates the bio site and rewrites only the section whose id is sectionId, then saves the
     * copy.
     */
    private suspend fun updateLinkedSocialGrid(
        accountId: String,
        username: String,
        socialMediaAccountType: ObjectIdentifier.SocialMediaAccountType,
    ) {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            bioSite
                .let { duplicateBioSiteUseCase.run(oldBioSite = bioSite) }
                .let { duplicatedBioSite ->
                    duplicatedBioSite.copy(
                        body = copyModifyingSectionById(
                            duplicatedBioSite.body,
                            sectionId to { bodySection: Section ->
                                val linkedSocialGrid = bodySection.section.linkedSocialGrid
                                // A section without a linkedSocialGrid keeps a null grid, because
                                // the safe-call copy yields null.
                                bodySection.copy(
                                    section = bodySection.section.copy(
                                        linkedSocialGrid = linkedSocialGrid?.copy(
                                            socialAccountId = accountId,
                                            links = if (linkedSocialGrid.socialAccountId == accountId) {
                                                linkedSocialGrid.links
                                            } else {
                                                // Reset links if the social account changes
                                                emptyList()
                                            }
                                        )
                                    )
                                )
                            }
                        )
                    )
                }
                .also {
                    // The copy is saved before tracking, and the tracked URL comes from the saved
                    // copy rather than from a new lookup.
                    bioSiteRepository.saveBioSite(it)
                    // The connected-accounts count is read from the repository at this point,
                    // after the save.
                    bioSiteTracker.userConnectsSocialAccount(
                        bioSiteId = bioSiteId,
                        bioSiteUrl = it.url,
                        socialMediaPlatform = when (linkedSocialPlatform) {
                            LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
                            LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
                        },
                        connectedAccountsCount = getConnectedAccountsCount(),
                        socialMediaUsername = username,
                        socialMediaAccountType = socialMediaAccountType,
                    )
                }
        }
    }

    /**
     * Interactions of other types are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            !is LinkedSocialGridConnectInteraction -> Unit
            is LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked -> {
                handleConnectSocialButtonClicked()
            }
            is LinkedSocialGridConnectInteraction.SocialAccountSelected -> {
                // The account type sent to the tracker is always Personal, whatever account is
                // selected.
                updateLinkedSocialGrid(
                    accountId = interaction.socialMediaAccount.accountId,
                    username = interaction.socialMediaAccount.username,
                    socialMediaAccountType = ObjectIdentifier.SocialMediaAccountType.Personal,
                )
            }
            is LinkedSocialGridConnectInteraction.LoginFailed -> {
                loginFailed()
            }
        }
    }

    /**
     * Event tracking starts here; the interaction handlers do not depend on it.
     */
    override suspend fun initializeComponents() {
        setupSocialMediaTracking()
    }
}
