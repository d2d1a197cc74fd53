/*
 * Maps between domain accounts and the DAO's Room rows. Each flow from the DAO is mapped on every
 * emission, and each write converts the account with toLocalEntity first. Reading back always
 * yields the Instagram variant with a null error, so any error the account carried is lost in a
 * save and read round trip.
 */
package com.torlavio.unfold.planner.data.auth.local

import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao
import com.torlavio.unfold.planner.data.database.entity.PlannerConnectedAccountLocal
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlannerAuthLocalDataSourceImpl @Inject constructor(
    private val dao: PlannerConnectedAccountDao
) : PlannerAuthLocalDataSource {

    /**
     * Each emitted list is converted row by row and keeps the order in which the DAO returns the
     * rows.
     */
    override fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccount>> =
        dao.observeConnectedAccounts().map { accounts -> accounts.map { it.toDomainEntity() } }

    /**
     * A missing row stays null instead of failing the mapping.
     */
    override fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccount?> =
        dao.observeConnectedAccountById(userId).map { it?.toDomainEntity() }

    override suspend fun connectedAccount(): PlannerConnectedAccount? =
        dao.connectedAccount()?.toDomainEntity()

    override suspend fun saveConnectedAccount(account: PlannerConnectedAccount) {
        dao.saveConnectedAccount(account.toLocalEntity())
    }

    /**
     * Goes through the DAO's update, while saveConnectedAccount goes through saveConnectedAccount.
     * How each treats an existing or missing row is decided by the DAO.
     */
    override suspend fun updateConnectedAccount(account: PlannerConnectedAccount) {
        dao.update(account.toLocalEntity())
    }

    override suspend fun deleteConnectedAccount(account: PlannerConnectedAccount) {
        dao.deleteAccount(account.toLocalEntity())
    }
}

/**
 * The error is not stored: an account read back has none.
 */
internal fun PlannerConnectedAccount.toLocalEntity() = PlannerConnectedAccountLocal(
    userId = userId,
    username = username,
    accountType = accountType.name,
    profilePictureUrl = profilePictureUrl,
    token = token,
    connectedTime = connectedTime,
    expiresIn = expiresIn,
    lastAccessTime = lastAccessTime,
)

/**
 * The account type is stored as the enum name and read back with valueOf. valueOf throws
 * IllegalArgumentException when the stored text is not a constant name of
 * PlannerConnectedAccountType. For example, "BUSINESS" would have to be a constant of that enum to
 * load.
 */
internal fun PlannerConnectedAccountLocal.toDomainEntity(): PlannerConnectedAccount =
    PlannerConnectedAccount.Instagram(
        userId = userId,
        username = username,
        accountType = PlannerConnectedAccountType.valueOf(accountType),
        profilePictureUrl = profilePictureUrl,
        token = token,
        connectedTime = connectedTime,
        expiresIn = expiresIn,
        lastAccessTime = lastAccessTime,
        error = null,
    )
