/*
 * Supplies the update statement that the DAO's upsert falls back to when an insert hits an
 * existing id; it rewrites every column of the row matched by id.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity

internal class TimelineProjectUpdateAdapter : EntityDeleteOrUpdateAdapter<TimelineProjectEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `timeline_project` SET `id` = ?,`data` = ?,`title` = ?,`thumbnail_path` = ?,`total_duration` = ?,`last_update_at` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 6 fill the SET list in column order; index 7 fills the WHERE clause.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TimelineProjectEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.data)
    statement.bindText(3, entity.title)
    val _tmpThumbnailPath: String? = entity.thumbnailPath
    if (_tmpThumbnailPath == null) {
      // Binding null clears any stored thumbnail path.
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpThumbnailPath)
    }
    statement.bindLong(5, entity.totalDuration)
    statement.bindLong(6, entity.lastUpdatedAt)
    // Binds id a second time for the WHERE clause; with both equal, the key stays unchanged.
    statement.bindText(7, entity.id)
  }
}
