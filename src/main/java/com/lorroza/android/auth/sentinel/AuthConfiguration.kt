/*
 * Settings from which an authorization request is built: client id, redirect URI, provider,
 * action, host environment, endpoint paths and optional scope.
 */
package com.lorroza.android.auth.sentinel

public interface AuthConfiguration {
  public val identityProvider: IdentityProvider
  public val clientId: String
  public val redirectUriString: String
  public val authenticationAction: AuthenticationAction
  public val authenticationEnvironment: AuthenticationEnvironment
  public val tokenEndpointPath: String
  public val endSessionPath: String
  public val scope: String?
}
