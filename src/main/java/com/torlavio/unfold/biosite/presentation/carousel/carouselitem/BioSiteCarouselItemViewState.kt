/*
 * Bundles the values one carousel item displays as immutable data, with equality generated from
 * its properties.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class BioSiteCarouselItemViewState(
    val htmlContent: String,
    val updateScript: String,
    val displayUrl: String?,
    @ColorRes val publishStatusColor: Int,
    @StringRes val visibilityLabel: Int,
    @ColorRes val visibilityLabelColor: Int,
    val isLocked: Boolean
)
