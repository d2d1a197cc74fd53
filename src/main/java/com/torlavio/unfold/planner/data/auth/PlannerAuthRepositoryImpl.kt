/*
 * Joins the stored accounts with in-memory flags for tokens the service rejected. Every read
 * passes each account through withKnownError, which adds PlannerException.TokenExpired to an
 * account whose user id is flagged and whose error is still null. Every connect, and every
 * successful refresh, fetches the account from the remote source and goes through store, which
 * saves it and clears its flag. A refresh failure that transforms to TokenExpired sets the flag,
 * so reads made after it show the error until a later store or a disconnect clears it.
 */
package com.torlavio.unfold.planner.data.auth

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.data.auth.memory.PlannerAuthInMemoryDataSource
import com.torlavio.unfold.planner.data.auth.remote.PlannerAuthRemoteDataSource
import com.torlavio.unfold.planner.data.exception.PlannerExceptionTransformer
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.exception.PlannerException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Connected accounts live in the planner database; a token that the service rejected is flagged
 * in memory, so the accounts read back carry PlannerException.TokenExpired as their error until
 * the token is refreshed.
 */
class PlannerAuthRepositoryImpl @Inject constructor(
    private val localDataSource: PlannerAuthLocalDataSource,
    private val remoteDataSource: PlannerAuthRemoteDataSource,
    private val inMemoryDataSource: PlannerAuthInMemoryDataSource,
    private val exceptionTransformer: PlannerExceptionTransformer,
) : PlannerAuthRepository {

    override fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccount>> =
        localDataSource.observeConnectedAccounts().map { accounts -> accounts.map { it.withKnownError() } }

    override fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccount?> =
        localDataSource.observeConnectedAccountById(userId).map { it?.withKnownError() }

    /**
     * Depends on the local source listing the most recently accessed account first. With no
     * connected accounts the list is empty, so the flow emits null.
     */
    override fun observeLastAccessedAccount(): Flow<PlannerConnectedAccount?> =
        observeConnectedAccounts().map { it.firstOrNull() }

    /**
     * A single read rather than a flow, given the same expired-token check as the observed
     * accounts.
     */
    override suspend fun lastAccessedAccount(): PlannerConnectedAccount? =
        localDataSource.connectedAccount()?.withKnownError()

    /**
     * The Instagram, Facebook and business-account connects all end in store. Reconnecting a user
     * whose token was flagged therefore saves the new token and removes the flag in the same step.
     */
    override suspend fun connectWithInstagramAccount(code: String, onboardingPagePosition: Int): PlannerConnectedAccount =
        store(remoteDataSource.fetchPersonalAccountData(code))

    override suspend fun connectWithFacebookAccount(code: String, onboardingPagePosition: Int): PlannerConnectedAccount =
        store(remoteDataSource.fetchProfessionalAccountData(code))

    override suspend fun connectWithSpecificProfessionalAccount(
        account: BusinessAccount,
        accessToken: String,
        onboardingPagePosition: Int,
    ): PlannerConnectedAccount =
        store(remoteDataSource.fetchProfessionalAccountDataForBusinessAccount(account, accessToken))

    override suspend fun logoutFromFacebook(account: PlannerConnectedAccount) {
        remoteDataSource.logoutFromFacebook(account)
    }

    /**
     * The flag is dropped along with the row. Otherwise the removed user id would stay in the
     * in-memory set.
     */
    override suspend fun disconnect(account: PlannerConnectedAccount) {
        localDataSource.deleteConnectedAccount(account)
        inMemoryDataSource.clearTokenExpired(account.userId)
    }

    /**
     * On success the refreshed account is stored, which clears any flag. On failure the error is
     * transformed, and only a TokenExpired result flags the user before it is rethrown. For
     * example, an HTTP 401 from the refresh flags the user id, while an IOException is rethrown as
     * NoConnection and leaves the flag as it was.
     */
    override suspend fun refreshAccountToken(account: PlannerConnectedAccount): PlannerConnectedAccount {
        val refreshed = try {
            remoteDataSource.refreshInstagramAccessToken(account)
        } catch (error: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled refresh is neither turned into a
            // planner error nor able to flag the token.
            throw error
        } catch (error: Throwable) {
            val plannerError = exceptionTransformer.transform(error)
            if (plannerError == PlannerException.TokenExpired) {
                inMemoryDataSource.markTokenExpired(account.userId)
            }
            // Callers always receive the transformed PlannerException, not the raw network or HTTP
            // error.
            throw plannerError
        }
        return store(refreshed)
    }

    override suspend fun switchAccount(account: PlannerConnectedAccount, accessTime: Long) {
        // Starts from the stored row so that only the access time changes and the stored token is
        // kept, even if the passed-in copy is older. It falls back to the given account when no
        // row exists for that user id.
        val stored = localDataSource.observeConnectedAccountById(account.userId).first() ?: account
        localDataSource.updateConnectedAccount(stored.withLastAccessTime(accessTime))
    }

    /**
     * The account is saved before its flag is cleared, and the same instance is returned to the
     * caller.
     */
    private suspend fun store(account: PlannerConnectedAccount): PlannerConnectedAccount {
        localDataSource.saveConnectedAccount(account)
        inMemoryDataSource.clearTokenExpired(account.userId)
        return account
    }

    /**
     * An error the account already carries is kept. Only an account with no error and a flagged
     * user id gets the TokenExpired copy.
     */
    private fun PlannerConnectedAccount.withKnownError(): PlannerConnectedAccount =
        if (error == null && inMemoryDataSource.isTokenExpired(userId)) {
            when (this) {
                is PlannerConnectedAccount.Instagram -> copy(error = PlannerException.TokenExpired)
            }
        } else {
            this
        }

    private fun PlannerConnectedAccount.withLastAccessTime(accessTime: Long): PlannerConnectedAccount =
        when (this) {
            is PlannerConnectedAccount.Instagram -> copy(lastAccessTime = accessTime)
        }
}
