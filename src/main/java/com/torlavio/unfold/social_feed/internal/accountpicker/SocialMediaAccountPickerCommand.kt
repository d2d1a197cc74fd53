/*
 * Commands sent once to the account picker view: show a login error, show a logout error for an
 * account, close the logout sheet, or open login with a URL that may be null.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.social_feed.SocialMediaAccount

sealed class SocialMediaAccountPickerCommand : ViewCommand {
    object ShowLoginError : SocialMediaAccountPickerCommand()
    object DismissLogout : SocialMediaAccountPickerCommand()
    data class ShowLogoutError(val socialMediaAccount: SocialMediaAccount) : SocialMediaAccountPickerCommand()
    data class OpenLogin(val loginUrl: String?) : SocialMediaAccountPickerCommand()
}
