/*
 * Turns a user's upcoming-schedule stream into a count. distinctUntilChanged drops repeats, so a
 * change that leaves the count at, say, 3 emits nothing new.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetUserScheduledMediasCountUseCase @Inject constructor(
    private val getUserScheduledMediasUseCase: GetUserScheduledMediasUseCase
) {

    fun observe(userId: String): Flow<Int> =
        getUserScheduledMediasUseCase.observe(userId)
            .map { it.size }
            .distinctUntilChanged()
}
