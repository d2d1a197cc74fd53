/*
 * Exposes the repository's stream of every connected account unchanged. The ordering promised
 * below therefore rests entirely on the repository.
 */
package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetConnectedAccountsUseCase @Inject constructor(
    private val repository: PlannerAuthRepository
) {

    /**
     * Every connected account, the current one first.
     */
    fun observe(): Flow<List<PlannerConnectedAccount>> = repository.observeConnectedAccounts()
}
