/*
 * User actions from the automatic scheduling screen, each a UserInteraction; posting and time
 * changes carry the chosen media and a millisecond time, and posting also its crop rectangle.
 */
package com.torlavio.unfold.planner.presentation.schedule.automatic

import android.graphics.RectF

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity

sealed class AutomaticSchedulingInteraction : UserInteraction {
    data class OnAutomaticPostButtonClicked(
        val media: PlannerMediaViewEntity,
        val timeInMillis: Long,
        val cropArea: RectF
    ) : AutomaticSchedulingInteraction()

    data class OnAutomaticPostTimeChanged(
        val media: PlannerMediaViewEntity,
        val timeInMillis: Long
    ) : AutomaticSchedulingInteraction()

    /**
     * Carries no data, so one shared object stands for every cancel tap.
     */
    data object OnPublishingPostCancelButtonClicked : AutomaticSchedulingInteraction()
}
