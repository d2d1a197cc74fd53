/*
 * Pairs an embed platform with an optional value and label.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionEmbedMedia(
    val platform: EmbedPlatform,
    val value: String? = null,
    val label: String? = null
)
