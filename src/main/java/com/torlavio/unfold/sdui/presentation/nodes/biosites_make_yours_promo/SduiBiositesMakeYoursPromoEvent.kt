/*
 * Defines the two user actions a biosites promo node can emit, each carrying the id of the node
 * that raised it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

internal sealed class SduiBiositesMakeYoursPromoEvent(override val nodeId: String) : SduiEvent {
    class Claim(nodeId: String) : SduiBiositesMakeYoursPromoEvent(nodeId)
    class DismissPromo(nodeId: String) : SduiBiositesMakeYoursPromoEvent(nodeId)
}
