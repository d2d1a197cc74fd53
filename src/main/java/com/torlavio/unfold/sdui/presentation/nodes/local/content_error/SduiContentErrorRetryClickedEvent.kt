package com.torlavio.unfold.sdui.presentation.nodes.local.content_error

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

/**
 * Emitted when the user taps retry on the content error view.
 */
data class SduiContentErrorRetryClickedEvent(
    override val nodeId: String
) : SduiEvent
