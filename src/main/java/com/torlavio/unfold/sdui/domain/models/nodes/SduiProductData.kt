/*
 * Holds a product's payload: its id, optional title, badges, keywords and templates.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.common.Badge

data class SduiProductData(
    val id: String,
    val title: String?,
    val tags: List<Badge>?,
    val keywords: List<String>?,
    val templates: List<SduiProductTemplateData>?,
)
