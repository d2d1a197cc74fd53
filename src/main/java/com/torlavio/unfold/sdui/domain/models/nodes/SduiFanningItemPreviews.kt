/*
 * Groups the three media previews for one fanning item, one each for the center, left and right
 * positions.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

data class SduiFanningItemPreviews(
    val center: SduiMediaPreviewModel,
    val left: SduiMediaPreviewModel,
    val right: SduiMediaPreviewModel
)
