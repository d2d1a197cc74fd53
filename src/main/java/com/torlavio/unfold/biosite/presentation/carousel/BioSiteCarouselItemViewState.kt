/*
 * Per-item carousel state: the BioSite with its update script and optional display URL, color and
 * string resources for status and visibility, and a lock flag.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

data class BioSiteCarouselItemViewState(
    val bioSite: BioSite,
    val updateScript: String,
    val displayUrl: String?,
    @ColorInt val publishStatusColor: Int,
    @StringRes val visibilityLabel: Int,
    @ColorInt val visibilityLabelColor: Int,
    val isLocked: Boolean
)
