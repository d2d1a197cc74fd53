/*
 * Holds one video entry: id, title, and optional tags, keywords and template list.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.common.Badge

data class SduiVideoData(
    val id: String,
    val title: String,
    val tags: List<Badge>?,
    val keywords: List<String>?,
    val templates: List<SduiVideoTemplateData>?
)
