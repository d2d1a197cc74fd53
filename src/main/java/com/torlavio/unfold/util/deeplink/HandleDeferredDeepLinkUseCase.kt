/*
 * Takes the deep link saved in the shared store, clears it, and passes it to the handler, so a
 * saved link is handled at most once.
 */
package com.torlavio.unfold.util.deeplink

import javax.inject.Inject

class HandleDeferredDeepLinkUseCase @Inject constructor(
    private val deeplinkStore: DeeplinkStore,
    private val deepLinkHandler: DeepLinkHandler
) {

    private fun resetDeeplink() {
        deeplinkStore.deeplink = null
    }

    suspend fun handleDeepLink() {
        // A null or empty stored link is skipped, and an empty one stays in the store.
        deeplinkStore.deeplink?.let { deeplink ->
            if (deeplink.isNotEmpty()) {
                // Clear the stored link first so it is only handled once
                resetDeeplink()
                deepLinkHandler.handle(deeplink)
            }
        }
    }
}
