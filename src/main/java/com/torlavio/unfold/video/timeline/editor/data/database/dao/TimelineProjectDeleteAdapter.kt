/*
 * Supplies the delete statement for a project and binds its id, the table's primary key, as the
 * only parameter.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity

internal class TimelineProjectDeleteAdapter : EntityDeleteOrUpdateAdapter<TimelineProjectEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `timeline_project` WHERE `id` = ?"

  /**
   * Other entity fields play no part in which row goes.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TimelineProjectEntity) {
    statement.bindText(1, entity.id)
  }
}
