/*
 * A single membership entry; tags may be null, which is not the same as an empty list, and every
 * other field is required.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

data class SduiMembershipItem(
    val id: String,
    val title: String,
    val tags: List<Badge>?,
    val description: String,
    val preview: SduiMediaPreviewModel
)
