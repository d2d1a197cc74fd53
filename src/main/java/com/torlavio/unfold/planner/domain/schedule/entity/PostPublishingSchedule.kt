package com.torlavio.unfold.planner.domain.schedule.entity

/**
 * Progress of handing a post to the post scheduler service: Uploading while the file is sent
 * (requestProgress from 0 to 1), then Scheduled with the service's job id.
 */
sealed class PostPublishingSchedule {

    data class Uploading(val requestProgress: Float) : PostPublishingSchedule()

    data class Scheduled(val jobId: Long) : PostPublishingSchedule()
}
