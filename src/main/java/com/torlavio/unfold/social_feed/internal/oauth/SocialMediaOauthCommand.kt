/*
 * Commands for the OAuth view: open a login URL in a custom tab, or finish with success or error.
 */
package com.torlavio.unfold.social_feed.internal.oauth

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class SocialMediaOauthCommand : ViewCommand {

    data class OpenCustomTab(val loginUrl: String) : SocialMediaOauthCommand()

    data object FinishSuccessfully : SocialMediaOauthCommand()

    data object FinishWithError : SocialMediaOauthCommand()

}
