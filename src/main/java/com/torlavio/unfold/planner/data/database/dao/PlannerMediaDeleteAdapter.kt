/*
 * Supplies the DELETE statement and its binding for PlannerMediaDao_Impl.delete. Only the entity's
 * id is bound to the single placeholder, so its other fields are ignored.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal

internal class PlannerMediaDeleteAdapter : EntityDeleteOrUpdateAdapter<PlannerMediaLocal>() {
  protected override fun createQuery(): String = "DELETE FROM `planner_media` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlannerMediaLocal) {
    statement.bindText(1, entity.id)
  }
}
