package com.torlavio.unfold.authentication.social

import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount

/**
 * Why connecting a social account failed. Serializable, so a result intent can carry it.
 */
sealed class OAuthException(message: String? = null) : Exception(message) {

    /**
     * The user refused the login, or its answer did not match the request.
     */
    class Denied(message: String = "The user denied the authorization") : OAuthException(message)

    /**
     * The user left out permissions the planner needs; a Facebook login without an Instagram
     * professional account ends here too.
     */
    class MissingPermissionsException(message: String) : OAuthException(message)

    /**
     * The login links several Instagram professional accounts; the user picks one, connected
     * with accessToken.
     */
    class MultipleBusinessAccountsException(
        val accounts: List<BusinessAccount>,
        val accessToken: String,
        message: String,
    ) : OAuthException(message)

    class UnknownOAuthException(message: String?) : OAuthException(message)
}
