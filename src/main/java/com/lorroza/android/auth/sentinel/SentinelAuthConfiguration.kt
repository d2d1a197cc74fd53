/*
 * An AuthConfiguration for sentinel endpoints with fixed token and end-session paths and the
 * default environment unless one is given; scope stays null because its setter is private and
 * unused here.
 */
package com.lorroza.android.auth.sentinel

/**
 * An [AuthConfiguration] which connects to sentinel endpoints
 */
public class SentinelAuthConfiguration(
  override val identityProvider: IdentityProvider,
  override val clientId: String,
  override val redirectUriString: String,
  override val authenticationAction: AuthenticationAction,
  override val authenticationEnvironment: AuthenticationEnvironment =
    AuthenticationEnvironment()
) : AuthConfiguration {
  override var scope: String? = null
    private set
  override val tokenEndpointPath = "/api/1/login/oauth/provider/tokens"
  override val endSessionPath = "/api/1/login/current-token"
}
