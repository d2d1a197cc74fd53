/*
 * Reacts to an OpenPriceInput command by first pointing the shared input field state at Price and
 * then asking the section editor state to show the keyboard.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import androidx.compose.runtime.MutableState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import kotlinx.coroutines.flow.FlowCollector

internal class OpenPriceInputCollector(
    private val sectionEditorState: BioSiteSectionEditorState,
    private val inputFieldDelegate: MutableState<DigitalDownloadsInputField>,
): FlowCollector<ViewCommand> {

    override suspend fun emit(value: ViewCommand) {
        // Expects every emitted value to be a DigitalDownloadsCommand, because it is cast before
        // the check; OpenPaymentSettings and OpenImagePicker return here without effect.
        if ((value as DigitalDownloadsCommand) !is DigitalDownloadsCommand.OpenPriceInput) return

        inputFieldDelegate.value = DigitalDownloadsInputField.Price
        sectionEditorState.showKeyboard()
    }
}
