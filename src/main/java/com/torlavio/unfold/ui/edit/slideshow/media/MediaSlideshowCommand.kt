package com.torlavio.unfold.ui.edit.slideshow.media

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Commands sent to the media slideshow bottom sheet.
 */
sealed interface MediaSlideshowCommand: ViewCommand {
    /**
     * Hides the sheet, which reports the result through onHidden.
     */
    object Finish: MediaSlideshowCommand

    data class OpenGallery(val mediaSelectionLimit: Int): MediaSlideshowCommand
    object ShowImportError: MediaSlideshowCommand
    object ShowLoader: MediaSlideshowCommand
    object HideLoader: MediaSlideshowCommand
}
