package com.torlavio.unfold.biosite.presentation.home

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink

sealed class BioSiteCommand : ViewCommand {

    /**
     * The tabs reload what they show for [bioSite].
     */
    data class RefreshContent(val bioSite: BioSite) : BioSiteCommand()

    data class LaunchEditor(
        val siteId: String,
        val blockId: String,
        val deepLink: EditorDeepLink,
    ) : BioSiteCommand()

    /**
     * [hideInfoScreen] skips the explainer for a user who has made a site before.
     */
    data class LaunchClaimUsernameFlow(val hideInfoScreen: Boolean) : BioSiteCommand()

    data object ShowBioSiteCountLimitReachedMessage : BioSiteCommand()

    data object LaunchBioSiteLimitUpsell : BioSiteCommand()
}
