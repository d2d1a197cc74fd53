/*
 * Wraps a raw token string in its own type, apart from plain strings.
 */
package com.torlavio.unfold.biosite.domain.auth.entities

data class AuthToken(val token: String)
