package com.torlavio.unfold.biosite.presentation.edit.theme

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Sealed, so a when over these commands can be exhaustive.
 */
sealed class EditThemeCommand : ViewCommand {
    /** Opens the colour picker of one custom theme property. */
    data class OpenColorPicker(val editor: CustomThemeActiveEditor) : EditThemeCommand()

    /** Loads the image at url and reports its average colour back to the view model. */
    data class ExtractAverageColor(val url: String) : EditThemeCommand()
}
