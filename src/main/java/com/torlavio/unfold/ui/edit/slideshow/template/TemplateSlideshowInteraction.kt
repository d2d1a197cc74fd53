/*
 * Defines the two actions the template slideshow sheet sends to its view model: loading a
 * slideshow's slides and removing one slide.
 */
package com.torlavio.unfold.ui.edit.slideshow.template

import com.torlavio.unfold.architecture.UserInteraction

sealed interface TemplateSlideshowInteraction : UserInteraction {

    data class LoadSlides(val slideshowId: Int) : TemplateSlideshowInteraction

    data class RemoveSlide(val slideId: Int) : TemplateSlideshowInteraction
}
