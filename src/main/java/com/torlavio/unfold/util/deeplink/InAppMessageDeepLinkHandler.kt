/*
 * Links in-app message URL actions to deep-link navigation: a URL can be handled only when the
 * interpreter maps it to an intent, and handling passes that intent to the deep-link handler.
 */
package com.torlavio.unfold.util.deeplink

import com.torlavio.unfold.marketing.engagement.InAppMessageUrlActionHandler
import javax.inject.Inject

class InAppMessageDeepLinkHandler @Inject constructor(
    private val deepLinkInterpreter: DeepLinkInterpreter,
    private val deepLinkHandler: DeepLinkHandler,
) : InAppMessageUrlActionHandler {

    override fun canHandleUrlAction(url: String): Boolean {
        return deepLinkInterpreter.interpret(url) != null
    }

    override suspend fun handleUrlAction(url: String) {
        // Interpretation runs again instead of reusing the check's result; a URL that now gives
        // null is dropped silently.
        val intent = deepLinkInterpreter.interpret(url) ?: return
        deepLinkHandler.handle(intent)
    }

}
