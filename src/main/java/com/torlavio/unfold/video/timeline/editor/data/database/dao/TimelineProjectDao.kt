/*
 * Declares the queries, upsert and delete on timeline_project; save and delete locate rows by the
 * entity's id alone.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity
import kotlinx.coroutines.flow.Flow

@Dao interface TimelineProjectDao {
  /**
   * Most recently updated first.
   */
  @Query(value = "SELECT * from `timeline_project` ORDER BY `last_update_at` DESC")
  public suspend fun queryAll(): List<TimelineProjectEntity>

  /**
   * Re-emits whenever timeline_project changes; emits null while no row has this id.
   */
  @Query(value = "SELECT * from `timeline_project` WHERE `id` = :id")
  public fun observeQueryById(id: String): Flow<TimelineProjectEntity?>

  /**
   * Null when no row matches.
   */
  @Query(value = "SELECT * from `timeline_project` WHERE `id` = :id")
  public suspend fun queryById(id: String): TimelineProjectEntity?

  @Upsert
  public suspend fun save(project: TimelineProjectEntity)

  @Delete
  public suspend fun delete(project: TimelineProjectEntity)
}
