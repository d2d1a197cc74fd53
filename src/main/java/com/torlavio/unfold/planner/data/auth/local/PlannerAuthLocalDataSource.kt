package com.torlavio.unfold.planner.data.auth.local

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import kotlinx.coroutines.flow.Flow

interface PlannerAuthLocalDataSource {

    /**
     * Every stored account, the most recently accessed first.
     */
    fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccount>>

    fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccount?>

    /**
     * The most recently accessed account, or null when none is connected.
     */
    suspend fun connectedAccount(): PlannerConnectedAccount?

    suspend fun saveConnectedAccount(account: PlannerConnectedAccount)

    suspend fun updateConnectedAccount(account: PlannerConnectedAccount)

    suspend fun deleteConnectedAccount(account: PlannerConnectedAccount)
}
