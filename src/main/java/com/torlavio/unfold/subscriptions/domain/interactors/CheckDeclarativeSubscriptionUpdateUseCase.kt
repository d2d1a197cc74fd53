/*
 * Checks for declarative subscription updates, first locally and then remotely, passing the remote
 * check the version string fixed in the companion constant.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository

import javax.inject.Inject

class CheckDeclarativeSubscriptionUpdateUseCase @Inject constructor(
    private val declarativeSubscriptionRepository: DeclarativeSubscriptionRepository,
) {

    companion object {
        const val REMOTE_VERSION = "v6"
    }

    private fun remoteVersion(): String = REMOTE_VERSION

    /**
     * Both suspend calls run in sequence, so the local check finishes before the remote one
     * starts.
     */
    suspend fun execute() {
        declarativeSubscriptionRepository.checkLocalDeclarativeSubscriptionUpdates()
        declarativeSubscriptionRepository.checkRemoteDeclarativeSubscriptionUpdates(remoteVersion())
    }
}
