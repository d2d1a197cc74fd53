/*
 * Schedules a media item for automatic Instagram posting, or moves the time of an existing active
 * schedule for that media. For a new schedule, schedule() exports the cropped media, passes the
 * file to the auto-post use case and then stores metadata with the returned job id. That order is
 * required because the job id only exists after publishing succeeds. Progress goes to one
 * listener: export progress is scaled by 0.2, and upload progress is scaled by 0.8 and offset by
 * 0.2.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.graphics.RectF
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.entity.PostPublishingSchedule
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.ScheduleInstagramAutoPostUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.StoreScheduleMetadataUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.UpdateInstagramAutoPostScheduleTimeUseCase
import com.torlavio.unfold.planner.presentation.media.export.PlannerMediaExporter
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach

/**
 * Holds no mutable state of its own, so each schedule() call depends only on its arguments and on
 * what the injected use cases store.
 */
class InstagramAutoPostScheduler @Inject constructor(
    private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
    private val scheduleInstagramAutoPostUseCase: ScheduleInstagramAutoPostUseCase,
    private val storeScheduleMetadataUseCase: StoreScheduleMetadataUseCase,
    private val updateInstagramAutoPostScheduleTimeUseCase: UpdateInstagramAutoPostScheduleTimeUseCase,
    private val mediaExporter: PlannerMediaExporter,
    private val scheduleCalendar: PlannerScheduleCalendar,
) : PostScheduler {

    private suspend fun exportFileToPublish(
        media: PlannerMedia,
        cropArea: RectF,
        onProgressListener: ProgressReporter,
    ): File {
        // getOrThrow rethrows an export failure, so schedule() stops before any upload or metadata
        // write. Export progress 0.5 is reported as 0.1.
        val fileToPublish = mediaExporter.exportMedia(
            plannerMedia = media,
            outputMediaFileNamePrefix = AUTO_SCHEDULING_MEDIA_OUTPUT_PREFIX,
            cropArea = cropArea,
            progressListener = { progress ->
                onProgressListener(progress * MEDIA_EXPORTING_PROGRESS_WEIGHT)
            },
        ).getOrThrow()
        return fileToPublish
    }

    private suspend fun publishScheduledPost(
        media: PlannerMedia,
        timeInMillis: Long,
        fileToPublish: File,
        onProgressListener: ProgressReporter,
    ): Long {
        // Milliseconds become seconds by integer division, dropping the sub-second part:
        // 1_700_000_000_999 becomes 1_700_000_000. The flow is collected to its final emission,
        // and only Uploading states report progress. last() throws if the flow emits nothing, and
        // requireNotNull throws if the final state is not Scheduled.
        return scheduleInstagramAutoPostUseCase.execute(
            media = media,
            timestamp = timeInMillis / 1000,
            fileToPublish = fileToPublish,
        ).onEach { schedule ->
            if (schedule is PostPublishingSchedule.Uploading) {
                // Uploading progress is multiplied by 0.8 and added to the 0.2 export share,
                // e.g. requestProgress 0.5 reports 0.6.
                val progressPercentage = MEDIA_EXPORTING_PROGRESS_WEIGHT +
                    schedule.requestProgress * MEDIA_PUBLISHING_PROGRESS_WEIGHT
                onProgressListener.invoke(progressPercentage)
            }
        }.last().let { scheduleState ->
            requireNotNull((scheduleState as? PostPublishingSchedule.Scheduled)?.jobId) {
                "Last state emitted by ScheduleInstagramAutoPostUseCase should be Scheduled"
            }
        }
    }

    /**
     * Copies the active schedule with only its time changed, keeping its other fields. No export
     * or upload happens here, so crop area and progress listener play no part.
     */
    private suspend fun updateAutoPostScheduleTime(
        currentActiveSchedule: PlannerSchedule,
        timeInMillis: Long,
        media: PlannerMedia,
    ) {
        updateInstagramAutoPostScheduleTimeUseCase.execute(
            schedule = currentActiveSchedule.copy(
                timeInMillis = timeInMillis,
            ),
            media = media,
        )
    }

    override suspend fun schedule(
        media: PlannerMedia,
        timeInMillis: Long,
        cropArea: RectF?,
        onProgressListener: ProgressReporter,
    ) {
        // The UTC calendar set to the requested time is read only by the metadata step of a new
        // schedule.
        val calendar = scheduleCalendar.utcCalendarInstance
        calendar.timeInMillis = timeInMillis

        val activeMediaSchedule = getActiveMediaScheduleUseCase.execute(media)
        // An existing active schedule takes precedence, so only its time is updated, even when a
        // crop area is given.
        if (activeMediaSchedule != null) {
            updateAutoPostScheduleTime(activeMediaSchedule, timeInMillis, media)
            return
        }

        // Without a crop area no new schedule is created, and the call returns without error or
        // progress.
        if (cropArea == null) return

        // Export file to be published.
        val fileToPublish = exportFileToPublish(media, cropArea, onProgressListener)

        // Schedule the file to be published automatically at the given time.
        val jobId = publishScheduledPost(
            media = media,
            timeInMillis = timeInMillis,
            fileToPublish = fileToPublish,
            onProgressListener = onProgressListener,
        )

        // Store the metadata of the scheduled post.
        storeScheduleMetadataUseCase.execute(
            media = media,
            calendar = calendar,
            type = PlannerScheduleType.AUTO_POST,
            jobId = jobId,
            status = PlannerAutomaticScheduleStatus.SCHEDULED
        )
    }

    companion object {
        /**
         * Passed to the exporter as the name prefix of the exported file.
         */
        private const val AUTO_SCHEDULING_MEDIA_OUTPUT_PREFIX = "auto-scheduling-media-output"

        // We make exporting media account for only a 20% of the progress, while
        // publishing will account for 80% remaining.
        private const val MEDIA_EXPORTING_PROGRESS_WEIGHT = 0.2f
        /**
         * With requestProgress 1, the reported value reaches 0.2 + 0.8 = 1.0.
         */
        private const val MEDIA_PUBLISHING_PROGRESS_WEIGHT = 0.8f
    }
}
