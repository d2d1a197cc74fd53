/*
 * Holds a text description paired with an integer count.
 */
package com.torlavio.unfold.biosite.presentation.analytics

data class LinkAnalytics(
    val description: String,
    val count: Int
)
