/*
 * Room access to the video_project table: saves by upsert, loads one project by id or all of them
 * newest first, deletes, and watches one row as a flow.
 */
package com.torlavio.unfold.video_editor.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoProjectDao {

    /**
     * Inserts a new row, or replaces the row that has the same id.
     */
    @Upsert
    suspend fun save(project: VideoProjectRoomEntity)

    @Query("SELECT * FROM `video_project` WHERE `id` = :id")
    suspend fun loadProjectById(id: String): VideoProjectRoomEntity?

    @Query("SELECT * FROM `video_project` ORDER BY `last_update_time` DESC")
    suspend fun loadAll(): List<VideoProjectRoomEntity>

    /**
     * Room finds the row to delete by the entity's id alone.
     */
    @Delete
    suspend fun delete(project: VideoProjectRoomEntity)

    /**
     * Re-emits after any write to video_project, with null while the id has no row.
     */
    @Query("SELECT * FROM `video_project` WHERE `id` = :id")
    fun observeProject(id: String): Flow<VideoProjectRoomEntity?>
}
