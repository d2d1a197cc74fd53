package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The current account: the one the user accessed last. Null while no account is connected.
 */
class GetLastAccessedAccountUseCase @Inject constructor(
    private val repository: PlannerAuthRepository
) {

    suspend fun execute(): PlannerConnectedAccount? = repository.lastAccessedAccount()

    fun observe(): Flow<PlannerConnectedAccount?> = repository.observeLastAccessedAccount()
}
