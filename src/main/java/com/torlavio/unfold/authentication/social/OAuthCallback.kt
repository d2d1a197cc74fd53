package com.torlavio.unfold.authentication.social

/**
 * Told how connecting a social account ended: the screen that started the login implements it.
 */
interface OAuthCallback {
    fun onOAuthAuthenticationSuccess()

    fun onOAuthAuthenticationFail(cause: OAuthException)

    fun onOAuthAuthenticationCancel()
}
