/*
 * Room-generated persistence for the discover_screen_sections table, mapping each row to a
 * DiscoverScreenSectionRoomEntity with seven columns. Writes go through one insert adapter built
 * in init, or through prepared UPDATE and DELETE statements, and performSuspending runs each as a
 * write inside a transaction. One-shot reads run as read-only suspending or blocking calls. The
 * observe methods return Flows from createFlow that name discover_screen_sections as their watched
 * table, so any write to that table through this database re-runs their query and emits a fresh
 * result. Every prepared statement is closed in a finally block, even when binding or reading
 * throws.
 */
package com.torlavio.unfold.discovery.data.catalog.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["ClassName", "FunctionName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class DiscoverScreenSectionDao_Impl(
  __db: RoomDatabase,
) : DiscoverScreenSectionDao() {
  /**
   * Database that every query in this class runs its connection on; it is set once in init from
   * the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by saveSections; its SQL column list and its bind calls must
   * stay in the same order.
   */
  private val __insertAdapterOfDiscoverScreenSectionRoomEntity:
      EntityInsertAdapter<DiscoverScreenSectionRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDiscoverScreenSectionRoomEntity = object :
        EntityInsertAdapter<DiscoverScreenSectionRoomEntity>() {
      // OR REPLACE means a new row that clashes with an existing one on its key or a unique
      // constraint replaces that row instead of failing the insert. `order` is quoted because
      // ORDER is an SQL keyword.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `discover_screen_sections` (`id`,`tab`,`type`,`order`,`version`,`content`,`last_updated`) VALUES (?,?,?,?,?,?,?)"


      // Bind indices are 1-based and follow the column list above: id, tab, type, order, version,
      // content, last_updated. The Int fields are widened to Long because SQLite integers are
      // 64-bit.
      protected override fun bind(statement: SQLiteStatement,
          entity: DiscoverScreenSectionRoomEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.tab)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.order.toLong())
        statement.bindLong(5, entity.version.toLong())
        statement.bindText(6, entity.content)
        statement.bindLong(7, entity.lastUpdated)
      }
    }
  }

  /**
   * Inserts all items on one connection inside a write transaction, so a failure partway through
   * leaves none of them saved. Passing no items writes no rows.
   */
  public override suspend fun saveSections(vararg items: DiscoverScreenSectionRoomEntity) {
    return performSuspending(__db, false, true) { _connection ->
      val _result = __insertAdapterOfDiscoverScreenSectionRoomEntity.insert(_connection, items)
    }
  }

  /**
   * Returns the first row that matches both tab and type, or null when none does. With LIMIT 1 and
   * no ORDER BY, SQLite decides which row is returned if several match.
   */
  public override suspend fun loadSectionTypeFromTab(tab: String, type: String):
      DiscoverScreenSectionRoomEntity? {
    val _sql: String = "SELECT * FROM discover_screen_sections WHERE tab = ? AND type = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter. A missing column throws rather than letting the code read the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: DiscoverScreenSectionRoomEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrder: Int
          // order and version are read as 64-bit integers and narrowed to Int to fit the entity's
          // fields.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _result =
              DiscoverScreenSectionRoomEntity(_tmpId,_tmpTab,_tmpType,_tmpOrder,_tmpVersion,_tmpContent,_tmpLastUpdated)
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
   * There is no WHERE clause, so every row in the table, across all tabs, gets the same
   * last_updated value.
   */
  public override suspend fun updateLastUpdatedTime(updatedTime: Long) {
    val _sql: String = "UPDATE discover_screen_sections SET last_updated = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, updatedTime)
        // A single step runs the UPDATE; it produces no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the first row whose type is start_from_scratch, or null when there is none. It emits
   * again after each change to discover_screen_sections, whichever tab that change touched.
   */
  public override fun observerStartFromScratchSection(): Flow<DiscoverScreenSectionRoomEntity?> {
    val _sql: String = "SELECT * FROM discover_screen_sections WHERE type = 'start_from_scratch' LIMIT 1"
    // The false argument runs each re-query outside a transaction. The array names the tables Room
    // watches to decide when to re-run the query.
    return createFlow(__db, false, arrayOf("discover_screen_sections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: DiscoverScreenSectionRoomEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _result =
              DiscoverScreenSectionRoomEntity(_tmpId,_tmpTab,_tmpType,_tmpOrder,_tmpVersion,_tmpContent,_tmpLastUpdated)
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
   * This is not a suspend function: it runs the query on the caller's thread and blocks until the
   * list is built. Rows come back sorted by ascending order.
   */
  public override fun loadAllSectionsByTypes(types: List<String>):
      List<DiscoverScreenSectionRoomEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM discover_screen_sections WHERE type in (")
    val _inputSize: Int = types.size
    // Adds one comma-separated ? per requested type. For types ["banner", "grid"] the clause
    // becomes type in (?,?), and the loop below binds banner to index 1 and grid to index 2. An
    // empty list yields in (), which SQLite accepts and which matches no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY `order`")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order must match placeholder order, so _argIndex starts at 1 and advances once
        // per type.
        for (_item: String in types) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<DiscoverScreenSectionRoomEntity> = mutableListOf()
        // Each row that step() returns becomes one entity, appended in query order. When no rows
        // match, the result is an empty list, not null.
        while (_stmt.step()) {
          val _item_1: DiscoverScreenSectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item_1 =
              DiscoverScreenSectionRoomEntity(_tmpId,_tmpTab,_tmpType,_tmpOrder,_tmpVersion,_tmpContent,_tmpLastUpdated)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the rows of one tab sorted by order. The Flow re-queries after any write to the table,
   * including writes that only touch other tabs, and emits the new list each time.
   */
  public override fun observeSectionsByTab(tab: String): Flow<List<DiscoverScreenSectionRoomEntity>> {
    val _sql: String =
        "SELECT * FROM discover_screen_sections WHERE tab = ? ORDER BY `order`"
    return createFlow(__db, false, arrayOf("discover_screen_sections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<DiscoverScreenSectionRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscoverScreenSectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item =
              DiscoverScreenSectionRoomEntity(_tmpId,_tmpTab,_tmpType,_tmpOrder,_tmpVersion,_tmpContent,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like the per-tab variant but covers every tab, so rows from different tabs interleave
   * according to their order values.
   */
  public override fun observeSections(): Flow<List<DiscoverScreenSectionRoomEntity>> {
    val _sql: String = "SELECT * FROM discover_screen_sections ORDER BY `order`"
    return createFlow(__db, false, arrayOf("discover_screen_sections")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<DiscoverScreenSectionRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscoverScreenSectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTab: String
          _tmpTab = _stmt.getText(_columnIndexOfTab)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item =
              DiscoverScreenSectionRoomEntity(_tmpId,_tmpTab,_tmpType,_tmpOrder,_tmpVersion,_tmpContent,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the rows whose tab equals the argument; rows of other tabs stay in place.
   */
  public override suspend fun deleteAll(tab: String) {
    val _sql: String = "DELETE FROM discover_screen_sections WHERE tab = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the base class's implementation inside one transaction, so all of its reads and writes
   * commit together, or all roll back if it throws.
   */
  public override suspend fun overwriteSections(tabToOverwrite: DiscoveryTab,
      itemsToSave: Array<DiscoverScreenSectionRoomEntity>) {
    return performInTransactionSuspending(__db) {
      super@DiscoverScreenSectionDao_Impl.overwriteSections(tabToOverwrite, itemsToSave)
    }
  }

  /**
   * MAX over no rows is NULL, and COALESCE turns that into 0. For example, a tab holding versions
   * 3 and 5 returns 5, while a tab with no rows returns 0.
   */
  public override suspend fun getLatestDiscoverVersion(tab: String): Int {
    val _sql: String = "SELECT COALESCE(MAX(version), 0) FROM discover_screen_sections WHERE tab = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tab)
        val _result: Int
        // An aggregate query always yields exactly one row, so the else branch is only a fallback.
        if (_stmt.step()) {
          // Column 0 is the single result column of the aggregate.
          _result = _stmt.getLong(0).toInt()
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
   * Counts the rows of all tabs together. COUNT always returns one row, so the else branch only
   * acts as a guard.
   */
  public override suspend fun countOfSections(): Int {
    val _sql: String = "SELECT COUNT(1) FROM discover_screen_sections"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Room asks the DAO which type converters it needs. This list is empty because every column
     * maps straight to String, Int or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
