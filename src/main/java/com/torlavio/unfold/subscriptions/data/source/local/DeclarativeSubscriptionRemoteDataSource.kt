/*
 * Picks which subscription screen file to request from the mobile assets API for a given remote
 * version and experiment variant, and returns the parsed file data from that call.
 */
package com.torlavio.unfold.subscriptions.data.source.local

import com.torlavio.unfold.subscriptions.data.source.DeclarativeSubscriptionFileData
import com.torlavio.unfold.subscriptions.data.source.remote.api.MobileAssetsDeclarativeSubscriptionApi

import javax.inject.Inject

class DeclarativeSubscriptionRemoteDataSource @Inject constructor(
    private val declarativeSubscriptionApi: MobileAssetsDeclarativeSubscriptionApi
) {

    suspend fun fetchRemoteFileData(
        remoteVersion: String,
        experimentVariant: String
    ): DeclarativeSubscriptionFileData {

        return when {
            // Example: variant "b" with version "3" goes to the experimental endpoint with both
            // values, while "control" with version "3" requests only the regular screen for "3".
            experimentVariant.shouldFetchRegularSubscription() -> {
                declarativeSubscriptionApi.fetchSubscriptionScreen(remoteVersion)
            }

            else -> declarativeSubscriptionApi.fetchExperimentalSubscriptionScreen(
                remoteVersion,
                experimentVariant
            )
        }
    }

    // An empty variant or one of the default variants uses the regular subscription screen.
    private fun String.shouldFetchRegularSubscription(): Boolean {
        // Matching is an exact, case-sensitive comparison, so a variant such as "Control" is
        // treated as experimental.
        return this.isEmpty() || this in listOf("control", "base")
    }
}
