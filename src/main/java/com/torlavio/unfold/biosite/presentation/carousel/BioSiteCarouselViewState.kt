/*
 * Whole-carousel state, which defaults to an empty, unlocked list with no base HTML.
 */
package com.torlavio.unfold.biosite.presentation.carousel

data class BioSiteCarouselViewState(
    val items: List<BioSiteCarouselItemViewState> = emptyList(),
    val addNewLocked: Boolean = false,
    val baseHtml: String? = null
)
