/*
 * Holds a count together with color and label resource IDs.
 */
package com.torlavio.unfold.biosite.presentation.analytics

data class SocialAnalytics(
    val count: Int,
    val colorResId: Int,
    val labelResId: Int,
)
