/*
 * Holds everything the account screen displays as one immutable value. Text fields default to
 * empty strings, optional fields to null and flags to false, so a caller can build a state by
 * naming only the fields it cares about.
 */
package com.torlavio.unfold.account.presentation.details.state

import androidx.annotation.StringRes

data class UserAccountScreenState(
    val brandName: String = "",
    val username: String = "",
    val name: String = "",
    val email: String = "",
    val memberSince: String = "",
    val profileImageUrl: String? = null,
    val isLoggedIn: Boolean = false,
    val isProUser: Boolean = false,
    val subscriptionTier: String = "",
    val showBackgroundImage: Boolean = false,
    val showInstagramAccountField: Boolean = false,
    val instagramAccountName: String? = null,
    @StringRes val usernameError: Int? = null,
    @StringRes val brandNameError: Int? = null,
    val isLoading: Boolean = false,
    val errorDialog: UserAccountErrorDialogState? = null,
    val showSqspRedirectPopup: Boolean = false,
)
