/*
 * Implements PlannerMediaDao over the planner_media table. The three write methods pass their
 * vararg entities to the insert, delete and update adapters built in init, each inside a write
 * transaction on __db. The read methods prepare a SQL string, bind the user, source or id
 * arguments starting at index 1, find column positions by name, and turn each row into a
 * PlannerMediaLocal. The two observer methods wrap that read in a Flow tied to planner_media, so a
 * new list is produced when the table changes; the other reads run once per call. Every statement
 * prepared here is closed in a finally block, even when reading a row throws.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds one database handle and one adapter per kind of write. The adapter classes define only the
 * SQL and how an entity is bound to it, so connection and transaction handling all comes from
 * __db.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class PlannerMediaDao_Impl(
  __db: RoomDatabase,
) : PlannerMediaDao {
  /**
   * Source of connections for every method; all reads and writes go through performSuspending or
   * createFlow on it.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertOrReplace; its INSERT OR REPLACE replaces a row that clashes on a key instead of
   * failing.
   */
  private val __insertAdapterOfPlannerMediaLocal: EntityInsertAdapter<PlannerMediaLocal>

  /**
   * Used by delete; rows are matched by id alone.
   */
  private val __deleteAdapterOfPlannerMediaLocal: EntityDeleteOrUpdateAdapter<PlannerMediaLocal>

  /**
   * Used by update; rows are matched by id, and a media whose id has no row changes nothing.
   */
  private val __updateAdapterOfPlannerMediaLocal: EntityDeleteOrUpdateAdapter<PlannerMediaLocal>
  /**
   * The constructor parameter shadows the field, so this. is needed to assign it. Each adapter is
   * built once and reused on every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPlannerMediaLocal = PlannerMediaInsertAdapter()
    this.__deleteAdapterOfPlannerMediaLocal = PlannerMediaDeleteAdapter()
    this.__updateAdapterOfPlannerMediaLocal = PlannerMediaUpdateAdapter()
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so a batch of medias is stored as a
   * whole or, if one fails, not at all.
   */
  public override suspend fun insertOrReplace(vararg medias: PlannerMediaLocal): Unit = performSuspending(__db, false, true) { _connection ->
    this.__insertAdapterOfPlannerMediaLocal.insert(_connection, medias)
  }

  /**
   * Deletes each media by its id in one transaction; a media whose id has no row is skipped
   * without error.
   */
  public override suspend fun delete(vararg medias: PlannerMediaLocal): Unit = performSuspending(__db, false, true) { _connection ->
    this.__deleteAdapterOfPlannerMediaLocal.handleMultiple(_connection, medias)
  }

  /**
   * Each entity's fields overwrite the row with the same id, all in one write transaction. An
   * abort on one entity rolls back the earlier ones in the batch.
   */
  public override suspend fun update(vararg medias: PlannerMediaLocal): Unit = performSuspending(__db, false, true) { _connection ->
    this.__updateAdapterOfPlannerMediaLocal.handleMultiple(_connection, medias)
  }

  /**
   * Emits the hidden medias of userId from every source, sorted by media_order. createFlow reruns
   * the query whenever planner_media is invalidated, so the Flow yields a fresh list after each
   * write to the table.
   */
  public override fun observerHiddenMedias(userId: String): Flow<List<PlannerMediaLocal>> {
    val _sql: String = "SELECT * FROM planner_media WHERE user_id = ? AND media_hidden = 1 ORDER BY media_order"
    return createFlow(__db, false, arrayOf("planner_media")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Positions are looked up by name rather than assumed from the order of SELECT *, and a
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
        val _columnIndexOfMediaSource: Int = getColumnIndexOrThrow(_stmt, "media_source")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfMediaOrder: Int = getColumnIndexOrThrow(_stmt, "media_order")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "media_hidden")
        val _result: MutableList<PlannerMediaLocal> = mutableListOf()
        // step() advances one row and returns false after the last, so when no rows match the
        // result is an empty list, not null.
        while (_stmt.step()) {
          val _item: PlannerMediaLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaUrl: String
          _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfMediaSource)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpMediaOrder: Int
          // media_order is read as a 64-bit value and narrowed by toInt(), which keeps only the
          // low 32 bits.
          _tmpMediaOrder = _stmt.getLong(_columnIndexOfMediaOrder).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          // Any non-zero stored value counts as hidden: 1 or 2 give true, and only 0 gives false.
          _tmpHidden = _tmp != 0
          _item = PlannerMediaLocal(_tmpId,_tmpUserId,_tmpMediaType,_tmpMediaUrl,_tmpSource,_tmpCaption,_tmpMediaOrder,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as observerHiddenMedias, but limited to rows that are not hidden and whose
   * media_source is the literal 'LOCAL', sorted by media_order.
   */
  public override fun observerLocalAddedMedias(userId: String): Flow<List<PlannerMediaLocal>> {
    val _sql: String = "SELECT * FROM planner_media WHERE user_id = ? AND media_source = 'LOCAL' AND media_hidden = 0 ORDER BY media_order"
    return createFlow(__db, false, arrayOf("planner_media")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
        val _columnIndexOfMediaSource: Int = getColumnIndexOrThrow(_stmt, "media_source")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfMediaOrder: Int = getColumnIndexOrThrow(_stmt, "media_order")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "media_hidden")
        val _result: MutableList<PlannerMediaLocal> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlannerMediaLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaUrl: String
          _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfMediaSource)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpMediaOrder: Int
          _tmpMediaOrder = _stmt.getLong(_columnIndexOfMediaOrder).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          _item = PlannerMediaLocal(_tmpId,_tmpUserId,_tmpMediaType,_tmpMediaUrl,_tmpSource,_tmpCaption,_tmpMediaOrder,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read on a read-only connection without a transaction. Returns the non-hidden rows of
   * one user and source in media_order, or an empty list.
   */
  public override suspend fun visibleMedias(userId: String, source: String): List<PlannerMediaLocal> {
    val _sql: String = "SELECT * FROM planner_media WHERE user_id = ? AND media_source = ? AND media_hidden = 0 ORDER BY media_order"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Placeholders are numbered from 1 in SQL order: 1 is user_id and 2 is media_source.
        _argIndex = 2
        _stmt.bindText(_argIndex, source)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
        val _columnIndexOfMediaSource: Int = getColumnIndexOrThrow(_stmt, "media_source")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfMediaOrder: Int = getColumnIndexOrThrow(_stmt, "media_order")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "media_hidden")
        val _result: MutableList<PlannerMediaLocal> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlannerMediaLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaUrl: String
          _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfMediaSource)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpMediaOrder: Int
          _tmpMediaOrder = _stmt.getLong(_columnIndexOfMediaOrder).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          _item = PlannerMediaLocal(_tmpId,_tmpUserId,_tmpMediaType,_tmpMediaUrl,_tmpSource,_tmpCaption,_tmpMediaOrder,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one media by id. Only the first returned row is read, and when no row matches the
   * result is null.
   */
  public override suspend fun mediaById(mediaId: String): PlannerMediaLocal? {
    val _sql: String = "SELECT * FROM planner_media WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mediaId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
        val _columnIndexOfMediaSource: Int = getColumnIndexOrThrow(_stmt, "media_source")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfMediaOrder: Int = getColumnIndexOrThrow(_stmt, "media_order")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "media_hidden")
        val _result: PlannerMediaLocal?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaUrl: String
          _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfMediaSource)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpMediaOrder: Int
          _tmpMediaOrder = _stmt.getLong(_columnIndexOfMediaOrder).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          _result = PlannerMediaLocal(_tmpId,_tmpUserId,_tmpMediaType,_tmpMediaUrl,_tmpSource,_tmpCaption,_tmpMediaOrder,_tmpHidden)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts a user's rows for one source including hidden ones, unlike visibleMedias, which keeps
   * only rows with media_hidden = 0.
   */
  public override suspend fun countOfAddedMedia(userId: String, source: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM planner_media WHERE user_id = ? AND media_source = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, source)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) is the only result column, so it is read by position 0 instead of by name.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built on each call because its length depends on ids: for three ids the SQL
   * ends in id in (?,?,?) ORDER BY media_order.
   */
  public override suspend fun mediasInIdList(ids: List<String>): List<PlannerMediaLocal> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM planner_media WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY media_order")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in list order to placeholders 1..n. Results still come back sorted by
        // media_order, not in the order of ids. An id with no row is simply absent, and a repeated
        // id still yields its row once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
        val _columnIndexOfMediaSource: Int = getColumnIndexOrThrow(_stmt, "media_source")
        val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
        val _columnIndexOfMediaOrder: Int = getColumnIndexOrThrow(_stmt, "media_order")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "media_hidden")
        val _result: MutableList<PlannerMediaLocal> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PlannerMediaLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpMediaUrl: String
          _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfMediaSource)
          val _tmpCaption: String
          _tmpCaption = _stmt.getText(_columnIndexOfCaption)
          val _tmpMediaOrder: Int
          _tmpMediaOrder = _stmt.getLong(_columnIndexOfMediaOrder).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          _item_1 = PlannerMediaLocal(_tmpId,_tmpUserId,_tmpMediaType,_tmpMediaUrl,_tmpSource,_tmpCaption,_tmpMediaOrder,_tmpHidden)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no type converters: every column maps directly to String, Int or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
