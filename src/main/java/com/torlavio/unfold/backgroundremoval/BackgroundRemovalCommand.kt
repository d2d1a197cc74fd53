package com.torlavio.unfold.backgroundremoval

import android.net.Uri
import com.torlavio.unfold.architecture.ViewCommand

/**
 * View commands for the background removal screen.
 *
 * These are actions that the view should perform in response to user actions.
 */
sealed interface BackgroundRemovalCommand : ViewCommand {
    /** Shows the media picker for selecting an image */
    data object ShowMediaPicker : BackgroundRemovalCommand

    /** Shows the pro upsell screen */
    data object ShowProUpsell : BackgroundRemovalCommand

    /**
     * Finishes the activity and returns the saved URI to the caller.
     *
     * @property savedFileUri The URI of the saved file, or null
     */
    data class Finish(
        val savedFileUri: Uri?,
    ) : BackgroundRemovalCommand
}
