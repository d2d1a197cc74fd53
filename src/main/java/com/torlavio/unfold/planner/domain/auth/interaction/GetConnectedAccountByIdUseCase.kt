/*
 * Looks up one connected account by user id. It offers either the repository's live stream or a
 * single value taken from that stream.
 */
package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetConnectedAccountByIdUseCase @Inject constructor(
    private val repository: PlannerAuthRepository
) {

    /**
     * Suspends until the observed flow emits once, then stops collecting. The result is null
     * whenever that first emission is null.
     */
    suspend fun execute(userId: String): PlannerConnectedAccount? = observe(userId).first()

    fun observe(userId: String): Flow<PlannerConnectedAccount?> = repository.observeConnectedAccountById(userId)
}
