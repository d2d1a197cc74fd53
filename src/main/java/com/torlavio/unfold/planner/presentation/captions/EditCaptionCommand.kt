/*
 * Commands for the caption editing view; being sealed, a when over them must cover each.
 */
package com.torlavio.unfold.planner.presentation.captions

import com.torlavio.unfold.architecture.ViewCommand

sealed class EditCaptionCommand : ViewCommand {

    /**
     * Carries the whole caption text that replaces what is shown.
     */
    data class ReplaceCaptionText(
        val caption: String
    ) : EditCaptionCommand()

    data object ShowFullscreenLoader: EditCaptionCommand()
    data object HideFullscreenLoader: EditCaptionCommand()
    data object CloseScreen : EditCaptionCommand()
    data object ShowRetrySavingCaptionDialog: EditCaptionCommand()
}
