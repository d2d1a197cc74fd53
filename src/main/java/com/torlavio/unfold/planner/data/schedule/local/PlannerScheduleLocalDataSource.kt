/*
 * Declares the local store for planner schedules: single inserts, batch update and delete, and
 * flows that observe all schedules, one user's schedules, or one media item's schedule.
 */
package com.torlavio.unfold.planner.data.schedule.local

import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal
import kotlinx.coroutines.flow.Flow

internal interface PlannerScheduleLocalDataSource {
    suspend fun store(schedule: PlannerScheduleLocal)
    fun observeAll(after: Long = 0): Flow<List<PlannerScheduleLocal>>
    fun observeAllForUser(userId: String, after: Long = 0): Flow<List<PlannerScheduleLocal>>
    /**
     * Observing by media emits a single nullable schedule rather than a list, and `after` defaults
     * to 0 when omitted.
     */
    fun observeForMedia(mediaId: String, after: Long = 0): Flow<PlannerScheduleLocal?>
    suspend fun update(schedules: List<PlannerScheduleLocal>)
    suspend fun delete(schedules: List<PlannerScheduleLocal>)
}
