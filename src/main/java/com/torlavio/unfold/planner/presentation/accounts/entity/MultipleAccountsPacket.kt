/*
 * Carries the business accounts and access token from a multiple-business-accounts OAuth error as
 * a Serializable value.
 */
package com.torlavio.unfold.planner.presentation.accounts.entity

import com.torlavio.unfold.authentication.social.OAuthException
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import java.io.Serializable

data class MultipleAccountsPacket(
    val accounts: List<BusinessAccount>,
    val accessToken: String
) : Serializable {
    companion object {
        /**
         * Copies both fields straight from the exception, so the packet holds the same list and
         * token.
         */
        fun fromOAuthException(exception: OAuthException.MultipleBusinessAccountsException): MultipleAccountsPacket {
            return MultipleAccountsPacket(
                accounts = exception.accounts,
                accessToken = exception.accessToken
            )
        }
    }
}
