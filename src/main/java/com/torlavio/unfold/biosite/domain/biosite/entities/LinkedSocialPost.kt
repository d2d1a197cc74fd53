/*
 * One linked social post with its image, resource id and timestamp, and an optional link and
 * caption.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class LinkedSocialPost(
    val id: String,
    val socialResourceId: String,
    val socialResourceTimestamp: Long,
    val imageUrl: String,
    val targetUrl: String? = null,
    val caption: String? = null
)
