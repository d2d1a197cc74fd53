/*
 * Wraps parsed connected accounts; a missing accounts key leaves the list null, not empty.
 */
package com.torlavio.unfold.social_feed.internal.model

internal data class ConnectedAccountsResponse(
        val accounts: List<ConnectedAccount>?
)
