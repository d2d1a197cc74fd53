/*
 * Lists every user interaction the slideshow editor accepts as one sealed interface of data
 * classes, each carrying the values it needs; because the interface is sealed, a when over it can
 * cover all eight cases without an else branch.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import android.util.Size
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.UnfoldPageContainer

sealed interface EditSlideshowInteraction : UserInteraction {

    data class InitializeComponent(
        val pageId: Int,
        val pageAspectRatio: AspectRatio,
        val templateId: String
    ) : EditSlideshowInteraction

    /**
     * Loading a page needs the live page view and its container size; the preselected slideshow id
     * defaults to null when none is given.
     */
    data class LoadPage(
        val pageView: UnfoldPageContainer,
        val pageContainerSize: Size,
        val preselectedSlideshowId: Int? = null
    ) : EditSlideshowInteraction

    data class TopSlideImageChanged(
        val topSlideImagePath: String?
    ) : EditSlideshowInteraction

    data class ResolveSlideshowMediaElements(
        val slideshowId: Int
    ) : EditSlideshowInteraction

    data class SaveSlideshow(
        val slideStates: List<SlideState>,
        val slideshowSpeedPreset: SlideshowSpeedPreset
    ) : EditSlideshowInteraction

    data class TryAutoFocusMedia(
        val pageView: UnfoldPageContainer,
        val pageContainerSize: Size,
        val preselectedSlideshowId: Int? = null
    ) : EditSlideshowInteraction

    data class DeleteSlideshow(
        val slideStates: List<SlideState>
    ) : EditSlideshowInteraction

    /**
     * A chosen media target is named both by its order number and by its element id, along with
     * the container size.
     */
    data class SlideshowMediaTargetSelected(
        val selectedMediaOrderNumber: Int,
        val selectedMediaElementId: String,
        val pageContainerSize: Size
    ) : EditSlideshowInteraction
}
