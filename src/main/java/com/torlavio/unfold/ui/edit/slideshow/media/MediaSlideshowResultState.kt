/*
 * Models how a slideshow edit ended as a sealed type: Unset before any outcome, then Deleted,
 * Edited or Unchanged, each holding the slide states.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset

sealed interface MediaSlideshowResultState {
    object Unset: MediaSlideshowResultState
    /**
     * Unlike Edited and Unchanged, this outcome holds no speed preset.
     */
    data class Deleted(
        val mediaSlideStates: List<SlideState>
    ): MediaSlideshowResultState
    data class Edited(
        val mediaSlideStates: List<SlideState>,
        val slideshowSpeedPreset: SlideshowSpeedPreset
    ): MediaSlideshowResultState
    data class Unchanged(
        val mediaSlideStates: List<SlideState>,
        val slideshowSpeedPreset: SlideshowSpeedPreset
    ): MediaSlideshowResultState
}
