/*
 * Supplies the insert SQL and bindings used by PlannerMediaDao_Impl.insertOrReplace, placing the
 * eight entity fields into placeholders 1 to 8 in column order. A row that clashes on a key is
 * replaced rather than rejected.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal

internal class PlannerMediaInsertAdapter : EntityInsertAdapter<PlannerMediaLocal>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `planner_media` (`id`,`user_id`,`media_type`,`media_url`,`media_source`,`caption`,`media_order`,`media_hidden`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlannerMediaLocal) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.mediaType)
    statement.bindText(4, entity.mediaUrl)
    statement.bindText(5, entity.source)
    statement.bindText(6, entity.caption)
    statement.bindLong(7, entity.mediaOrder.toLong())
    // hidden is stored as 0 or 1, which matches the reads that treat any non-zero value as true.
    val _tmp: Int = if (entity.hidden) 1 else 0
    statement.bindLong(8, _tmp.toLong())
  }
}
