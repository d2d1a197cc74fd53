/*
 * Forwards an account to the repository's token refresh and hands back the account the repository
 * returns. No retry or error mapping happens here, so its failures reach the caller.
 */
package com.torlavio.unfold.planner.domain.auth.interaction

import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import javax.inject.Inject

class RefreshAccountTokenUseCase @Inject constructor(
    private val repository: PlannerAuthRepository
) {

    /**
     * Throws PlannerException.TokenExpired when the account has to sign in again.
     */
    suspend fun execute(account: PlannerConnectedAccount): PlannerConnectedAccount =
        repository.refreshAccountToken(account)
}
