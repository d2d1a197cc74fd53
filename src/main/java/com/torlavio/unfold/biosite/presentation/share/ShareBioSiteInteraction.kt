/*
 * User actions on the bio-site share screen: choosing any share option, adding a social-platform
 * option to the bio, or copying.
 */
package com.torlavio.unfold.biosite.presentation.share

import com.torlavio.unfold.architecture.UserInteraction

sealed class ShareBioSiteInteraction : UserInteraction {
    data class ShareOptionClicked(val shareOption: ShareOption) : ShareBioSiteInteraction()
    data class AddToBioClicked(val shareOption: ShareOption.SocialPlatformOption) : ShareBioSiteInteraction()
    data object CopyClicked : ShareBioSiteInteraction()
}
