/*
 * Defines the closed set of view commands for the slideshow edit screen, so a `when` over them can
 * cover every case without an else branch.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import android.graphics.Bitmap
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.StoryItemField

sealed interface EditSlideshowCommand : ViewCommand {

    object ShowLoader : EditSlideshowCommand

    object HideLoader : EditSlideshowCommand

    object ShowCannotSelectVideosWarning : EditSlideshowCommand

    data class Leave(val result: EditSlideshowResult) : EditSlideshowCommand

    /**
     * One optional bitmap is shared by every media element whose id is in the set.
     */
    data class UpdateImageInMediaViews(
        val mediaElementIds: Set<String>,
        val maybeImageBitmap: Bitmap?,
    ) : EditSlideshowCommand

    data class FillSlideshowMediaCells(
        val slideshowMediaElementIds: Set<String>,
        val slideshowWidget: StoryItemField,
    ) : EditSlideshowCommand
}
