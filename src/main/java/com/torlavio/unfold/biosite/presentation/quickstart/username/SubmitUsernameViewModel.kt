/*
 * Turns the two submit-username interactions into commands: a clear click asks for the username to
 * be cleared, and a submit asks for navigation to the loading step.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.username

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction

class SubmitUsernameViewModel : BaseViewModel() {
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored, and no command is sent.
        if (interaction !is SubmitUsernameInteraction) return

        when (interaction) {
            is SubmitUsernameInteraction.ClearClicked -> {
                sendCommand(SubmitUsernameCommand.ClearUsername)
            }

            is SubmitUsernameInteraction.SubmitUsername -> {
                sendCommand(SubmitUsernameCommand.NavigateToLoading)
            }
        }
    }
}
