/*
 * Builds the AppAuth authorization request for a configuration. create first derives the service
 * configuration. Its authorization endpoint is the environment host plus the provider's URL path,
 * with the action's path as a fragment. Its token endpoint is the same host plus the token path.
 * create then adds a fresh PKCE code verifier, a random session id, the action name and the
 * provider's customizations as extra parameters, plus the optional scope.
 */
package com.lorroza.android.auth.sentinel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import java.security.SecureRandom
import java.util.UUID
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.ResponseTypeValues

public object AuthRequestFactory {
  @VisibleForTesting
  internal fun buildUriFromEnvironmentAndPath(
    environment: AuthenticationEnvironment,
    path: String,
    fragment: String? = null
  ): Uri {
    // Default environment gives authority "login.lorroza.com". A null subDomain drops the dot
    // too, giving "lorroza.com".
    val uri = Uri.Builder().scheme(environment.scheme)
      .encodedAuthority(
        environment.subDomain?.plus(".")
          .orEmpty() + environment.domain + "." + environment.topLevelDomain
      )
      .path(path)
    // The fragment is set as already encoded text, and a null fragment leaves the URI without one;
    // for example, Login gives fragment "/" and Signup gives "/signup".
    fragment?.also {
      uri.encodedFragment(fragment)
    }
    return uri.build()
  }

  /**
   * Creates an appropriately configured [AuthorizationRequest] for the configuration
   *
   * @param authConfiguration The authentication configuration based on the parameters provided in
   * the [AuthenticationAction], [IdentityProvider], and [AuthenticationEnvironment]
   */
  public fun create(authConfiguration: AuthConfiguration): AuthorizationRequest {
    val authServiceConfig = authConfiguration.createAuthorizationServiceConfig()
    // Each call makes a new verifier and session UUID, so two requests from the same configuration
    // differ. Provider customizations are added after the fixed keys, so a customization named
    // oauth_session_id or authType replaces that value.
    val authRequest =
      AuthorizationRequest.Builder(
        authServiceConfig,
        authConfiguration.clientId,
        ResponseTypeValues.CODE,
        Uri.parse(authConfiguration.redirectUriString)
      )
        .setCodeVerifier(
          CodeVerifierUtil.generateRandomCodeVerifier(
            SecureRandom(),
            96
          ) // 96 is multiplied by 1.33 and must be between 43 and 128
        )
        .setAdditionalParameters(
          mapOf(
            "oauth_session_id" to UUID.randomUUID().toString(),
            "authType" to authConfiguration.authenticationAction.name
          ) + authConfiguration.identityProvider.customizations
        )
        .setScope(authConfiguration.scope)
        .build()

    return authRequest
  }

  @VisibleForTesting
  internal fun AuthConfiguration.createAuthorizationServiceConfig(): AuthorizationServiceConfiguration {
    val authorizationEndpoint = buildUriFromEnvironmentAndPath(
      this.authenticationEnvironment,
      this.identityProvider.urlPath,
      this.authenticationAction.path
    )
    val tokenEndpoint =
      buildUriFromEnvironmentAndPath(this.authenticationEnvironment, this.tokenEndpointPath)
    return AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)
  }
}
