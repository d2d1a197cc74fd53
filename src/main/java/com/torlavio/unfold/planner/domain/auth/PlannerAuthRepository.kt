package com.torlavio.unfold.planner.domain.auth

import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import kotlinx.coroutines.flow.Flow

interface PlannerAuthRepository {

    /**
     * Every connected account, the most recently accessed first.
     */
    fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccount>>

    fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccount?>

    /**
     * The most recently accessed account, or null while none is connected.
     */
    fun observeLastAccessedAccount(): Flow<PlannerConnectedAccount?>

    suspend fun lastAccessedAccount(): PlannerConnectedAccount?

    /**
     * Connects the personal account of an Instagram login code and makes it the current one.
     * onboardingPagePosition is the onboarding page the login started from, or -1.
     */
    suspend fun connectWithInstagramAccount(code: String, onboardingPagePosition: Int = -1): PlannerConnectedAccount

    /**
     * Connects the professional account of a Facebook login code and makes it the current one.
     * Throws MultipleBusinessAccountsException when the login links several.
     */
    suspend fun connectWithFacebookAccount(code: String, onboardingPagePosition: Int = -1): PlannerConnectedAccount

    suspend fun connectWithSpecificProfessionalAccount(
        account: BusinessAccount,
        accessToken: String,
        onboardingPagePosition: Int = -1,
    ): PlannerConnectedAccount

    suspend fun logoutFromFacebook(account: PlannerConnectedAccount)

    suspend fun disconnect(account: PlannerConnectedAccount)

    /**
     * Gets the account a new long-lived token and stores it. Throws PlannerException.TokenExpired
     * when the token can no longer be refreshed.
     */
    suspend fun refreshAccountToken(account: PlannerConnectedAccount): PlannerConnectedAccount

    /**
     * Makes the account the current one by giving it the access time.
     */
    suspend fun switchAccount(account: PlannerConnectedAccount, accessTime: Long)
}
