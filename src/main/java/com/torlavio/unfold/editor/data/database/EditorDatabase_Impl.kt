package com.torlavio.unfold.editor.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class EditorDatabase_Impl : EditorDatabase() {
  private val _editorContainerDimensionDao: Lazy<EditorContainerDimensionDao> = lazy {
    EditorContainerDimensionDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "daa7b38039c32aa4aaf0146efa0a4f15", "222ad8f1d370ea9cb8d6898b8d4466c7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `editor_container_dimension` (`aspectRatio` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`aspectRatio`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'daa7b38039c32aa4aaf0146efa0a4f15')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `editor_container_dimension`")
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
        val _columnsEditorContainerDimension: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEditorContainerDimension.put("aspectRatio", TableInfo.Column("aspectRatio", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorContainerDimension.put("width", TableInfo.Column("width", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorContainerDimension.put("height", TableInfo.Column("height", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEditorContainerDimension: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEditorContainerDimension: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEditorContainerDimension: TableInfo = TableInfo("editor_container_dimension",
            _columnsEditorContainerDimension, _foreignKeysEditorContainerDimension,
            _indicesEditorContainerDimension)
        val _existingEditorContainerDimension: TableInfo =
            read(connection, "editor_container_dimension")
        if (!_infoEditorContainerDimension.equals(_existingEditorContainerDimension)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |editor_container_dimension(com.torlavio.unfold.editor.data.database.EditorContainerDimensionRoomEntity).
              | Expected:
              |""".trimMargin() + _infoEditorContainerDimension + """
              |
              | Found:
              |""".trimMargin() + _existingEditorContainerDimension)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "editor_container_dimension")
  }

  public override fun clearAllTables() {
    super.performClear(false, "editor_container_dimension")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EditorContainerDimensionDao::class,
        EditorContainerDimensionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun editorContainerDimension(): EditorContainerDimensionDao =
      _editorContainerDimensionDao.value
}
