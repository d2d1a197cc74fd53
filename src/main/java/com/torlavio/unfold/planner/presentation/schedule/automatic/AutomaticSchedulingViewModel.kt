/*
 * Turns three user interactions into scheduling work on PostSchedulerManager and reports each
 * outcome to the screen as commands. An auto-post click starts a scheduling coroutine kept in job,
 * so a later cancel interaction can stop it. That coroutine shows a progress screen, forwards
 * progress values, then sends success or an error. A time change runs inside the caller's
 * coroutine: it shows a fullscreen loader, schedules again with no crop area, and offers a retry
 * dialog if that fails.
 */
package com.torlavio.unfold.planner.presentation.schedule.automatic

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.presentation.manage.ManageMediaCommand
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutomaticSchedulingViewModel @Inject constructor(
    private val postSchedulerManager: PostSchedulerManager
) : BaseViewModel() {

    /**
     * Holds only the most recent publishing launch, so a second click replaces the reference and a
     * cancel then stops just that latest job.
     */
    private var job: Job? = null

    private suspend fun startAutomaticPublishing(interaction: AutomaticSchedulingInteraction.OnAutomaticPostButtonClicked) {
        // Launched rather than awaited, so handleUserInteraction returns at once and a later
        // cancel interaction can reach this job while it runs.
        job = viewModelScope.launch {
            sendCommand(AutomaticSchedulingCommand.ShowAutomaticSchedulingProgressScreen)
            try {
                // Each progress value the manager reports becomes one UpdatePublishProgress
                // command.
                postSchedulerManager.schedule(
                    media = interaction.media.toDomainEntity(),
                    scheduleType = PlannerScheduleType.AUTO_POST,
                    timeInMillis = interaction.timeInMillis,
                    cropArea = interaction.cropArea,
                ) { progress ->
                    sendCommand(
                        AutomaticSchedulingCommand.UpdatePublishProgress(progress)
                    )
                }
                sendCommand(
                    AutomaticSchedulingCommand.ShowPostPublishingSuccess(
                        interaction.timeInMillis
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that a cancel from the user ends the coroutine as cancelled instead
                // of being shown as a scheduling error.
                throw e
            } catch (t: Throwable) {
                sendCommand(
                    AutomaticSchedulingCommand.ShowPostSchedulingError(t)
                )
            }
        }
    }

    private suspend fun updateAutoPostScheduleTime(interaction: AutomaticSchedulingInteraction.OnAutomaticPostTimeChanged) {
        sendCommand(
            AutomaticSchedulingCommand.ShowFullscreenLoader
        )
        try {
            postSchedulerManager.schedule(
                media = interaction.media.toDomainEntity(),
                scheduleType = PlannerScheduleType.AUTO_POST,
                timeInMillis = interaction.timeInMillis
            )
            sendCommand(
                AutomaticSchedulingCommand.ShowPostPublishingSuccess(
                    interaction.timeInMillis
                )
            )
        } catch (t: Throwable) {
            sendCommand(
                ManageMediaCommand.ShowRetryUpdateScheduledAutoPostTimeDialog
            )
        } finally {
            // Runs after success and after failure alike, so the loader shown above is always
            // hidden.
            sendCommand(
                AutomaticSchedulingCommand.HideFullscreenLoader
            )
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is AutomaticSchedulingInteraction.OnPublishingPostCancelButtonClicked -> {
                // Does nothing if no publish has been started yet, because job is still null.
                job?.cancel()
            }
            is AutomaticSchedulingInteraction.OnAutomaticPostButtonClicked -> {
                startAutomaticPublishing(interaction)
            }
            is AutomaticSchedulingInteraction.OnAutomaticPostTimeChanged -> {
                updateAutoPostScheduleTime(interaction)
            }
            else -> Unit
        }
    }
}
