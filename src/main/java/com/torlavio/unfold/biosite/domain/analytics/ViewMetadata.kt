/*
 * Holds a total view count and an optional percentage change.
 */
package com.torlavio.unfold.biosite.domain.analytics

data class ViewMetadata(
    val total: Int,
    val percentageChange: Float?,
)
