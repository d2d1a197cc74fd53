/*
 * Turns a placeholder color selection into a file path. The chosen color string goes to
 * PlannerPlaceholderManager, which returns a file. That file's path goes back to the view as a
 * command, with the replace flag passed through unchanged. Interactions of any other type match no
 * branch of the when and are ignored.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManager
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PlaceholderViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val plannerPlaceholderManager: PlannerPlaceholderManager
) : BaseViewModel() {
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction){
            is PlaceholderInteraction.PlaceholderSelected ->
                handlePlaceholderSelection(interaction.colorString, interaction.isReplacing)
        }
    }

    private suspend fun handlePlaceholderSelection(colorString:String, isReplacing:Boolean) =
        withContext(dispatchers.io) {
            val file = plannerPlaceholderManager.getPlaceholderFile(colorString)
            sendCommand(PlaceholderCommand.OnPlaceholderMediaCreated(file.path, isReplacing))
        }
}
