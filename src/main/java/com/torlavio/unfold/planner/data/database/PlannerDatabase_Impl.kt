/*
 * Room open delegate, schema check and DAO wiring for the three planner tables. On a fresh
 * database Room calls createAllTables and stores the identity hash. On upgrade it runs the
 * migrations and then onValidateSchema, which compares each table on disk with the expected
 * columns. The DAOs are built lazily against this instance, and the invalidation tracker watches
 * the same three tables so that observed queries re-emit after writes.
 */
package com.torlavio.unfold.planner.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao_Impl
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao_Impl
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao_Impl

import kotlin.reflect.KClass

/**
 * Written by hand in the form of the other databases' Room implementations: the tables are those
 * that the three DAO implementations read and write.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "EXPERIMENTAL_WARNING")
internal class PlannerDatabase_Impl : PlannerDatabase() {

  /**
   * Each DAO is created on first access and then reused for the life of this database instance.
   */
  private val _connectedAccountDao: Lazy<PlannerConnectedAccountDao> = lazy {
    PlannerConnectedAccountDao_Impl(this)
  }

  private val _plannerMediaDao: Lazy<PlannerMediaDao> = lazy {
    PlannerMediaDao_Impl(this)
  }

  private val _plannerScheduleDao: Lazy<PlannerScheduleDao> = lazy {
    PlannerScheduleDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The same hash is given as both the identity hash and the legacy identity hash that Room
    // checks when opening.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
      override fun createAllTables(connection: SQLiteConnection) {
        // Keyed by user_id, so the table holds at most one row per account. Nullable columns here
        // must stay nullable in onValidateSchema, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `connected_account` (`user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `account_type` TEXT NOT NULL, `profile_picture_url` TEXT, `token` TEXT NOT NULL, `connected_time` INTEGER NOT NULL, `expires_in` INTEGER NOT NULL, `last_access_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `planner_media` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `media_type` TEXT NOT NULL, `media_url` TEXT NOT NULL, `media_source` TEXT NOT NULL, `caption` TEXT NOT NULL, `media_order` INTEGER NOT NULL, `media_hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The schedule id is generated by SQLite. job_id and status are the only nullable schedule
        // columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `planner_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `job_id` INTEGER, `status` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The single master row, id 42, records the schema hash that Room compares on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      // Drops only the planner tables; room_master_table is left in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `connected_account`")
        connection.execSQL("DROP TABLE IF EXISTS `planner_media`")
        connection.execSQL("DROP TABLE IF EXISTS `planner_schedule`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on each opened connection, which the observed DAO queries depend
        // on.
        internalInitInvalidationTracker(connection)
      }

      // The schema declares no FTS tables, so there are no sync triggers for this call to remove.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Tables are checked in order and the first mismatch is returned. For example, if the
      // planner_media on disk lacked media_hidden, connected_account would pass and the result
      // would be false, with a message starting "planner_media." followed by the expected and the
      // found table.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAccount: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The last argument is the column's position in the primary key; 0 means it is not part of
        // the key.
        _columnsAccount.put("user_id", column("user_id", "TEXT", true, 1))
        _columnsAccount.put("username", column("username", "TEXT", true, 0))
        _columnsAccount.put("account_type", column("account_type", "TEXT", true, 0))
        _columnsAccount.put("profile_picture_url", column("profile_picture_url", "TEXT", false, 0))
        _columnsAccount.put("token", column("token", "TEXT", true, 0))
        _columnsAccount.put("connected_time", column("connected_time", "INTEGER", true, 0))
        _columnsAccount.put("expires_in", column("expires_in", "INTEGER", true, 0))
        _columnsAccount.put("last_access_time", column("last_access_time", "INTEGER", true, 0))
        validate(connection, "connected_account", _columnsAccount)?.let { return it }

        val _columnsMedia: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMedia.put("id", column("id", "TEXT", true, 1))
        _columnsMedia.put("user_id", column("user_id", "TEXT", true, 0))
        _columnsMedia.put("media_type", column("media_type", "TEXT", true, 0))
        _columnsMedia.put("media_url", column("media_url", "TEXT", true, 0))
        _columnsMedia.put("media_source", column("media_source", "TEXT", true, 0))
        _columnsMedia.put("caption", column("caption", "TEXT", true, 0))
        _columnsMedia.put("media_order", column("media_order", "INTEGER", true, 0))
        _columnsMedia.put("media_hidden", column("media_hidden", "INTEGER", true, 0))
        validate(connection, "planner_media", _columnsMedia)?.let { return it }

        val _columnsSchedule: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSchedule.put("id", column("id", "INTEGER", true, 1))
        _columnsSchedule.put("user_id", column("user_id", "TEXT", true, 0))
        _columnsSchedule.put("media_id", column("media_id", "TEXT", true, 0))
        _columnsSchedule.put("time", column("time", "INTEGER", true, 0))
        _columnsSchedule.put("type", column("type", "TEXT", true, 0))
        // job_id and status are declared nullable, which matches the CREATE statement.
        _columnsSchedule.put("job_id", column("job_id", "INTEGER", false, 0))
        _columnsSchedule.put("status", column("status", "TEXT", false, 0))
        validate(connection, "planner_schedule", _columnsSchedule)?.let { return it }

        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Every expected column has no default value and is marked as coming from an entity, so a column
   * on disk with a DEFAULT clause would not compare equal.
   */
  private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int): TableInfo.Column =
      TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

  /**
   * Null when the table on disk has the expected columns, else the failed result naming both.
   */
  private fun validate(
    connection: SQLiteConnection,
    table: String,
    columns: MutableMap<String, TableInfo.Column>,
  ): RoomOpenDelegate.ValidationResult? {
    val _expected = TableInfo(table, columns, mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
    // Reads the table as it actually exists through the open connection, including its columns,
    // foreign keys and indices.
    val _existing: TableInfo = read(connection, table)
    if (_expected.equals(_existing)) return null
    // The message puts the table name before the expected and found descriptions.
    return RoomOpenDelegate.ValidationResult(false, "$table.\n Expected:\n$_expected\n Found:\n$_existing")
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names must match the CREATE statements, or writes to a misnamed table would not
    // refresh the flows that observe it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "connected_account", "planner_media", "planner_schedule")
  }

  public override fun clearAllTables() {
    // false tells Room that no table has foreign keys, so it clears the three tables without
    // handling foreign key constraints.
    super.performClear(false, "connected_account", "planner_media", "planner_schedule")
  }

  /**
   * Maps each DAO to the type converters it needs, as reported by its implementation.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PlannerConnectedAccountDao::class, PlannerConnectedAccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlannerMediaDao::class, PlannerMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlannerScheduleDao::class, PlannerScheduleDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations, so no specs are required and none are created.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> = mutableListOf()

  /**
   * Each accessor returns the same lazily built DAO on every call.
   */
  override fun connectedAccountDao(): PlannerConnectedAccountDao = _connectedAccountDao.value

  override fun plannerMediaDao(): PlannerMediaDao = _plannerMediaDao.value

  override fun plannerScheduleDao(): PlannerScheduleDao = _plannerScheduleDao.value

  private companion object {
    /**
     * Room compares this value with the one stored in room_master_table when opening, so it
     * belongs to the CREATE statements above.
     */
    const val IDENTITY_HASH = "5b1f0c4e8a7d2f93c6e1a0b4d7f28e61"
  }
}
