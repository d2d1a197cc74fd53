package com.lorroza.android.auth.sentinel

/**
 * path becomes the authorization URI fragment; name is sent as the authType parameter.
 */
public sealed class AuthenticationAction(public val path: String, public val name: String) {
  /**
   * Represents an authentication action to login
   */
  public object Login : AuthenticationAction("/", "LOGIN")

  /**
   * Represents an authentication action to start a recovery
   */
  public object Recovery : AuthenticationAction("/recovery", "RECOVERY")

  /**
   * Represents an authentication action to initiate a signup
   */
  public object Signup : AuthenticationAction("/signup", "SIGNUP")
}
