package com.lorroza.android.auth.sentinel

import net.openid.appauth.AuthorizationException

/**
 * Represents the eventual token grant result after exchanging the results for a full token exchange
 */
public sealed class AuthTokenGrantResult {
  /**
   * Represents a successful request to grant a token
   */
  public class Success(public val token: String) : AuthTokenGrantResult()

  /**
   * Represents an unsuccessful request to grant a token with the given [exception]
   */
  public class Failure(public val exception: AuthorizationException) : AuthTokenGrantResult()
}
