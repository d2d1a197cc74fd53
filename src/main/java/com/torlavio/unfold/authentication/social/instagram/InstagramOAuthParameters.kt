/*
 * Holds the Instagram OAuth parameters. The app id and redirect URL come from injected config
 * providers, and the authorization page URL is built once at construction from those values and
 * the fixed scopes.
 */
package com.torlavio.unfold.authentication.social.instagram

import com.torlavio.unfold.authentication.social.OAuthParameters
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import javax.inject.Inject

internal class InstagramOAuthParameters @Inject constructor(
    buildConfigProvider: BuildConfigProvider,
    networkConfigProvider: NetworkBuildConfigProvider,
) : OAuthParameters() {
    override val appId = buildConfigProvider.instagramAppId()
    override val state = ""
    override val scopes = listOf(
        "user_profile",
        "user_media"
    )
    override val oauthRedirectUrl = networkConfigProvider.instagramRedirectUrl()
    /**
     * Relies on appId, oauthRedirectUrl and scopes being initialised above it, since initializers
     * run in declaration order. The base URL must already end with its query separator. The result
     * is base + "app_id=ID&redirect_uri=R&scope=user_profile,user_media&response_type=code".
     */
    override val oauthPageUrl = with(StringBuilder()) {
        append(networkConfigProvider.instagramOAuthPageUrl())
        append("app_id=$appId")
        append("&redirect_uri=$oauthRedirectUrl")
        append("&scope=${scopes.joinToString(",")}")
        append("&response_type=code")

        return@with toString()
    }
}
