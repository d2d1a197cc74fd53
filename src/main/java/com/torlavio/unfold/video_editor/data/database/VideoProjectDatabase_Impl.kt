/*
 * Supplies what Room needs to open the project database: an open delegate that creates, drops and
 * checks the video_project table, an invalidation tracker over that one table that lets
 * observeProject re-emit, and one lazily made DAO. The schema is spelled out three times, in the
 * CREATE statement, the validation map and the DAO's column lists, and these must agree.
 */
package com.torlavio.unfold.video_editor.data.database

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
 * The Room implementation of [VideoProjectDatabase] (Room finds it by this name), in the form of
 * the generated databases of the program.
 */
public class VideoProjectDatabase_Impl : VideoProjectDatabase() {
  /**
   * Kotlin's lazy builds one DAO on the first videoProjectDao call and returns it afterwards,
   * synchronized by default.
   */
  private val _videoProjectDao: Lazy<VideoProjectDao> = lazy {
    VideoProjectDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation; the same hash is given as both the identity and
    // the legacy hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `video_project` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `metadata` TEXT NOT NULL, `last_update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the hash under a fixed row id, so INSERT OR REPLACE keeps a single row that later
        // opens can compare against.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only video_project; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `video_project`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts table tracking on this connection each time the database opens; flows from
        // createFlow depend on it.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, not-null, position in the primary key (1 for id, 0 for the
        // rest), default and origin.
        _columns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("last_update_time", TableInfo.Column("last_update_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _info: TableInfo = TableInfo("video_project", _columns, mutableSetOf(), mutableSetOf())
        // Reads the table as it exists on the connection; any difference in columns, types,
        // nullability or key makes validation fail with both shapes in the message.
        val _existing: TableInfo = read(connection, "video_project")
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |video_project(com.torlavio.unfold.video_editor.data.database.VideoProjectRoomEntity).
              | Expected:
              |""".trimMargin() + _info + """
              |
              | Found:
              |""".trimMargin() + _existing)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_project")
  }

  public override fun clearAllTables() {
    // false means there are no foreign keys to suspend while clearing the one table.
    super.performClear(false, "video_project")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps the DAO to its empty converter list.
    _typeConvertersMap.put(VideoProjectDao::class, VideoProjectDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun videoProjectDao(): VideoProjectDao = _videoProjectDao.value

  private companion object {
    /** The md5 of the table's CREATE statement; stored in room_master_table and checked on open. */
    const val IDENTITY_HASH = "88edc93c6da1c980f70ddfd5281d6973"
  }
}
