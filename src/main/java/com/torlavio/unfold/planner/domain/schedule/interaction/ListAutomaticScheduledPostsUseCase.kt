package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject

class ListAutomaticScheduledPostsUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase
) {

    /**
     * The current account's automatic posts with one of the statuses (comma separated; null for
     * all), as their local schedules with the service's status. Empty while no account is
     * connected.
     */
    suspend fun execute(statuses: String? = null): List<PlannerSchedule> {
        val account = getLastAccessedAccountUseCase.execute() ?: return emptyList()
        return repository.listAutomaticScheduledPosts(account.userId, account.token, statuses)
    }
}
