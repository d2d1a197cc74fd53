/*
 * Supplies the UPDATE OR ABORT statement for PlannerMediaDao_Impl.update. Placeholders 1 to 8
 * carry the new column values and placeholder 9 selects the row, so a constraint failure aborts
 * the statement.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal

internal class PlannerMediaUpdateAdapter : EntityDeleteOrUpdateAdapter<PlannerMediaLocal>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `planner_media` SET `id` = ?,`user_id` = ?,`media_type` = ?,`media_url` = ?,`media_source` = ?,`caption` = ?,`media_order` = ?,`media_hidden` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlannerMediaLocal) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.mediaType)
    statement.bindText(4, entity.mediaUrl)
    statement.bindText(5, entity.source)
    statement.bindText(6, entity.caption)
    statement.bindLong(7, entity.mediaOrder.toLong())
    val _tmp: Int = if (entity.hidden) 1 else 0
    statement.bindLong(8, _tmp.toLong())
    // This is the same id as placeholder 1, so the row's id never changes. An entity whose id has
    // no row updates nothing.
    statement.bindText(9, entity.id)
  }
}
