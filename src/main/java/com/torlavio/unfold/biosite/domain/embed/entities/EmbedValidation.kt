/*
 * Holds one platform's embed rule: accepted formats, a pattern string, and an optional oEmbed URL.
 */
package com.torlavio.unfold.biosite.domain.embed.entities

import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform

data class EmbedValidation(
    val name: EmbedPlatform,
    val formats: List<String>,
    val regex: String,
    val oembedUrl: String?,
)
