/*
 * Command observer that routes background picker commands to the activity; commands of any other
 * ViewCommand type are ignored.
 */
package com.torlavio.unfold

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand

internal class EditorCommandObserver(
    private val activity: EditActivity
) : (ViewCommand) -> Unit {
    override fun invoke(command: ViewCommand) {
        when (command) {
            is EditorBackgroundPickerCommand -> activity.consumeBackgroundPickerCommand(command)
        }
    }
}
