package com.torlavio.unfold.ui.edit.background

import com.torlavio.unfold.architecture.ViewCommand

/**
 * What the editor does for the background picker: open it, show a chosen background on the current
 * page (saved once the choice is complete), and show or hide the eye drop overlay.
 */
sealed interface EditorBackgroundPickerCommand : ViewCommand {

    data object OpenBackgroundPickerMenu : EditorBackgroundPickerCommand

    data class ChangeCurrentPageBackground(
        val color: String?,
        val textureId: String?,
        val didComplete: Boolean
    ) : EditorBackgroundPickerCommand

    data class EnableEyeDropOverlay(val enabled: Boolean) : EditorBackgroundPickerCommand
}
