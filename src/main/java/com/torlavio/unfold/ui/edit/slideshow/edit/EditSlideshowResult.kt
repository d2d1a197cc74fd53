/*
 * Ends slideshow editing either completed, with the slideshow id and focused element ids, or
 * cancelled.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

sealed interface EditSlideshowResult {

    data class Completed(
        val slideshowId: Int,
        val focusedSlideshowMediaElements: Set<String>
    ) : EditSlideshowResult

    object Cancelled : EditSlideshowResult

}
