/*
 * Turns each share-screen interaction into a tracker call followed by a command for the screen,
 * always in that order. The site id and URL come through savedState() delegates on the
 * SavedStateHandle and are sent with every tracked event. Two extension functions map a
 * ShareOption to its command and to its analytics identifier.
 */
package com.torlavio.unfold.biosite.presentation.share

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier.BioSiteShareOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The share screen and its add-to-bio page: each option is tracked and answered with the command
 * that the screen carries out. The site comes from the fragment's arguments.
 */
@HiltViewModel
internal class ShareBioSiteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()

    /**
     * The subject is the wider UserInteraction type, so this when is a statement: any interaction
     * outside the three cases below does nothing.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ShareBioSiteInteraction.ShareOptionClicked -> {
                // For example, OpenBrowser is tracked as OpenLink and then sends OpenUrlInBrowser.
                tracker.userSelectsShareOption(bioSiteId, bioSiteUrl, interaction.shareOption.identifier())
                sendCommand(interaction.shareOption.command())
            }
            is ShareBioSiteInteraction.AddToBioClicked -> {
                // Add-to-bio skips command() and opens the social app for the picked option,
                // whatever its kind.
                tracker.userTapsAddToBio(bioSiteId, bioSiteUrl, interaction.shareOption.identifier())
                sendCommand(ShareBioSiteCommand.OpenSocialApp(interaction.shareOption))
            }
            ShareBioSiteInteraction.CopyClicked -> {
                tracker.userCopiesUrl(bioSiteId, bioSiteUrl)
                sendCommand(ShareBioSiteCommand.CopyUrlToClipboard)
            }
        }
    }

    /**
     * The four fixed options get their own commands, and every SocialPlatformOption opens its app.
     * For example, TikTok yields OpenSocialApp(TikTok).
     */
    private fun ShareOption.command(): ShareBioSiteCommand = when (this) {
        ShareOption.OpenBrowser -> ShareBioSiteCommand.OpenUrlInBrowser
        ShareOption.OpenAndroidShareSheet -> ShareBioSiteCommand.OpenAndroidShareSheet
        ShareOption.AddToBio -> ShareBioSiteCommand.OpenAddToBio
        ShareOption.InstagramStory -> ShareBioSiteCommand.ShareToInstagramStory
        is ShareOption.SocialPlatformOption -> ShareBioSiteCommand.OpenSocialApp(this)
    }

    /**
     * Social options are listed one by one, so a new ShareOption needs a branch here as well as in
     * command(). Some names differ, e.g. InstagramStory maps to PostToStory.
     */
    private fun ShareOption.identifier(): BioSiteShareOption = when (this) {
        ShareOption.OpenBrowser -> BioSiteShareOption.OpenLink
        ShareOption.OpenAndroidShareSheet -> BioSiteShareOption.ShareLink
        ShareOption.AddToBio -> BioSiteShareOption.AddToBio
        ShareOption.InstagramStory -> BioSiteShareOption.PostToStory
        ShareOption.Instagram -> BioSiteShareOption.Instagram
        ShareOption.TikTok -> BioSiteShareOption.TikTok
        ShareOption.Facebook -> BioSiteShareOption.Facebook
        ShareOption.X -> BioSiteShareOption.X
        ShareOption.YouTube -> BioSiteShareOption.YouTube
        ShareOption.LinkedIn -> BioSiteShareOption.LinkedIn
        ShareOption.Twitch -> BioSiteShareOption.Twitch
        ShareOption.Snapchat -> BioSiteShareOption.Snapchat
    }
}
