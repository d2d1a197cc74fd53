/*
 * Lists the user actions the media slideshow editor accepts as one sealed type, so a `when` over
 * it can be exhaustive. Most carry a payload: a speed preset, content URIs to add, a slideshow id,
 * a reordered slide list or one slide. Three also take an optional analytics product area that
 * defaults to null.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import android.net.Uri
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset

sealed interface MediaSlideshowInteraction : UserInteraction {
    data class UpdateSpeedPreset(val selectedSpeedPreset: SlideshowSpeedPreset)
        : MediaSlideshowInteraction
    data class StartSlideAddingFlow(val analyticsProductArea: ProductArea.CreatorToolsProject? = null)
        : MediaSlideshowInteraction
    data class AddSlides(
        val slideContentUris: List<Uri>,
        val analyticsProductArea: ProductArea.CreatorToolsProject? = null
    ) : MediaSlideshowInteraction

    object FinishEditingWithDeletion : MediaSlideshowInteraction

    data class LoadSlides(val slideshowId: Int) : MediaSlideshowInteraction

    /**
     * Holds the whole slide list in its new order rather than a moved index.
     */
    data class ReorderSlidesList(
        val reorderedSlides: List<SlideState>,
        val analyticsProductArea: ProductArea.CreatorToolsProject? = null
    ) : MediaSlideshowInteraction

    data class RemoveSlide(
        val slide: SlideState
    ) : MediaSlideshowInteraction
}
