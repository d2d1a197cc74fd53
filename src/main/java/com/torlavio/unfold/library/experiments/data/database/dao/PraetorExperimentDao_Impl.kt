/*
 * Implements the experiment DAO on a RoomDatabase by running each operation as a Callable through
 * CoroutinesRoom.execute. Writes wrap their statement in an explicit begin/end transaction. Reads
 * bind arguments into a pooled RoomSQLiteQuery and map cursor columns into
 * PraetorExperimentEntity. Every Callable first opens a child Sentry span when a span is already
 * active, and finishes it in a finally block. The two open methods reuse the abstract class's
 * bodies inside withTransaction, so the calls they make share one transaction.
 */
package com.torlavio.unfold.library.experiments.data.database.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

import com.torlavio.unfold.library.experiments.data.database.entity.PraetorExperimentEntity

import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("ktlint")
internal class PraetorExperimentDao_Impl(
  __db: RoomDatabase,
) : PraetorExperimentDao() {
  private val __db: RoomDatabase

  /**
   * Holds the insert statement and its binding logic; insertExperiments runs it once per list
   * element.
   */
  private val __insertionAdapterOfPraetorExperimentEntity:
      EntityInsertionAdapter<PraetorExperimentEntity>

  /**
   * Shares one compiled DELETE statement; each clearExperiments call must pair acquire with
   * release.
   */
  private val __preparedStmtOfClearExperiments: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfPraetorExperimentEntity = object :
        EntityInsertionAdapter<PraetorExperimentEntity>(__db) {
      // With OR ABORT, a constraint conflict such as a duplicate primary key fails the statement
      // and throws, instead of replacing or skipping the row.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `praetor_experiments` (`id`,`name`,`variant`,`segment_name`,`status`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: PraetorExperimentEntity) {
        // A null id is bound as SQL NULL, leaving the stored value to the column's own definition.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id.toLong())
        }
        // Placeholder indexes are 1-based and must follow the column list in createQuery: 2 name,
        // 3 variant, 4 segment_name, 5 status.
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.variant)
        statement.bindString(4, entity.segmentName)
        statement.bindString(5, entity.status)
      }
    }
    this.__preparedStmtOfClearExperiments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM praetor_experiments"
        return _query
      }
    }
  }

  public override suspend fun insertExperiments(experiments: List<PraetorExperimentEntity>) {
    // The true flag marks this Callable as a write that runs in a transaction.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Tracing is optional: with no active span, _sentry_tx stays null and every span call
        // below is skipped.
        val _status: ISpan? = Sentry.getSpan()
        var _sentry_tx: ISpan? = null
        if (_status != null) {
          _sentry_tx =
              _status.startChild("db.sql.room", "com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao")
        }
        // All rows go in under one transaction, so a single aborted row rolls back the whole list
        // and none are stored.
        __db.beginTransaction()
        try {
          __insertionAdapterOfPraetorExperimentEntity.insert(experiments)
          __db.setTransactionSuccessful()
          if (_sentry_tx != null) {
            // The OK status is set only on the success path; if insert throws, the span is
            // finished without a status.
            _sentry_tx.setStatus(SpanStatus.OK)
          }
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back.
          __db.endTransaction()
          if (_sentry_tx != null) {
            _sentry_tx.finish()
          }
        }
      }
    })
  }

  public override suspend fun clearExperiments() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _status: ISpan? = Sentry.getSpan()
        var _sentry_tx: ISpan? = null
        if (_status != null) {
          _sentry_tx =
              _status.startChild("db.sql.room", "com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao")
        }
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared holder even if the transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearExperiments.acquire()
        try {
          __db.beginTransaction()
          try {
            // The number of deleted rows is returned by executeUpdateDelete but not used.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            if (_sentry_tx != null) {
              _sentry_tx.setStatus(SpanStatus.OK)
            }
          } finally {
            __db.endTransaction()
            if (_sentry_tx != null) {
              _sentry_tx.finish()
            }
          }
        } finally {
          __preparedStmtOfClearExperiments.release(_stmt)
        }
      }
    })
  }

  public override suspend fun getActiveExperiment(experimentName: String):
      PraetorExperimentEntity? {
    val _sql: String =
        "SELECT * FROM praetor_experiments WHERE name = ? AND status = 'ACTIVE'"
    // Takes a pooled query sized for one argument; it must be released exactly once, which happens
    // in the finally block.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, experimentName)
    // The signal lets coroutine cancellation interrupt the running query.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The false flag means this read is not wrapped in its own transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PraetorExperimentEntity?> {
      public override fun call(): PraetorExperimentEntity? {
        val _status: ISpan? = Sentry.getSpan()
        var _sentry_tx: ISpan? = null
        if (_status != null) {
          _sentry_tx =
              _status.startChild("db.sql.room", "com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao")
        }
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are resolved by name once per query and throw if a column is missing
          // from the result.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfVariant: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "variant")
          val _cursorIndexOfSegmentName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "segment_name")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _result: PraetorExperimentEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpVariant: String
            _tmpVariant = _cursor.getString(_cursorIndexOfVariant)
            val _tmpSegmentName: String
            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            _result =
                PraetorExperimentEntity(_tmpId,_tmpName,_tmpVariant,_tmpSegmentName,_tmpStatus)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the span is finished and the query returned to the pool,
          // and all three steps run even when mapping throws.
          _cursor.close()
          if (_sentry_tx != null) {
            _sentry_tx.finish()
          }
          _statement.release()
        }
      }
    })
  }

  /**
   * Works the same way as getActiveExperiment but has no status filter, so a row of any status can
   * be returned.
   */
  public override suspend fun getExperiment(experimentName: String): PraetorExperimentEntity? {
    val _sql: String =
        "SELECT * FROM praetor_experiments WHERE name = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, experimentName)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PraetorExperimentEntity?> {
      public override fun call(): PraetorExperimentEntity? {
        val _status: ISpan? = Sentry.getSpan()
        var _sentry_tx: ISpan? = null
        if (_status != null) {
          _sentry_tx =
              _status.startChild("db.sql.room", "com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao")
        }
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfVariant: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "variant")
          val _cursorIndexOfSegmentName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "segment_name")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _result: PraetorExperimentEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpVariant: String
            _tmpVariant = _cursor.getString(_cursorIndexOfVariant)
            val _tmpSegmentName: String
            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            _result =
                PraetorExperimentEntity(_tmpId,_tmpName,_tmpVariant,_tmpSegmentName,_tmpStatus)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          if (_sentry_tx != null) {
            _sentry_tx.finish()
          }
          _statement.release()
        }
      }
    })
  }

  /**
   * withTransaction runs the inherited body on the transaction dispatcher and commits when the
   * block completes without throwing.
   */
  public override suspend fun loadExperiment(
    experimentName: String,
    filterActive: Boolean,
  ): PraetorExperimentEntity? = __db.withTransaction {
      // The inherited body calls back into this class's getActiveExperiment or getExperiment,
      // which then run inside this transaction.
      super@PraetorExperimentDao_Impl.loadExperiment(experimentName, filterActive) 
  }

  public override suspend fun updateExperimentData(experiments: List<PraetorExperimentEntity>):
      Unit = __db.withTransaction {
      // Inside this transaction, the inner begin/end pairs in clearExperiments and
      // insertExperiments nest in the outer one. If the insert fails, the delete is rolled back
      // too and the old rows remain.
      super@PraetorExperimentDao_Impl.updateExperimentData(experiments) 
  }

  public override suspend fun loadExperiments(): List<PraetorExperimentEntity> {
    val _sql: String = "SELECT * FROM praetor_experiments"
    // This query takes no arguments, so the pooled query has zero bind slots.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PraetorExperimentEntity>> {
      public override fun call(): List<PraetorExperimentEntity> {
        val _status: ISpan? = Sentry.getSpan()
        var _sentry_tx: ISpan? = null
        if (_status != null) {
          _sentry_tx =
              _status.startChild("db.sql.room", "com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao")
        }
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfVariant: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "variant")
          val _cursorIndexOfSegmentName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "segment_name")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          // The list is presized to the cursor's row count.
          val _result: MutableList<PraetorExperimentEntity> =
              ArrayList<PraetorExperimentEntity>(_cursor.getCount())
          // moveToNext starts before the first row, so every row is visited; an empty table yields
          // an empty list.
          while (_cursor.moveToNext()) {
            val _item: PraetorExperimentEntity
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpVariant: String
            _tmpVariant = _cursor.getString(_cursorIndexOfVariant)
            val _tmpSegmentName: String
            _tmpSegmentName = _cursor.getString(_cursorIndexOfSegmentName)
            val _tmpStatus: String
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            _item =
                PraetorExperimentEntity(_tmpId,_tmpName,_tmpVariant,_tmpSegmentName,_tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          if (_sentry_tx != null) {
            _sentry_tx.finish()
          }
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * An empty list is returned because every column maps directly to Int or String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
