package com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

/**
 * The coach mark that points at the favorite button; it has nothing to show but itself.
 */
data class SduiFavoriteCoachmarkState(
    override val id: String,
) : SduiNodeState
