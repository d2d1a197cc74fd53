package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject

class SwitchAccountUseCase @Inject constructor(
    private val repository: PlannerAuthRepository,
    private val clock: Clock
) {

    /**
     * Makes the account the current one: it becomes the last accessed, now.
     */
    suspend fun execute(account: PlannerConnectedAccount) {
        repository.switchAccount(account, clock.currentTimeInMillis)
    }
}
