/*
 * Drives the screen that attaches a social media account to one linked-social-grid section of a
 * bio site. A connect click maps the section's platform, then either offers a picker of already
 * connected accounts or asks the UI to start authentication. A chosen account is written into the
 * section of a duplicated bio site, which is then saved. Repository events and login failures feed
 * analytics through the tracker. The bio site id, section id and platform come from saved state,
 * and `initializeComponents` must run first so that events are tracked.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect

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
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectCommand.ShowSocialAccountPicker
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectCommand.ShowSocialAuth
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectCommand.ShowSocialAuthError
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectInteraction.LoginFailed
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectInteraction.SocialAccountSelected
import com.torlavio.unfold.social_feed.SocialMediaEvent
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier.SocialMediaAccountType
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class LinkedSocialGridConnectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val socialMediaRepository: SocialMediaRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * These three values are read through the `savedState` delegate on the handle, so the screen
     * has to be opened with these saved arguments present.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()
    private val linkedSocialPlatform: LinkedSocialPlatform by savedStateHandle.savedState()

    override suspend fun initializeComponents() {
        setupSocialMediaTracking()
    }

    private suspend fun setupSocialMediaTracking() {
        // `launchIn` returns at once, so `initializeComponents` does not wait for events. The
        // collection lives in `viewModelScope` until the ViewModel is cleared, and each event
        // causes its own bio site lookup inside the matching tracking method.
        socialMediaRepository
            .events
            .onEach { event ->
                when (event) {
                    is SocialMediaEvent.AddAccount -> {
                        trackAddAccount()
                    }
                    is SocialMediaEvent.AuthError -> {
                        trackAuthError()
                    }
                    is SocialMediaEvent.Logout -> {
                        // The event's username is passed on as the tracked account handle.
                        trackLogout(username = event.username)
                    }
                }
            }.launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions meant for other screens are ignored.
        if (interaction !is LinkedSocialGridConnectInteraction) return

        when (interaction) {
            is ConnectSocialButtonClicked -> {
                handleConnectSocialButtonClicked()
            }
            is SocialAccountSelected -> {
                // Accounts chosen here are always tracked as `Personal`, whatever account the
                // picker returned.
                updateLinkedSocialGrid(
                    accountId = interaction.socialMediaAccount.accountId,
                    username = interaction.socialMediaAccount.username,
                    socialMediaAccountType = SocialMediaAccountType.Personal,
                )
            }
            is LoginFailed -> {
                loginFailed()
            }
        }
    }

    private suspend fun handleConnectSocialButtonClicked() {
        // This `when` is an exhaustive expression over the enum. A new `LinkedSocialPlatform`
        // value would also need its own branch in every other mapping in this class.
        val platform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> {
                SocialMediaPlatform.INSTAGRAM
            }
            LinkedSocialPlatform.TIKTOK -> {
                SocialMediaPlatform.TIKTOK
            }
        }

        // The connect command is sent before tracking. Tracking still fetches the bio site only
        // for its URL and sends an empty string when the site is missing.
        connectSocialMediaAccount(platform)
        bioSiteTracker.userTapsConnectSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteRepository.getBioSite(bioSiteId)?.url.orEmpty(),
            socialMediaPlatform = when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
                LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
            }
        )
    }

    private suspend fun connectSocialMediaAccount(
        platform: SocialMediaPlatform
    ) {
        // `last()` waits for the flow to complete and uses its final list.
        // `getConnectedAccountsCount` uses `first()` instead.
        val accounts = socialMediaRepository
            .getConnectedAccounts(platform)
            .last()

        // If any account is already connected, the user picks from those accounts and no login
        // starts.
        if (accounts.isNotEmpty()) {
            sendCommand(
                ShowSocialAccountPicker(socialMediaPlatform = platform)
            )
            return
        }

        try {
            // Only Instagram gets a login URL. TikTok sends `ShowSocialAuth` with a null URL,
            // which leaves the UI to authenticate without one.
            val loginUrl = when (platform) {
                SocialMediaPlatform.INSTAGRAM -> socialMediaRepository.getLoginUrl(platform)
                SocialMediaPlatform.TIKTOK -> null
            }

            sendCommand(
                ShowSocialAuth(loginUrl = loginUrl)
            )
        } catch (exception: Exception) {
            // Any exception from fetching the login URL or sending the auth command ends up as
            // this single error command.
            sendCommand(ShowSocialAuthError)
        }
    }

    /**
     * A failed login is tracked as an auth error and then shown to the user, which is the same
     * tracking a repository `AuthError` event triggers.
     */
    private suspend fun loginFailed() {
        trackAuthError()
        sendCommand(ShowSocialAuthError)
    }

    private suspend fun trackAddAccount() {
        // The three tracking helpers follow the same pattern: map the platform to its tracker
        // value, look up the site and fall back to an empty URL when the site is missing.
        val platform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> {
                ContentType.SocialMediaPlatform.Instagram
            }
            LinkedSocialPlatform.TIKTOK -> {
                ContentType.SocialMediaPlatform.TikTok
            }
        }
        val site = bioSiteRepository.getBioSite(bioSiteId)
        bioSiteTracker.userTapsAddSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = site?.url.orEmpty(),
            socialMediaPlatform = platform
        )
    }

    private suspend fun trackAuthError() {
        val platform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> {
                ContentType.SocialMediaPlatform.Instagram
            }
            LinkedSocialPlatform.TIKTOK -> {
                ContentType.SocialMediaPlatform.TikTok
            }
        }
        val site = bioSiteRepository.getBioSite(bioSiteId)
        bioSiteTracker.userViewsSocialAccountError(
            bioSiteId = bioSiteId,
            bioSiteUrl = site?.url.orEmpty(),
            socialMediaPlatform = platform
        )
    }

    private suspend fun trackLogout(username: String) {
        val platform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> {
                ContentType.SocialMediaPlatform.Instagram
            }
            LinkedSocialPlatform.TIKTOK -> {
                ContentType.SocialMediaPlatform.TikTok
            }
        }
        val site = bioSiteRepository.getBioSite(bioSiteId)
        bioSiteTracker.userLogsOutFromSocialAccount(
            bioSiteId = bioSiteId,
            bioSiteUrl = site?.url.orEmpty(),
            socialMediaPlatform = platform,
            socialAccountHandle = username,
        )
    }

    private suspend fun updateLinkedSocialGrid(
        accountId: String,
        username: String,
        socialMediaAccountType: SocialMediaAccountType,
    ) {
        // If the bio site is not found, nothing is saved or tracked.
        val biosite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        // The result of `duplicateBioSiteUseCase.run` is what gets modified and saved. Only the
        // section whose id equals `sectionId` is rewritten.
        duplicateBioSiteUseCase.run(biosite).let { duplicatedBioSite ->
            duplicatedBioSite.copy(
                body = duplicatedBioSite.body.copyModifyingSectionById(
                    sectionId to { it: Section -> with(it) {
                        // When the section has no grid, `?.copy` produces null and the section is
                        // saved without one. Example: a grid holds account "a" with three links.
                        // Selecting "b" stores "b" with no links, while selecting "a" again keeps
                        // all three.
                        val linkedSocialGrid = section.linkedSocialGrid
                        // Links of a previously linked account are dropped when the account changes
                        copy(
                            section = section.copy(
                                linkedSocialGrid = linkedSocialGrid?.copy(
                                    socialAccountId = accountId,
                                    links = if (linkedSocialGrid.socialAccountId != accountId) {
                                        emptyList()
                                    } else {
                                        linkedSocialGrid.links
                                    }
                                )
                            )
                        )
                    } }
                )
            )
        }.also { bioSite ->
            bioSiteRepository.saveBioSite(bioSite)

            // Tracking runs only after the save and uses the saved site's URL. The count is read
            // from the repository at this moment, not from the picker's list.
            bioSiteTracker.userConnectsSocialAccount(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSite.url,
                socialMediaPlatform = when (linkedSocialPlatform) {
                    LinkedSocialPlatform.INSTAGRAM -> {
                        ContentType.SocialMediaPlatform.Instagram
                    }
                    LinkedSocialPlatform.TIKTOK -> {
                        ContentType.SocialMediaPlatform.TikTok
                    }
                },
                accountType = socialMediaAccountType,
                socialAccountHandle = username,
                count = getConnectedAccountsCount(),
            )
        }
    }

    /**
     * `first()` takes the first emitted list of accounts for the mapped platform and returns its
     * size, so it does not wait for the flow to complete.
     */
    private suspend fun getConnectedAccountsCount(): Int {
        val platform = when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
            LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
        }
        return socialMediaRepository.getConnectedAccounts(platform).first().size
    }
}
