/*
 * Declares the queries Room runs against the connected_account table. There are two Flow observers
 * and one one-shot read, all ordered by last_access_time with the newest first, plus
 * insert-or-replace, update and delete writes.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlavio.unfold.planner.data.database.entity.PlannerConnectedAccountLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface PlannerConnectedAccountDao {

    @Query("SELECT * FROM connected_account ORDER BY last_access_time DESC")
    fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccountLocal>>

    /**
     * Filters by user_id and keeps only the row with the newest last_access_time. Emits null when
     * no row has that id.
     */
    @Query("SELECT * FROM connected_account WHERE user_id = :userId ORDER BY last_access_time DESC LIMIT 1")
    fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccountLocal?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConnectedAccount(connectedAccount: PlannerConnectedAccountLocal)

    @Update
    suspend fun update(connectedAccount: PlannerConnectedAccountLocal)

    /**
     * Returns the account with the largest last_access_time, or null when the table is empty.
     */
    @Query("SELECT * FROM connected_account ORDER BY last_access_time DESC LIMIT 1")
    suspend fun connectedAccount(): PlannerConnectedAccountLocal?

    @Query("DELETE FROM connected_account")
    suspend fun deleteAll()

    @Delete
    suspend fun deleteAccount(connectedAccount: PlannerConnectedAccountLocal)
}
