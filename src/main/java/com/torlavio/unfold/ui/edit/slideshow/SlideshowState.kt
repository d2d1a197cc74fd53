/*
 * Slideshow editor state: slides, allowed slide count range, and speed preset (Normal by default).
 */
package com.torlavio.unfold.ui.edit.slideshow

data class SlideshowState(
    val slideshowId: Int,
    val minSlideCount: Int,
    val maxSlideCount: Int,
    val slides: List<SlideState>,
    val speedPreset: SlideshowSpeedPreset = SlideshowSpeedPreset.Normal
)
