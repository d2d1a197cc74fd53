/*
 * Carries out each EventQueueDao operation as a prepared SQLite statement run through
 * performSuspending. The two reads run read-only outside a transaction, while insert, delete and
 * the error increment run writable inside a transaction. Reads find the four columns by name and
 * build TrackerQueueRow objects row by row. Every statement is closed in a finally block, whether
 * or not it throws. Inserts go through one adapter built at construction, which binds a row's
 * fields in column order.
 */
package com.lorroza.android.tracker2.queue

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length")
internal class EventQueueDao_Impl(
    private val __db: RoomDatabase,
) : EventQueueDao {
    private val __insertAdapterOfTrackerQueueRow: EntityInsertAdapter<TrackerQueueRow>

    init {
        this.__insertAdapterOfTrackerQueueRow =
            object : EntityInsertAdapter<TrackerQueueRow>() {
                // nullif turns an id of 0 into NULL, so SQLite's AUTOINCREMENT picks the key. A
                // row built with id 0 gets a fresh id, any other id is stored as given, and an id
                // that already exists aborts the insert with a constraint error.
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `track_event_queue` (`id`,`event_payload`,`error_count`,`create_date`) VALUES (nullif(?, 0),?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: TrackerQueueRow,
                ) {
                    // Placeholders are 1-based and follow the column list: id, event_payload,
                    // error_count, create_date.
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.eventPayload)
                    statement.bindLong(3, entity.errorCount)
                    statement.bindLong(4, entity.createDate)
                }
            }
    }

    /**
     * Returns the row id reported by the adapter, which is the newly assigned key when id 0 was
     * bound.
     */
    public override suspend fun insert(row: TrackerQueueRow): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfTrackerQueueRow.insertAndReturnId(_connection, row)
        }

    public override suspend fun queryById(id: Long): TrackerQueueRow {
        val _sql: String = "SELECT * FROM track_event_queue WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // Indexes are resolved from the statement before stepping; a missing column throws
                // at once.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEventPayload: Int = getColumnIndexOrThrow(_stmt, "event_payload")
                val _columnIndexOfErrorCount: Int = getColumnIndexOrThrow(_stmt, "error_count")
                val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
                val _result: TrackerQueueRow
                // Only the first matching row is read; because id is the primary key, there is at
                // most one.
                if (_stmt.step()) {
                    _result =
                        TrackerQueueRow(
                            id = _stmt.getLong(_columnIndexOfId),
                            eventPayload = _stmt.getText(_columnIndexOfEventPayload),
                            errorCount = _stmt.getLong(_columnIndexOfErrorCount),
                            createDate = _stmt.getLong(_columnIndexOfCreateDate),
                        )
                } else {
                    // An id with no row throws IllegalStateException rather than returning null,
                    // so callers must pass an id that exists.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorroza.android.tracker2.queue.TrackerQueueRow'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAllSorted(): List<TrackerQueueRow> {
        val _sql: String = "SELECT * FROM track_event_queue ORDER BY error_count ASC, create_date ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfEventPayload: Int = getColumnIndexOrThrow(_stmt, "event_payload")
                val _columnIndexOfErrorCount: Int = getColumnIndexOrThrow(_stmt, "error_count")
                val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
                // An empty table yields an empty list, not an error.
                val _result: MutableList<TrackerQueueRow> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TrackerQueueRow =
                        TrackerQueueRow(
                            id = _stmt.getLong(_columnIndexOfId),
                            eventPayload = _stmt.getText(_columnIndexOfEventPayload),
                            errorCount = _stmt.getLong(_columnIndexOfErrorCount),
                            createDate = _stmt.getLong(_columnIndexOfCreateDate),
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE from track_event_queue WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // One step runs the delete; an id with no row changes nothing and raises nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun incrementErrorById(id: Long) {
        val _sql: String = "UPDATE track_event_queue SET error_count = error_count + 1 WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // The count is raised inside SQL without being read back first, so a row at 2
                // becomes 3; an unknown id leaves the table unchanged.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No type converters are needed because every column maps directly to Long or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
