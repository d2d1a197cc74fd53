package com.torlavio.unfold.sdui.domain.deeplink

import com.torlavio.unfold.messenger.Message

/**
 * Deep links into the server-driven screens, sent through the messenger.
 */
sealed class SduiDeepLinkMessage : Message {
    /** Opens the tab at [tabPath]; [style] is the link's third path segment, if any. */
    data class ShowTab(val tabPath: SduiTabPath, val style: String? = null) : SduiDeepLinkMessage()
}
