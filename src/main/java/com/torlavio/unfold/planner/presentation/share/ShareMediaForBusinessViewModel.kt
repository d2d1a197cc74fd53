/*
 * Publishes a planner media item automatically to the last-accessed connected account and reports
 * progress to the screen as commands. On initialization it starts observing the last-accessed
 * account and caches the latest non-null value. An automatic post click launches a job that
 * exports the cropped media to a temporary file, publishes that file and maps export and upload
 * progress onto one progress value. The cancel-publishing click cancels that job, and the exported
 * file is deleted in a finally block whether the job succeeds, fails or is cancelled. If no
 * account has been observed yet when the post is clicked, the job returns without sending
 * anything.
 */
package com.torlavio.unfold.planner.presentation.share

import android.graphics.RectF
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.entity.PublishState
import com.torlavio.unfold.planner.domain.media.interaction.PublishMediaCase
import com.torlavio.unfold.planner.presentation.media.export.PlannerMediaExporter
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ShareMediaForBusinessViewModel @Inject constructor(
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val publishMediaCase: PublishMediaCase,
    private val mediaExporter: PlannerMediaExporter
) : BaseViewModel() {

    /**
     * Written by the observer started in initConnectedAccountComponent and read once at the start
     * of each publishing job, so a later account change does not affect a job already running.
     */
    private var connectedAccount: PlannerConnectedAccount? = null
    /**
     * Scales export progress into the first share of the bar; a reported 0.5 is sent as 0.1.
     */
    private val exportProgressListener: suspend (Float) -> Unit = { progress ->
        sendCommand(
            ShareMediaForBusinessCommand.UpdatePublishProgress(
                percentage = progress * MEDIA_EXPORTING_PROGRESS_WEIGHT
            )
        )
    }

    /**
     * Holds only the most recent job; a second post click overwrites it, so a cancel click reaches
     * only the newest job.
     */
    private var publishingJob: Job? = null

    private suspend fun emitCloseScreenCommand() {
        sendCommand(ShareMediaForBusinessCommand.CloseScreen)
    }

    private suspend fun handleAutomaticPublishingState(state: PublishState) =
        when (state) {
            is PublishState.Uploading -> {
                // Upload percentage is on a 0–100 scale and fills the part after export, e.g. 50
                // gives 0.2 + 0.8 * 50 / 100 = 0.6.
                val progress = MEDIA_EXPORTING_PROGRESS_WEIGHT +
                    (MEDIA_PUBLISHING_PROGRESS_WEIGHT * state.percentage) / 100f
                sendCommand(
                    ShareMediaForBusinessCommand.UpdatePublishProgress(percentage = progress)
                )
            }
            is PublishState.Success -> {
                sendCommand(ShareMediaForBusinessCommand.UpdatePublishProgress(percentage = 1.0f))
                // Shows the full bar briefly before the success screen replaces it.
                delay(timeMillis = SUCCESS_PROGRESS_DELAY)
                sendCommand(ShareMediaForBusinessCommand.ShowPostPublishingSuccess)
            }
            is PublishState.Error -> {
                sendCommand(
                    ShareMediaForBusinessCommand.ShowPostPublishingError.WithTitleAndMessage(
                        title = state.title,
                        message = state.message
                    )
                )
            }
        }

    private suspend fun initConnectedAccountComponent() {
        // launchIn returns at once; collection lasts until viewModelScope is cancelled.
        getLastAccessedAccountUseCase.observe()
            .filterNotNull()
            .onEach { connectedAccount = it }
            .launchIn(viewModelScope)
    }

    private suspend fun publishMediaAutomatically(
        connectedAccount: PlannerConnectedAccount,
        plannerMedia: PlannerMedia,
        fileToPublish: File
    ) {
        with(plannerMedia) {
            // collect suspends until the publish flow completes, so the caller's finally block
            // runs only after publishing ends.
            publishMediaCase.publish(
                file = fileToPublish,
                userId = connectedAccount.userId,
                caption = caption,
                token = connectedAccount.token,
                isVideo = isVideo()
            )
                .onEach { state -> handleAutomaticPublishingState(state) }
                .collect()
        }
    }

    private suspend fun startAutomaticPublishing(plannerMedia: PlannerMedia, cropArea: RectF) {
        publishingJob = viewModelScope.launch {
            // Without a cached account, nothing is sent, not even ShowPostPublishing.
            val connectedAccount = this@ShareMediaForBusinessViewModel.connectedAccount ?: return@launch
            var fileToPublish: File? = null

            try {
                sendCommand(ShareMediaForBusinessCommand.ShowPostPublishing)

                // Export yields a Result; on success the file is recorded for cleanup and then
                // published, and on failure the error screen gets the cause.
                mediaExporter.exportMedia(
                    plannerMedia = plannerMedia,
                    outputMediaFileNamePrefix = AUTO_PUBLISH_MEDIA_OUTPUT_FILENAME,
                    cropArea = cropArea,
                    progressListener = exportProgressListener
                ).onSuccess { file ->
                    fileToPublish = file
                    publishMediaAutomatically(
                        connectedAccount = connectedAccount,
                        plannerMedia = plannerMedia,
                        fileToPublish = file
                    )
                }.onFailure { failure ->
                    sendCommand(
                        ShareMediaForBusinessCommand.ShowPostPublishingError.WithCause(
                            cause = failure
                        )
                    )
                }
            } finally {
                // fileToPublish is set only when export succeeded, so a failed export leaves
                // nothing to delete.
                fileToPublish?.let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ShareMediaForBusinessInteraction.OnPublishingPostCancelButtonClicked -> {
                // Only cancels the job; no command is sent, and the job's finally block removes
                // the exported file.
                publishingJob?.cancel()
            }
            is ShareMediaForBusinessInteraction.OnCancelButtonClicked -> {
                emitCloseScreenCommand()
            }
            is ShareMediaForBusinessInteraction.OnAutomaticPostButtonClicked -> {
                // Starts a new job without cancelling any earlier one.
                startAutomaticPublishing(
                    plannerMedia = interaction.plannerMedia,
                    cropArea = interaction.cropArea
                )
            }
        }
    }

    override suspend fun initializeComponents() {
        initConnectedAccountComponent()
    }

    companion object {
        /**
         * The two weights sum to 1.0, so a 100% upload reaches a full bar.
         */
        private const val MEDIA_PUBLISHING_PROGRESS_WEIGHT = 0.8f
        private const val MEDIA_EXPORTING_PROGRESS_WEIGHT = 0.2f
        private const val SUCCESS_PROGRESS_DELAY = 300L
        private const val AUTO_PUBLISH_MEDIA_OUTPUT_FILENAME = "auto-publish-media-output"
    }
}
