package com.torlavio.unfold.authentication.social

/**
 * The outcome of a login screen, as its activity result gives it back.
 */
sealed class OAuthResult {
    object Authenticated : OAuthResult()

    object Canceled : OAuthResult()

    data class Failed(val cause: OAuthException) : OAuthResult()
}
