/*
 * User interactions of the OAuth flow: a launch, the screen resuming or pausing, and an incoming
 * deep-link URI.
 */
package com.torlavio.unfold.social_feed.internal.oauth

import com.torlavio.unfold.architecture.UserInteraction
import com.tiktok.open.sdk.auth.AuthResponse

internal sealed class SocialMediaOauthInteraction : UserInteraction {

    /**
     * Every field has a default, so a launch can carry a login URL, a TikTok AuthResponse, or
     * neither.
     */
    data class AuthFlowLaunched(
        val loginUrl: String? = null,
        val authResponse: AuthResponse? = null,
        val codeVerifier: String = "",
    ) : SocialMediaOauthInteraction()

    data object AuthFlowResumed : SocialMediaOauthInteraction()

    data object AuthFlowPaused : SocialMediaOauthInteraction()

    data class DeepLinkReceived(val uri: String) : SocialMediaOauthInteraction()

}
