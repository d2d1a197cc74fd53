package com.torlavio.unfold.video.timeline.editor.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VideoTimelineDatabase_Impl : VideoTimelineDatabase() {
  private val _timelineProjectDao: Lazy<TimelineProjectDao> = lazy {
    TimelineProjectDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "78af50348bb06dd3ea173819a4c3c6f3", "d45a29bd995530325f14cc62b2eb1a67") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `timeline_project` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail_path` TEXT, `total_duration` INTEGER NOT NULL, `last_update_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78af50348bb06dd3ea173819a4c3c6f3')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `timeline_project`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTimelineProject: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimelineProject.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineProject.put("data", TableInfo.Column("data", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineProject.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineProject.put("thumbnail_path", TableInfo.Column("thumbnail_path", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineProject.put("total_duration", TableInfo.Column("total_duration",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineProject.put("last_update_at", TableInfo.Column("last_update_at", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimelineProject: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimelineProject: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimelineProject: TableInfo = TableInfo("timeline_project", _columnsTimelineProject,
            _foreignKeysTimelineProject, _indicesTimelineProject)
        val _existingTimelineProject: TableInfo = read(connection, "timeline_project")
        if (!_infoTimelineProject.equals(_existingTimelineProject)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |timeline_project(com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity).
              | Expected:
              |""".trimMargin() + _infoTimelineProject + """
              |
              | Found:
              |""".trimMargin() + _existingTimelineProject)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "timeline_project")
  }

  public override fun clearAllTables() {
    super.performClear(false, "timeline_project")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TimelineProjectDao::class, TimelineProjectDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun timelineProjectDao(): TimelineProjectDao = _timelineProjectDao.value
}
