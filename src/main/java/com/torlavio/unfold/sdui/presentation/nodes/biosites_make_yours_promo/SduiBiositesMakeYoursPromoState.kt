/*
 * Holds the display data for one promo node as built by the mapper: translated texts, parsed color
 * ints, the icon id, the graphic, and the deep-link path the relay sends on claim.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

internal data class SduiBiositesMakeYoursPromoState(
    override val id: String,
    val path: String,
    val promoText: String,
    val buttonText: String,
    val linkIconId: String,
    val tintColor: Int,
    val backgroundColor: Int,
    val graphic: RemoteGraphicState,
) : SduiNodeState
