/*
 * Builds the Facebook OAuth parameters once, at construction. The app id comes from build config
 * and the redirect uri is derived from it. A random state is drawn, and the authorization page URL
 * is assembled from these values and the scope list.
 */
package com.torlavio.unfold.authentication.social.facebook

import com.torlavio.unfold.authentication.social.OAuthParameters
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import javax.inject.Inject
import unnamed.GeneralHelpers

class FacebookOAuthParameters @Inject constructor(
    buildConfigProvider: BuildConfigProvider,
    networkConfigProvider: NetworkBuildConfigProvider,
): OAuthParameters() {

    override val appId: String = buildConfigProvider.facebookAppId()
    override val scopes: List<String> = listOf(
        "business_management",
        "email",
        "instagram_basic",
        "instagram_content_publish",
        "pages_show_list",
        "pages_read_engagement",
    )
    override val oauthRedirectUrl: String = "fb$appId://authorize"
    /**
     * Drawn once per instance, so the state sent in the page URL matches this property.
     */
    override val state: String = GeneralHelpers.randomUuidString()
    /**
     * Kotlin initializes properties in declaration order, so this must stay below appId, scopes,
     * redirect and state. The base URL is used as is, and the parameters are appended without
     * encoding.
     */
    override val oauthPageUrl: String = run {
        val facebookOAuthPageUrl = networkConfigProvider.facebookOAuthPageUrl()
        val facebookScopes = scopes.joinToString(separator = ",")
        "$facebookOAuthPageUrl" +
                "client_id=$appId" +
                "&redirect_uri=${oauthRedirectUrl}" +
                "&scope=${facebookScopes}" +
                "&response_type=code" +
                "&return_scopes=true" +
                "&state=${state}"
    }
}
