/*
 * Models login state: no session, or a token with a user id.
 */
package com.torlavio.unfold.authentication.sqsp

sealed class Authentication {

    object None : Authentication()

    data class Token(val token: String?, val userId: String?) : Authentication()
}
