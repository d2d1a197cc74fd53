package com.lorroza.android.auth.sentinel

/**
 * The parameters to use for the authentication action based on the identity provider
 */
public data class IdentityProvider(
  val urlPath: String,
  val customizations: Map<String, String> = emptyMap()
)
