/*
 * Declares Room queries on the media table for one media_owner_id, split by media_source and by
 * the hidden and scheduled flags. It also has lookups by id and vararg insert, delete and update.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface PlannerMediaDao {

    @Query("SELECT * FROM media WHERE media_owner_id = :userId AND media_source = 'LOCAL' AND media_is_hidden = 0 ORDER BY media_creation_time DESC")
    fun observerLocalAddedMedias(userId: String): Flow<List<PlannerMediaLocal>>

    /**
     * source defaults to 'LOCAL'. Called with only userId, this returns the same rows as
     * observerLocalAddedMedias, but once rather than as a Flow.
     */
    @Query("SELECT * FROM media WHERE media_owner_id = :userId AND media_is_hidden = 0 AND media_source = :source ORDER BY media_creation_time DESC")
    suspend fun visibleMedias(userId: String, source: String = "LOCAL"): List<PlannerMediaLocal>

    @Query("SELECT * FROM media WHERE media_owner_id = :userId AND media_source = 'LOCAL' AND media_is_hidden = 1 ORDER BY media_creation_time DESC")
    fun observerHiddenMedias(userId: String): Flow<List<PlannerMediaLocal>>

    /**
     * Counts scheduled rows for the owner and source regardless of their hidden flag; returns 0
     * when none match.
     */
    @Query("SELECT COUNT(*) FROM media WHERE media_owner_id = :userId AND media_source = :source AND media_is_scheduled = 1")
    suspend fun countOfAddedMedia(userId: String, source: String = "LOCAL"): Int

    /**
     * Returns null when no row has this mediaId.
     */
    @Query("SELECT * FROM media WHERE media_id = :mediaId LIMIT 1")
    suspend fun mediaById(mediaId: String): PlannerMediaLocal?

    @Query("SELECT * FROM media WHERE media_id IN (:ids)")
    suspend fun mediasInIdList(ids: List<String>): List<PlannerMediaLocal>

    /**
     * With REPLACE, a row that clashes on a key is replaced by the new one. Every media passed in
     * is written by this one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(vararg medias: PlannerMediaLocal)

    @Delete
    suspend fun delete(vararg medias: PlannerMediaLocal)

    @Update
    suspend fun update(vararg medias: PlannerMediaLocal)
}
