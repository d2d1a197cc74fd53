/*
 * Event pairing a clicked membership item with the id of the node it belongs to.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

public data class SduiMembershipItemClickedEvent(
  public override val nodeId: String,
  public val item: SduiMembershipItemState,
) : SduiEvent
