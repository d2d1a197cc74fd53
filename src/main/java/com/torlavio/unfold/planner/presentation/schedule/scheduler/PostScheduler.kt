/*
 * Common contract for scheduling a planner media at a given time, with an optional crop area and a
 * suspend progress callback.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.graphics.RectF
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia

interface PostScheduler {

    suspend fun schedule(
        media: PlannerMedia,
        timeInMillis: Long,
        cropArea: RectF? = null,
        onProgressListener: suspend (Float) -> Unit = { }
    )

}
