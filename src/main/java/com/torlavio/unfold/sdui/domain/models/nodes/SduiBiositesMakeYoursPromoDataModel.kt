/*
 * Holds one promo node's payload: colors, text keys, an icon, a path and an optional graphic.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiGraphicModel

data class SduiBiositesMakeYoursPromoDataModel(
        val backgroundColor: String,
        val textColor: String,
        val textKey: String,
        val buttonTextKey: String,
        val icon: String,
        val path: String,
        val graphic: SduiGraphicModel?
)
