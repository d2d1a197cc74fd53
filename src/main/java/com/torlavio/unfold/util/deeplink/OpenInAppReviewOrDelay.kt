/*
 * Shows the in-app review either at once through the messenger or, for other versions, once the
 * current activity is known.
 */
package com.torlavio.unfold.util.deeplink

import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.util.review.InAppReview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun DeepLinkHandler.openInAppReview(
    version: Int
) {

    if (version == 1) {

        messenger.send(DiscoveryDeepLinkMessage.ShowInAppReview)

    } else {

        // Other versions wait for the current activity before showing the review
        delayedDeepLink = deepLinkScope.launch {

            // The first emitted value ends the wait, because the job cancels itself after handling
            // it, even if no activity was live.
            activityReferenceProvider.currentActivityFlow.collect { activity ->

                withContext(deepLinkUIContext) {

                    activity?.get()?.let { InAppReview.show(it) }

                    delayedDeepLink?.cancel()

                }

            }

        }

    }

}
