/*
 * Room database implementation with the single announcement table. createOpenDelegate supplies the
 * SQL that builds that table and Room's master table, drops the table for destructive migration,
 * and checks on open that the table in the file has the expected columns. The DAO is built on
 * first request and then shared. The invalidation tracker and clearAllTables both cover only the
 * announcement table.
 */
package com.torlavio.unfold.announcement.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Written by hand in the form of the other databases' Room implementations: the one table that
 * AnnouncementDao_Impl reads and writes.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "EXPERIMENTAL_WARNING")
class AnnouncementDatabase_Impl : AnnouncementDatabase() {

  /**
   * Built on the first call to announcementDao and reused; lazy's default mode synchronizes that
   * first call.
   */
  private val _announcementDao: Lazy<AnnouncementDao> = lazy {
    AnnouncementDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // IDENTITY_HASH is passed both as the identity hash and as the legacy one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
      override fun createAllTables(connection: SQLiteConnection) {
        // key is the primary key, so saving the same key again replaces the row through the DAO's
        // INSERT OR REPLACE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`key` TEXT NOT NULL, `shown` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema hash in a fixed row, which Room reads back on later opens to compare
        // with the hash given to the open delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `announcement`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Columns must match in name, type, NOT NULL and primary-key position, 1 for key and 0 for
      // the others; a mismatch fails the open with both table descriptions in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columns.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("shown", TableInfo.Column("shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _expected = TableInfo("announcement", _columns, mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
        val _existing: TableInfo = read(connection, "announcement")
        if (!_expected.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, "announcement.\n Expected:\n$_expected\n Found:\n$_existing")
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views, so observers hear only of changes to announcement.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "announcement")
  }

  public override fun clearAllTables() {
    // false because the table declares no foreign keys.
    super.performClear(false, "announcement")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnnouncementDao::class, AnnouncementDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> = mutableListOf()

  override fun announcementDao(): AnnouncementDao = _announcementDao.value

  private companion object {
    const val IDENTITY_HASH = "3e9a51c07b2d4f6e8a1c5b7d9f0e2a46"
  }
}
