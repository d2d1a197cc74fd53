package com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

/**
 * The user closed the favorite coach mark of node [nodeId]; the tab container removes every such
 * coach mark and remembers the dismissal.
 */
data class SduiFavoriteCoachmarkDismissedEvent(override val nodeId: String) : SduiEvent
