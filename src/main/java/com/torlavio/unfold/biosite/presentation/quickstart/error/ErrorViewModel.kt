/*
 * Turns a Retry interaction into a NavigateToLoading command, keeping no state.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction

class ErrorViewModel : BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Other interaction types are ignored, and the smart cast makes the when below exhaustive
        // over ErrorInteraction.
        if (interaction !is ErrorInteraction) return

        when (interaction) {
            is ErrorInteraction.Retry -> sendCommand(
                command = ErrorCommand.NavigateToLoading
            )
        }
    }

}
