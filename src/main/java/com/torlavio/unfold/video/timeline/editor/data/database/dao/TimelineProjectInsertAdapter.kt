/*
 * Supplies the insert statement for a project and binds its six fields in column order; the DAO's
 * save tries it first as part of an upsert.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity

internal class TimelineProjectInsertAdapter : EntityInsertAdapter<TimelineProjectEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `timeline_project` (`id`,`data`,`title`,`thumbnail_path`,`total_duration`,`last_update_at`) VALUES (?,?,?,?,?,?)"

  /**
   * Indexes are 1-based and follow createQuery's column list.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TimelineProjectEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.data)
    statement.bindText(3, entity.title)
    val _tmpThumbnailPath: String? = entity.thumbnailPath
    // thumbnail_path alone is nullable, so null needs bindNull.
    if (_tmpThumbnailPath == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpThumbnailPath)
    }
    statement.bindLong(5, entity.totalDuration)
    statement.bindLong(6, entity.lastUpdatedAt)
  }
}
