/*
 * Describes one fanning carousel entry with its display fields, a path, optional previews and its
 * own optional requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiFanningItem(
    val id: String,
    val icon: String,
    val titleKey: String,
    val aspectRatio: String,
    val path: String,
    val previews: SduiFanningItemPreviews?,
    val requirements: SduiRequirementsModel?
)
