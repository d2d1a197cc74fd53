/*
 * Implements PlannerConnectedAccountDao over a RoomDatabase by preparing SQL statements on a
 * connection, binding arguments and mapping result rows into PlannerConnectedAccountLocal. Writes
 * go through three adapters built once in init (insert-or-replace, delete by user_id and update by
 * user_id), and performSuspending runs each of them in a writable transaction. Reads look up
 * column indexes by name, step the statement and pass the eight columns to the entity constructor
 * in the order the adapters bind them. The two observe methods wrap their query in createFlow on
 * connected_account, so the query reruns after writes to that table.
 */
package com.torlavio.unfold.planner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.planner.data.database.entity.PlannerConnectedAccountLocal
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PlannerConnectedAccountDao_Impl(
  __db: RoomDatabase,
) : PlannerConnectedAccountDao {
  /**
   * Database handle used by every flow and suspend call below; it is assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every saveConnectedAccount call.
   */
  private val __insertAdapterOfPlannerConnectedAccountLocal:
      EntityInsertAdapter<PlannerConnectedAccountLocal>

  /**
   * Reused by deleteAccount. It matches rows only on user_id, so the other fields of the passed
   * entity play no part.
   */
  private val __deleteAdapterOfPlannerConnectedAccountLocal:
      EntityDeleteOrUpdateAdapter<PlannerConnectedAccountLocal>

  /**
   * Reused by update. The WHERE clause keys on user_id, so the entity's userId chooses the row to
   * overwrite.
   */
  private val __updateAdapterOfPlannerConnectedAccountLocal:
      EntityDeleteOrUpdateAdapter<PlannerConnectedAccountLocal>
  init {
    this.__db = __db
    this.__insertAdapterOfPlannerConnectedAccountLocal = object :
        EntityInsertAdapter<PlannerConnectedAccountLocal>() {
      // With OR REPLACE, a row that clashes with an existing one on a unique or primary key makes
      // SQLite delete the old row and insert this one, rather than fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `connected_account` (`user_id`,`username`,`account_type`,`profile_picture_url`,`token`,`connected_time`,`expires_in`,`last_access_time`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list of the INSERT: user_id is 1 and
      // last_access_time is 8.
      protected override fun bind(statement: SQLiteStatement, entity: PlannerConnectedAccountLocal) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.accountType)
        val _tmpProfilePictureUrl: String? = entity.profilePictureUrl
        // profilePictureUrl is the only nullable field, so it is the one column that may be bound
        // as SQL NULL; the reads check isNull on the same column.
        if (_tmpProfilePictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpProfilePictureUrl)
        }
        statement.bindText(5, entity.token)
        statement.bindLong(6, entity.connectedTime)
        statement.bindLong(7, entity.expiresIn)
        statement.bindLong(8, entity.lastAccessTime)
      }
    }
    this.__deleteAdapterOfPlannerConnectedAccountLocal = object :
        EntityDeleteOrUpdateAdapter<PlannerConnectedAccountLocal>() {
      // Deleting an account whose user_id matches no row changes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `connected_account` WHERE `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannerConnectedAccountLocal) {
        statement.bindText(1, entity.userId)
      }
    }
    this.__updateAdapterOfPlannerConnectedAccountLocal = object :
        EntityDeleteOrUpdateAdapter<PlannerConnectedAccountLocal>() {
      // OR ABORT makes a constraint clash roll back this statement and throw. When no row has the
      // user_id, nothing changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `connected_account` SET `user_id` = ?,`username` = ?,`account_type` = ?,`profile_picture_url` = ?,`token` = ?,`connected_time` = ?,`expires_in` = ?,`last_access_time` = ? WHERE `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannerConnectedAccountLocal) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.accountType)
        val _tmpProfilePictureUrl: String? = entity.profilePictureUrl
        if (_tmpProfilePictureUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpProfilePictureUrl)
        }
        statement.bindText(5, entity.token)
        statement.bindLong(6, entity.connectedTime)
        statement.bindLong(7, entity.expiresIn)
        statement.bindLong(8, entity.lastAccessTime)
        // Placeholder 9 is the WHERE argument and reuses entity.userId, so placeholder 1 writes
        // back the same id and the row keeps its key.
        statement.bindText(9, entity.userId)
      }
    }
  }

  /**
   * Emits the whole table newest first. For example, rows accessed at 100, 300 and 200 arrive as
   * 300, 200, 100, and an empty table emits an empty list.
   */
  public override fun observeConnectedAccounts(): Flow<List<PlannerConnectedAccountLocal>> {
    val _sql: String = "SELECT * FROM connected_account ORDER BY last_access_time DESC"
    // The false flag runs the query outside a transaction. Naming connected_account makes Room
    // rerun this block and emit a fresh list after writes to that table.
    return createFlow(__db, false, arrayOf("connected_account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by column name because SELECT * gives no fixed order. A missing
        // column throws here, before any row is read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_stmt, "profile_picture_url")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfConnectedTime: Int = getColumnIndexOrThrow(_stmt, "connected_time")
        val _columnIndexOfExpiresIn: Int = getColumnIndexOrThrow(_stmt, "expires_in")
        val _columnIndexOfLastAccessTime: Int = getColumnIndexOrThrow(_stmt, "last_access_time")
        val _result: MutableList<PlannerConnectedAccountLocal> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: PlannerConnectedAccountLocal
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpAccountType: String
          _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
          // The null check comes before getText, so a NULL column becomes Kotlin null.
          val _tmpProfilePictureUrl: String?
          if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
            _tmpProfilePictureUrl = null
          } else {
            _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
          }
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpConnectedTime: Long
          _tmpConnectedTime = _stmt.getLong(_columnIndexOfConnectedTime)
          val _tmpExpiresIn: Long
          _tmpExpiresIn = _stmt.getLong(_columnIndexOfExpiresIn)
          val _tmpLastAccessTime: Long
          _tmpLastAccessTime = _stmt.getLong(_columnIndexOfLastAccessTime)
          // Arguments must follow the constructor's parameter order. Swapping two String or two
          // Long values would still compile but would put data in the wrong fields.
          _item = PlannerConnectedAccountLocal(_tmpUserId,_tmpUsername,_tmpAccountType,_tmpProfilePictureUrl,_tmpToken,_tmpConnectedTime,_tmpExpiresIn,_tmpLastAccessTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeConnectedAccountById(userId: String): Flow<PlannerConnectedAccountLocal?> {
    val _sql: String = "SELECT * FROM connected_account WHERE user_id = ? ORDER BY last_access_time DESC LIMIT 1"
    // Like observeConnectedAccounts, this flow reruns on writes to connected_account, including
    // writes to rows of other users.
    return createFlow(__db, false, arrayOf("connected_account")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The userId is bound to the single ? before the first step; binding is 1-based here too.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_stmt, "profile_picture_url")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfConnectedTime: Int = getColumnIndexOrThrow(_stmt, "connected_time")
        val _columnIndexOfExpiresIn: Int = getColumnIndexOrThrow(_stmt, "expires_in")
        val _columnIndexOfLastAccessTime: Int = getColumnIndexOrThrow(_stmt, "last_access_time")
        val _result: PlannerConnectedAccountLocal?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpAccountType: String
          _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
          val _tmpProfilePictureUrl: String?
          if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
            _tmpProfilePictureUrl = null
          } else {
            _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
          }
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpConnectedTime: Long
          _tmpConnectedTime = _stmt.getLong(_columnIndexOfConnectedTime)
          val _tmpExpiresIn: Long
          _tmpExpiresIn = _stmt.getLong(_columnIndexOfExpiresIn)
          val _tmpLastAccessTime: Long
          _tmpLastAccessTime = _stmt.getLong(_columnIndexOfLastAccessTime)
          _result = PlannerConnectedAccountLocal(_tmpUserId,_tmpUsername,_tmpAccountType,_tmpProfilePictureUrl,_tmpToken,_tmpConnectedTime,_tmpExpiresIn,_tmpLastAccessTime)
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
   * The flags are read-only false and in-transaction true, so the insert runs inside a writable
   * transaction.
   */
  public override suspend fun saveConnectedAccount(connectedAccount: PlannerConnectedAccountLocal): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlannerConnectedAccountLocal.insert(_connection, connectedAccount)
  }

  /**
   * The row count from handle is dropped; the method returns Unit whether or not a row matched.
   */
  public override suspend fun update(connectedAccount: PlannerConnectedAccountLocal): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPlannerConnectedAccountLocal.handle(_connection, connectedAccount)
  }

  /**
   * Read-only true and in-transaction false suit a single read. It returns the most recently
   * accessed account, for example the 300 row out of 100, 300 and 200, or null on an empty table.
   */
  public override suspend fun connectedAccount(): PlannerConnectedAccountLocal? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM connected_account ORDER BY last_access_time DESC LIMIT 1"
    // use closes the statement after the block, also when the block throws, as the finally blocks
    // in the flows do.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
      val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
      val _columnIndexOfProfilePictureUrl: Int = getColumnIndexOrThrow(_stmt, "profile_picture_url")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfConnectedTime: Int = getColumnIndexOrThrow(_stmt, "connected_time")
      val _columnIndexOfExpiresIn: Int = getColumnIndexOrThrow(_stmt, "expires_in")
      val _columnIndexOfLastAccessTime: Int = getColumnIndexOrThrow(_stmt, "last_access_time")
      val _result: PlannerConnectedAccountLocal?
      if (_stmt.step()) {
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpUsername: String
        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        val _tmpAccountType: String
        _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
        val _tmpProfilePictureUrl: String?
        if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
          _tmpProfilePictureUrl = null
        } else {
          _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
        }
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpConnectedTime: Long
        _tmpConnectedTime = _stmt.getLong(_columnIndexOfConnectedTime)
        val _tmpExpiresIn: Long
        _tmpExpiresIn = _stmt.getLong(_columnIndexOfExpiresIn)
        val _tmpLastAccessTime: Long
        _tmpLastAccessTime = _stmt.getLong(_columnIndexOfLastAccessTime)
        _result = PlannerConnectedAccountLocal(_tmpUserId,_tmpUsername,_tmpAccountType,_tmpProfilePictureUrl,_tmpToken,_tmpConnectedTime,_tmpExpiresIn,_tmpLastAccessTime)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Removes every row in one statement inside a writable transaction. Afterwards, observers of
   * connected_account re-query and get an empty list or null.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM connected_account"
    // The DELETE finishes on its single step() call and yields no rows to read.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Matches rows by userId only, through the delete adapter.
   */
  public override suspend fun deleteAccount(connectedAccount: PlannerConnectedAccountLocal): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPlannerConnectedAccountLocal.handle(_connection, connectedAccount)
  }

  public companion object {
    /**
     * Empty, because every column maps directly to text or a long and so needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
