package com.torlavio.unfold.authentication.social

/**
 * What a provider's OAuth page is opened with: the app, the permissions asked for, where the
 * provider sends the answer, the request's state and the page's full address.
 */
abstract class OAuthParameters {
    abstract val appId: String
    abstract val scopes: List<String>
    abstract val oauthRedirectUrl: String
    abstract val state: String
    abstract val oauthPageUrl: String
}
