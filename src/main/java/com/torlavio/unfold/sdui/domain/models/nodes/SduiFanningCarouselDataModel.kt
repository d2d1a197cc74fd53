/*
 * Holds a fanning carousel's title key and its list of items.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiFanningCarouselDataModel(
    val titleKey: String,
    val items: List<SduiFanningItem>
)
