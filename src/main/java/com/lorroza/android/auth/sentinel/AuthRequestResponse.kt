package com.lorroza.android.auth.sentinel

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Represents the response from an authentication request
 */
public sealed class AuthRequestResponse {
  /**
   * Represents a successful authentication request with the given [AuthorizationResponse]
   */
  public class Success(public val response: AuthorizationResponse) : AuthRequestResponse()

  /**
   * Represents an unsuccessful authentication request with the given [AuthorizationException]
   */
  public class Failure(public val exception: AuthorizationException) :
    AuthRequestResponse()
}
