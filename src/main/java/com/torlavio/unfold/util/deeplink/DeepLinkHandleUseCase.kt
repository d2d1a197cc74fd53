/*
 * Consumes a pending deep link at most once: reads the stored link, clears it, then passes it to
 * the handler.
 */
package com.torlavio.unfold.util.deeplink

import javax.inject.Inject

class DeepLinkHandleUseCase @Inject constructor(
    private val deeplinkStore: DeeplinkStore,
    private val deepLinkHandler: DeepLinkHandler,
) {

    private fun resetDeeplink() {
        deeplinkStore.deeplink = null
    }

    suspend fun handleDeepLink() {
        val deepLink = deeplinkStore.deeplink
        if(!deepLink.isNullOrEmpty()) {
            // Cleared before handling, so later calls skip this link.
            resetDeeplink()
            deepLinkHandler.handle(deepLink)
        }
    }

}
