/*
 * Publishes a media file as a flow of PublishState. The repository's create/upload flow runs
 * first, and once a container is created the flow switches to polling that container's status.
 * Upload fills the first 75 points of a 0–100 progress scale and status checks fill the rest, so
 * one progress value spans both phases. Any exception ends the flow with a default Error.
 */
package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.CheckMediaState
import com.torlavio.unfold.planner.domain.media.entity.CreateMediaState
import com.torlavio.unfold.planner.domain.media.entity.PublishState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PublishMediaCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    fun publish(
        file: File,
        userId: String,
        caption: String? = null,
        token: String,
        isVideo: Boolean = false
    ): Flow<PublishState> {
        // flatMapConcat runs each inner flow to completion before mapping the next create state,
        // so status polling started on Created finishes before any later create state is handled.
        return repository.createMedia(userId, caption, token, isVideo, file)
            .flatMapConcat { state ->
                when (state) {
                    is CreateMediaState.Error -> {
                        flowOf(PublishState.Error(title = state.title, message = state.message))
                    }
                    is CreateMediaState.Created -> {
                        checkMediaPublish(userId, state.containerId, token)
                    }
                    is CreateMediaState.Uploading -> {
                        flowOf(PublishState.Uploading(getUploadingPercentage(state.percentage)))
                    }
                }
            }
            .catch { emit(PublishState.Error()) }
    }

    /**
     * Polls the container up to CHECK_STATUS_MAX_RETRIES times at CHECK_STATUS_RETRY_INTERVAL,
     * carrying the attempt count into Success and Error.
     */
    private fun checkMediaPublish(userId: String, containerId: Long, token: String): Flow<PublishState> {
        return repository.checkMedia(
            userId,
            containerId,
            token,
            CHECK_STATUS_MAX_RETRIES,
            CHECK_STATUS_RETRY_INTERVAL
        )
            .map { state ->
                when (state) {
                    is CheckMediaState.Done -> PublishState.Success(state.attempts)
                    is CheckMediaState.Waiting -> {
                        PublishState.Uploading(getWaitingPercentage(state.attempts))
                    }
                    is CheckMediaState.Error -> {
                        PublishState.Error(state.attempts, state.title, state.message)
                    }
                }
            }
            .catch { emit(PublishState.Error()) }
    }

    /**
     * Scales upload progress by the upload share, e.g. 40 gives 30 and 100 gives 75, which is
     * where waiting starts at zero attempts.
     */
    private fun getUploadingPercentage(uploadProgress: Float): Float {
        return uploadProgress * UPLOAD_WEIGHT_ON_PROGRESS
    }

    // Uploading covers the first part of the progress, status checks fill the remaining part
    private fun getWaitingPercentage(totalAttempts: Long): Float {
        // For example, 12 attempts gives (12 × 0.25 / 30 + 0.75) × 100 = 85; 30 attempts reaches
        // 100.
        return (totalAttempts * WAITING_WEIGHT_ON_PROGRESS / CHECK_STATUS_MAX_RETRIES.toFloat() +
                UPLOAD_WEIGHT_ON_PROGRESS) * 100f
    }

    companion object {
        private const val CHECK_STATUS_MAX_RETRIES = 30
        private const val CHECK_STATUS_RETRY_INTERVAL = 3000L
        private const val UPLOAD_WEIGHT_ON_PROGRESS = 0.75f
        private const val WAITING_WEIGHT_ON_PROGRESS = 0.25f
    }

}
