/*
 * Lists the user actions the account picker screen sends to its view model: adding an account, a
 * changed account list, logging one account out, and a failed login.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.social_feed.SocialMediaAccount

sealed class SocialMediaAccountPickerInteraction : UserInteraction {

    data object AddAccountClicked : SocialMediaAccountPickerInteraction()

    data object AccountsChanged : SocialMediaAccountPickerInteraction()

    data class LogoutClicked(
        val socialMediaAccount: SocialMediaAccount,
    ) : SocialMediaAccountPickerInteraction()

    data object LoginFailed : SocialMediaAccountPickerInteraction()

}
