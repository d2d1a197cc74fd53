package com.torlavio.unfold.planner.data.auth.remote

import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount

interface PlannerAuthRemoteDataSource {

    /**
     * Exchanges an Instagram login code for a personal account with a long-lived token.
     */
    suspend fun fetchPersonalAccountData(code: String): PlannerConnectedAccount

    /**
     * Exchanges a Facebook login code for the one professional account it links.
     */
    suspend fun fetchProfessionalAccountData(code: String): PlannerConnectedAccount

    suspend fun fetchProfessionalAccountDataForBusinessAccount(
        instagramBusinessAccount: BusinessAccount,
        shortAccessToken: String
    ): PlannerConnectedAccount

    suspend fun logoutFromFacebook(account: PlannerConnectedAccount)

    suspend fun refreshInstagramAccessToken(account: PlannerConnectedAccount): PlannerConnectedAccount
}
