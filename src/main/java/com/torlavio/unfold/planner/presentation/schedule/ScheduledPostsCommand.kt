/*
 * Lists the fixed set of commands the scheduled-posts screen can receive as a ViewCommand, so a
 * consumer can match them exhaustively in a when.
 */
package com.torlavio.unfold.planner.presentation.schedule

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity

sealed class ScheduledPostsCommand : ViewCommand {
    data object CloseScreen : ScheduledPostsCommand()

    data class OpenScheduledMedia(val scheduledMediaViewEntity: ScheduledMediaViewEntity) : ScheduledPostsCommand()

    data object ShowScheduleErrorMessage : ScheduledPostsCommand()

    data object ShowRetryDeleteScheduledAutoPostDialog : ScheduledPostsCommand()

    /**
     * Show and Hide are separate stateless objects that carry no count, so the sender must pair
     * each show with a hide itself.
     */
    data object ShowFullscreenLoader : ScheduledPostsCommand()

    data object HideFullscreenLoader : ScheduledPostsCommand()
}
