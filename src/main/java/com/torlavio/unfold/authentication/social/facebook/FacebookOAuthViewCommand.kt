/*
 * Commands sent to the Facebook OAuth screen: toggle the loader, open the authorization URL in a
 * custom tab, set a default, successful or failed activity result, and finish.
 */
package com.torlavio.unfold.authentication.social.facebook

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.authentication.social.OAuthException

sealed class FacebookOAuthViewCommand : ViewCommand {
    object ShowLoader : FacebookOAuthViewCommand()
    object HideLoader : FacebookOAuthViewCommand()
    data class LaunchOAuthCustomTab(val url: String): FacebookOAuthViewCommand()
    object SetDefaultResult: FacebookOAuthViewCommand()
    object SetSuccessfulResult: FacebookOAuthViewCommand()
    data class SetFailResult(val cause: OAuthException): FacebookOAuthViewCommand()
    object Finish: FacebookOAuthViewCommand()
}
