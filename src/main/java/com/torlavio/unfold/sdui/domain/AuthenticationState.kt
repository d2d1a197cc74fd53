package com.torlavio.unfold.sdui.domain

/**
 * Whether the user an SDUI screen renders for is signed in.
 */
sealed interface AuthenticationState {
    data object LoggedInUser : AuthenticationState
    data object Guest : AuthenticationState
}
