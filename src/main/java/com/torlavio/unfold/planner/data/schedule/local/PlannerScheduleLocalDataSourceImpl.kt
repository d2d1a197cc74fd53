/*
 * Implements the local schedule source by passing every call straight to PlannerScheduleDao, with
 * no caching, mapping or threading of its own, so the observe flows are the DAO's flows unchanged.
 */
package com.torlavio.unfold.planner.data.schedule.local

import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao
import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class PlannerScheduleLocalDataSourceImpl @Inject constructor(
    private val dao: PlannerScheduleDao
) : PlannerScheduleLocalDataSource {
    override suspend fun store(schedule: PlannerScheduleLocal) {
        dao.insertOrReplace(schedule)
    }

    override fun observeAll(after: Long): Flow<List<PlannerScheduleLocal>> {
        return dao.observeAll(after)
    }

    override fun observeAllForUser(userId: String, after: Long): Flow<List<PlannerScheduleLocal>> {
        return dao.observeAllForUser(userId, after)
    }

    override fun observeForMedia(mediaId: String, after: Long): Flow<PlannerScheduleLocal?> {
        return dao.observeForMedia(mediaId, after)
    }

    override suspend fun update(schedules: List<PlannerScheduleLocal>) {
        // The list is copied into an array and spread into the DAO's vararg update, so an empty
        // list spreads to zero arguments.
        dao.update(*schedules.toTypedArray())
    }

    override suspend fun delete(schedules: List<PlannerScheduleLocal>) {
        // Uses the same list-to-vararg spreading as update.
        dao.delete(*schedules.toTypedArray())
    }
}
