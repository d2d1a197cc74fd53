/*
 * Closed set of user actions on scheduled posts, each a UserInteraction, so a when over them can
 * cover every case. Variants that carry a ScheduledMediaViewEntity name the post acted on; data
 * objects carry nothing.
 */
package com.torlavio.unfold.planner.presentation.schedule

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity

sealed class ScheduledPostsInteraction : UserInteraction {
    data class OnAutomaticScheduleErrorClicked(val scheduledPost: ScheduledMediaViewEntity) : ScheduledPostsInteraction()
    data object OnRetryDeleteScheduledAutoPostButtonClicked : ScheduledPostsInteraction()
    data class OnDeleteScheduledPostsButtonClicked(val scheduledPost: ScheduledMediaViewEntity) : ScheduledPostsInteraction()
    data object OnDeleteFromRescheduleOffer : ScheduledPostsInteraction()
    data object OnRescheduleButtonClicked : ScheduledPostsInteraction()
}
