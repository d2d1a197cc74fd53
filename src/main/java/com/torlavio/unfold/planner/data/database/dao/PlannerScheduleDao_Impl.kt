/*
 * Persists planner_schedule rows and reads them back for a PlannerScheduleDao, on top of a
 * RoomDatabase. Writes go through three statement adapters that are built once in init:
 * insert-or-replace, delete by id, and update by id. Each suspending write runs its batch inside
 * one transaction. The three observe methods return Flows that run their SELECT again whenever the
 * planner_schedule table changes. Each one maps columns to PlannerScheduleLocal by name, and a
 * NULL job_id or status becomes a Kotlin null.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * All database work goes through the injected RoomDatabase. The adapters below each hold their SQL
 * and binding logic and are reused for every call.
 */
class PlannerScheduleDao_Impl(
  private val db: RoomDatabase,
) : PlannerScheduleDao {
  /**
   * Built in init and shared by every insertOrReplace call.
   */
  private val insertAdapter: EntityInsertAdapter<PlannerScheduleLocal>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<PlannerScheduleLocal>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<PlannerScheduleLocal>

  init {
    this.insertAdapter = object : EntityInsertAdapter<PlannerScheduleLocal>() {
      // The nullif(?, 0) binds NULL when the id is 0, so an unsaved entity lets SQLite pick the
      // key if id is an integer primary key. OR REPLACE deletes any conflicting row and inserts
      // this one in its place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `planner_schedule` (`id`,`user_id`,`media_id`,`time`,`type`,`job_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlannerScheduleLocal) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.mediaId)
        statement.bindLong(4, entity.time)
        statement.bindText(5, entity.type)
        // Nullable columns need an explicit bindNull, because bindLong and bindText take only
        // non-null values.
        val _tmpJobId: Long? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpJobId)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStatus)
        }
      }
    }
    // Only the id is bound, so rows are matched by key alone and the entity's other fields play no
    // part.
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<PlannerScheduleLocal>() {
      protected override fun createQuery(): String = "DELETE FROM `planner_schedule` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannerScheduleLocal) {
        statement.bindLong(1, entity.id)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<PlannerScheduleLocal>() {
      // The id is both set and matched, and both take entity.id, so the key never changes. An
      // entity whose id matches no row updates nothing. OR ABORT makes a constraint violation fail
      // the statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `planner_schedule` SET `id` = ?,`user_id` = ?,`media_id` = ?,`time` = ?,`type` = ?,`job_id` = ?,`status` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannerScheduleLocal) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.mediaId)
        statement.bindLong(4, entity.time)
        statement.bindText(5, entity.type)
        val _tmpJobId: Long? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpJobId)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStatus)
        }
        // Parameter 8 is the WHERE key and must be the same id as parameter 1.
        statement.bindLong(8, entity.id)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so the whole vararg batch
   * commits together. If one row throws, the earlier rows are rolled back as well.
   */
  public override suspend fun insertOrReplace(vararg schedules: PlannerScheduleLocal): Unit =
      performSuspending(db, false, true) { _connection ->
    insertAdapter.insert(_connection, schedules)
  }

  /**
   * The DELETE runs once for each entity in the batch, all within the same transaction.
   */
  public override suspend fun delete(vararg schedules: PlannerScheduleLocal): Unit =
      performSuspending(db, false, true) { _connection ->
    deleteAdapter.handleMultiple(_connection, schedules)
  }

  /**
   * Same transaction handling as delete, with one UPDATE for each entity.
   */
  public override suspend fun update(vararg schedules: PlannerScheduleLocal): Unit =
      performSuspending(db, false, true) { _connection ->
    updateAdapter.handleMultiple(_connection, schedules)
  }

  public override fun observeAll(after: Long): Flow<List<PlannerScheduleLocal>> {
    val _sql: String = "SELECT * FROM planner_schedule WHERE time >= ? ORDER BY time"
    // The table name is what the Flow watches. Any write to planner_schedule, including one made
    // through this DAO, makes the query run again and emits a fresh list.
    return createFlow(db, false, arrayOf("planner_schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The comparison is inclusive, so a schedule at exactly `after` is kept. Rows come back
        // earliest first.
        _stmt.bindLong(_argIndex, after)
        // The column positions are looked up by name once per query run, before the loop. If the
        // result lacks any of these columns, this throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "media_id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "job_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<PlannerScheduleLocal> = mutableListOf()
        // Each call to step moves to the next row. With no matching rows the loop never runs and
        // an empty list is emitted.
        while (_stmt.step()) {
          val _item: PlannerScheduleLocal
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpJobId: Long?
          if (_stmt.isNull(_columnIndexOfJobId)) {
            _tmpJobId = null
          } else {
            _tmpJobId = _stmt.getLong(_columnIndexOfJobId)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          _item = PlannerScheduleLocal(_tmpId,_tmpUserId,_tmpMediaId,_tmpTime,_tmpType,_tmpJobId,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even if mapping throws, so a failed emission does not leak the
        // prepared statement.
        _stmt.close()
      }
    }
  }

  public override fun observeAllForUser(userId: String, after: Long): Flow<List<PlannerScheduleLocal>> {
    // Unlike observeAll, the time test here is strict. With after = 1000, a schedule at time 1000
    // appears in observeAll but not in this query. It also matches user_id exactly.
    val _sql: String = "SELECT * FROM planner_schedule WHERE user_id = ? AND time > ? ORDER BY time"
    return createFlow(db, false, arrayOf("planner_schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter 1 is the user_id placeholder and parameter 2 is time, in the order they appear
        // in the SQL.
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, after)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "media_id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "job_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<PlannerScheduleLocal> = mutableListOf()
        // Row mapping is the same as in observeAll, so a change to the column set must be made in
        // all three readers.
        while (_stmt.step()) {
          val _item: PlannerScheduleLocal
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpJobId: Long?
          if (_stmt.isNull(_columnIndexOfJobId)) {
            _tmpJobId = null
          } else {
            _tmpJobId = _stmt.getLong(_columnIndexOfJobId)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          _item = PlannerScheduleLocal(_tmpId,_tmpUserId,_tmpMediaId,_tmpTime,_tmpType,_tmpJobId,_tmpStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeForMedia(mediaId: String, after: Long): Flow<PlannerScheduleLocal?> {
    // DESC with LIMIT 1 picks the latest schedule after `after`, not the nearest one. For times
    // 1100 and 1500 with after = 1000, this emits the row at 1500. A row at exactly 1000 is
    // excluded.
    val _sql: String = "SELECT * FROM planner_schedule WHERE media_id = ? AND time > ? ORDER BY time DESC LIMIT 1"
    return createFlow(db, false, arrayOf("planner_schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, after)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "media_id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "job_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: PlannerScheduleLocal?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaId: String
          _tmpMediaId = _stmt.getText(_columnIndexOfMediaId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpJobId: Long?
          if (_stmt.isNull(_columnIndexOfJobId)) {
            _tmpJobId = null
          } else {
            _tmpJobId = _stmt.getLong(_columnIndexOfJobId)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          // Arguments are passed by position: id, userId, mediaId, time, type, jobId, status. This
          // must match the order of the PlannerScheduleLocal constructor.
          _result = PlannerScheduleLocal(_tmpId,_tmpUserId,_tmpMediaId,_tmpTime,_tmpType,_tmpJobId,_tmpStatus)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps straight to a Long or String binding with no
     * type converter.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
