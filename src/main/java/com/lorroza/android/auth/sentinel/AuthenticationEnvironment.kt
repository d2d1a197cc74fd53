package com.lorroza.android.auth.sentinel

/**
 * The environment configuration parameters for identity
 */
public data class AuthenticationEnvironment(
  val scheme: String = "https",
  val subDomain: String? = "login",
  val domain: String = "squarespace",
  val topLevelDomain: String = "com"
)
