/*
 * Persists one undo step in the undo_log table as a query string, together with the entity type,
 * statement type and entity id it concerns.
 */
package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.StatementType
import java.io.Serializable

@DatabaseTable(tableName = "undo_log")
open class UndoLog : Serializable {

    /**
     * The database assigns this on insert; it stays 0 until then.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = "query")
    var query: String? = null

    @DatabaseField(columnName = "ent_type", dataType = DataType.ENUM_STRING)
    var entityType: EntityType? = null

    @DatabaseField(columnName = "statement_type", dataType = DataType.ENUM_STRING)
    var statementType: StatementType? = null

    @DatabaseField(columnName = "entity_id")
    var entityId: Int? = null

    constructor()

    constructor(query: String) {
        this.query = query
    }

    /**
     * Identity rests on id alone, so two logs that have not been inserted yet, both with id 0, are
     * equal. The exact class check keeps a subclass instance from ever equalling a plain UndoLog.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UndoLog
        return id == other.id
    }

    override fun hashCode(): Int = id
}
