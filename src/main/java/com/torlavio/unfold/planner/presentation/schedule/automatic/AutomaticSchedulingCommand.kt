/*
 * Closed set of one-way commands, each a ViewCommand, sent to the automatic scheduling screen:
 * toggling loaders, opening and updating the publishing progress view, and reporting posting
 * success or failure.
 */
package com.torlavio.unfold.planner.presentation.schedule.automatic

import com.torlavio.unfold.architecture.ViewCommand

sealed class AutomaticSchedulingCommand : ViewCommand {
    data object ShowFullscreenLoader : AutomaticSchedulingCommand()
    data object HideFullscreenLoader : AutomaticSchedulingCommand()
    data object ShowAutomaticSchedulingProgressScreen : AutomaticSchedulingCommand()
    /**
     * Carries the post time in milliseconds into the success outcome.
     */
    data class ShowPostPublishingSuccess(val timeInMillis: Long) : AutomaticSchedulingCommand()
    data class ShowPostSchedulingError(val cause: Throwable) : AutomaticSchedulingCommand()
    data class UpdatePublishProgress(
        val percentage: Float
    ) : AutomaticSchedulingCommand()
}
