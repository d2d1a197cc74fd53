/*
 * Lists the one-off commands the share view model sends to its screens. OpenSocialApp carries the
 * chosen platform and the rest carry no data, so each screen acts only on the ones it handles.
 */
package com.torlavio.unfold.biosite.presentation.share

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.share.ShareOption.SocialPlatformOption

internal sealed class ShareBioSiteCommand : ViewCommand {
    data class OpenSocialApp(val shareOption: SocialPlatformOption) : ShareBioSiteCommand()
    data object OpenAddToBio : ShareBioSiteCommand()
    data object OpenUrlInBrowser : ShareBioSiteCommand()
    data object ShareToInstagramStory : ShareBioSiteCommand()
    data object CopyUrlToClipboard : ShareBioSiteCommand()
    data object OpenAndroidShareSheet : ShareBioSiteCommand()
}
