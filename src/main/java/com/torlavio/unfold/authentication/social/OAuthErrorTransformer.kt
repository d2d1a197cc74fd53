/*
 * Maps any failure from connecting an account to an OAuthException. An OAuthException passes
 * through unchanged. The planner's multiple-accounts error keeps its accounts and short-lived
 * token, a missing business account becomes a missing-permissions failure, and anything else
 * becomes unknown.
 */
package com.torlavio.unfold.authentication.social

import com.torlavio.unfold.planner.domain.exception.MissingBusinessAccountException
import com.torlavio.unfold.planner.domain.exception.MultipleBusinessAccountsException

/**
 * Turns a failure of connecting an account into the OAuthException that the login screens show.
 */
object OAuthErrorTransformer {

    /**
     * The two planner errors turn a null message into an empty string; the unknown case keeps
     * null.
     */
    fun transform(error: Throwable): OAuthException = when (error) {
        is OAuthException -> error
        is MultipleBusinessAccountsException -> OAuthException.MultipleBusinessAccountsException(
            accounts = error.businessAccounts,
            accessToken = error.shortLivedAccessToken,
            message = error.message.orEmpty(),
        )
        is MissingBusinessAccountException -> OAuthException.MissingPermissionsException(error.message.orEmpty())
        else -> OAuthException.UnknownOAuthException(error.message)
    }
}
