/*
 * Declares Room queries on the schedules table that return schedules starting at or after a
 * cutoff, earliest first. They cover all users, one user or one media, and the file also has
 * vararg insert, delete and update.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal
import kotlinx.coroutines.flow.Flow

@Dao
interface PlannerScheduleDao {

    /**
     * after defaults to 0 and the bound is inclusive, so by default every row with a non-negative
     * start time is returned.
     */
    @Query("SELECT * FROM schedules WHERE schedules_start_time >= :after ORDER BY schedules_start_time ASC")
    fun observeAll(after: Long = 0): Flow<List<PlannerScheduleLocal>>

    /**
     * Only the first row of the ordered result is emitted: the earliest schedule whose start time
     * is at or after the cutoff, or null when there is none.
     */
    @Query("SELECT * FROM schedules WHERE schedules_media_id = :mediaId AND schedules_start_time >= :after ORDER BY schedules_start_time ASC")
    fun observeForMedia(mediaId: String, after: Long = 0): Flow<PlannerScheduleLocal?>

    @Query("SELECT * FROM schedules WHERE schedules_user_id = :userId AND schedules_start_time >= :after ORDER BY schedules_start_time ASC")
    fun observeAllForUser(userId: String, after: Long = 0): Flow<List<PlannerScheduleLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(vararg schedules: PlannerScheduleLocal)

    @Delete
    suspend fun delete(vararg schedules: PlannerScheduleLocal)

    @Update
    suspend fun update(vararg schedules: PlannerScheduleLocal)
}
