/*
 * Commands that the transition colour picker sends to its host: a chosen colour, showing or hiding
 * the eye dropper, and the sheet closing; only ColorSelected carries a value.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color

import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.architecture.ViewCommand

/** What the transition colour picker asks of its host sheet. */
sealed interface TransitionsBackgroundPickerCommand : ViewCommand {
    data class ColorSelected(val color: Color) : TransitionsBackgroundPickerCommand
    data object ShowEyeDropper : TransitionsBackgroundPickerCommand
    data object HideEyeDropper : TransitionsBackgroundPickerCommand
    data object SheetClosed : TransitionsBackgroundPickerCommand
}
