/*
 * Shows whether a user is signed in; only Authorized carries a token.
 */
package com.torlavio.unfold.biosite.domain.auth.entities

sealed class Authentication {
    object Unauthorized : Authentication()
    data class Authorized(val authToken: AuthToken) : Authentication()
}
