/*
 * Passes a connected account straight to the auth repository's disconnect. Any checks, side
 * effects or failures come from the repository, not from here.
 */
package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject

class DisconnectPlannerAccountUseCase @Inject constructor(
    private val repository: PlannerAuthRepository
) {

    suspend fun execute(account: PlannerConnectedAccount) {
        repository.disconnect(account)
    }
}
