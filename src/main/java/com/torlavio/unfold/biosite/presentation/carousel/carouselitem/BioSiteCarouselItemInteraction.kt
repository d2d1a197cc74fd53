/*
 * Sealed set of user interactions for a bio site carousel item; both are data-free singleton
 * objects.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem

import com.torlavio.unfold.architecture.UserInteraction

sealed class BioSiteCarouselItemInteraction : UserInteraction {
    object ClickedOptionsButton : BioSiteCarouselItemInteraction()
    object ClickedBioSite : BioSiteCarouselItemInteraction()
}
