/*
 * Sets up and validates the SQLite database behind the discovery data, and hands out its four
 * DAOs. Room calls createOpenDelegate when it opens the database file. The delegate creates five
 * tables on first creation, turns on foreign-key enforcement and starts change tracking each time
 * the database is opened, and checks that the live table structure matches what the entities
 * expect. Template_info rows point to collection rows, and collection rows point to picker
 * families, each link cascading on update and delete. Discover sections and favorites stand alone.
 * The same five table names appear in createAllTables, dropAllTables, the invalidation tracker and
 * clearAllTables, so a rename must change every one of them.
 */
package com.torlavio.unfold.discovery.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoDao
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoDao_Impl
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TemplateInfoDatabase_Impl : TemplateInfoDatabase() {
  /**
   * Each DAO is built on first access and given this database. Kotlin's default lazy is
   * synchronized, so concurrent first calls still share a single instance per database object.
   */
  private val _discoverScreenSectionDao: Lazy<DiscoverScreenSectionDao> = lazy {
    DiscoverScreenSectionDao_Impl(this)
  }

  private val _templatePickerFamilyDao: Lazy<TemplatePickerFamilyDao> = lazy {
    TemplatePickerFamilyDao_Impl(this)
  }

  private val _favoriteTemplateDao: Lazy<FavoriteTemplateDao> = lazy {
    FavoriteTemplateDao_Impl(this)
  }

  private val _templateInfoDao: Lazy<TemplateInfoDao> = lazy {
    TemplateInfoDao_Impl(this)
  }

  /**
   * Room runs the returned delegate to create a schema, to check it on open and to wrap
   * migrations. Every hook gets a live connection from the caller.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version handed to Room. The first string is the same value
    // that createAllTables writes into room_master_table, so the two must be changed together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(13,
        "476de23d6ec1b5de281c829dc6023b78", "6577a6b63b98a5174c7734dec53fd4d9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The order column is quoted with backticks because ORDER is an SQL keyword. The same
        // quoting is needed in any query that names it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discover_screen_sections` (`id` TEXT NOT NULL, `tab` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `discover_screen_sections_tab_index` ON `discover_screen_sections` (`tab`)")
        // Families are keyed by the pair (aspect_ratio, label), so one label may appear once for
        // each aspect ratio.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `template_picker_family` (`aspect_ratio` TEXT NOT NULL, `label` TEXT NOT NULL, `order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `button` TEXT NOT NULL, `collections` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`aspect_ratio`, `label`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `template_picker_family_aspect_index` ON `template_picker_family` (`aspect_ratio`)")
        // Collections name their family by the pair (family_aspect_ratio, family_label), matched
        // in that order to (aspect_ratio, label). Deleting or re-keying a family deletes or
        // rewrites its collections.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `template_picker_family_collection` (`id` TEXT NOT NULL, `family_label` TEXT NOT NULL, `family_aspect_ratio` TEXT NOT NULL, `order` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`family_aspect_ratio`, `family_label`) REFERENCES `template_picker_family`(`aspect_ratio`, `label`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This completes the cascade chain. Deleting a family removes its collections, and that in
        // turn removes every template_info row whose collection_id pointed at them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `template_info` (`template_id` TEXT NOT NULL, `template_index` INTEGER NOT NULL, `collection_id` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `count_of_frames` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`template_id`), FOREIGN KEY(`collection_id`) REFERENCES `template_picker_family_collection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `template_info_collection_index` ON `template_info` (`collection_id`)")
        // Favorites have no foreign key to template_info. A favorite row therefore survives when
        // the template it names is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `template_favorite` (`template_id` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`template_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `template_favorite_aspect_index` ON `template_favorite` (`aspect_ratio`)")
        // A fixed id with INSERT OR REPLACE keeps room_master_table at one row. Running the
        // statements again overwrites that row instead of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '476de23d6ec1b5de281c829dc6023b78')")
      }

      // Drops the five entity tables but leaves room_master_table alone. A later createAllTables
      // replaces its single row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `discover_screen_sections`")
        connection.execSQL("DROP TABLE IF EXISTS `template_picker_family`")
        connection.execSQL("DROP TABLE IF EXISTS `template_picker_family_collection`")
        connection.execSQL("DROP TABLE IF EXISTS `template_info`")
        connection.execSQL("DROP TABLE IF EXISTS `template_favorite`")
      }

      // Nothing is seeded when the database is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Observer notifications start only after this call. Writes made before it are not
        // reported to observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any full-text-search sync triggers before a migration runs. None of the tables
        // created above are FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected metadata for each table and compares it with what read() finds on
      // the connection. The first mismatch returns a failure that prints both versions, and later
      // tables are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDiscoverScreenSections: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are column name, type affinity, not-null, primary-key position (0 when the
        // column is not in the key), default value and the origin flag. For id, position 1 marks
        // it as the sole primary-key column.
        _columnsDiscoverScreenSections.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsDiscoverScreenSections.put("tab", TableInfo.Column("tab", "TEXT", true, 0, null, 1))
        _columnsDiscoverScreenSections.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsDiscoverScreenSections.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsDiscoverScreenSections.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, 1))
        _columnsDiscoverScreenSections.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        _columnsDiscoverScreenSections.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysDiscoverScreenSections: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscoverScreenSections: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index entries carry the name, the uniqueness flag, the columns and the sort orders. The
        // name must match the CREATE INDEX statement exactly, or equality fails.
        _indicesDiscoverScreenSections.add(TableInfo.Index("discover_screen_sections_tab_index", false, listOf("tab"), listOf("ASC")))
        val _infoDiscoverScreenSections: TableInfo = TableInfo("discover_screen_sections",
            _columnsDiscoverScreenSections, _foreignKeysDiscoverScreenSections,
            _indicesDiscoverScreenSections)
        val _existingDiscoverScreenSections: TableInfo = read(connection, "discover_screen_sections")
        // TableInfo equality compares columns, foreign keys and indices. A live table with an
        // extra column or a differently named index fails here, and the entity class name in the
        // message helps locate which model drifted.
        if (!_infoDiscoverScreenSections.equals(_existingDiscoverScreenSections)) {
          return ValidationResult(false, """
              |discover_screen_sections(com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionRoomEntity).
              | Expected:
              |""".trimMargin() + _infoDiscoverScreenSections + """
              |
              | Found:
              |""".trimMargin() + _existingDiscoverScreenSections)
        }
        val _columnsTemplatePickerFamily: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Positions 1 and 2 give the composite key order. Swapping them would stop matching
        // PRIMARY KEY(`aspect_ratio`, `label`).
        _columnsTemplatePickerFamily.put("aspect_ratio", TableInfo.Column("aspect_ratio", "TEXT", true, 1, null, 1))
        _columnsTemplatePickerFamily.put("label", TableInfo.Column("label", "TEXT", true, 2, null, 1))
        _columnsTemplatePickerFamily.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsTemplatePickerFamily.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, 1))
        _columnsTemplatePickerFamily.put("button", TableInfo.Column("button", "TEXT", true, 0, null, 1))
        _columnsTemplatePickerFamily.put("collections", TableInfo.Column("collections", "TEXT", true, 0, null, 1))
        _columnsTemplatePickerFamily.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysTemplatePickerFamily: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTemplatePickerFamily: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTemplatePickerFamily.add(TableInfo.Index("template_picker_family_aspect_index", false, listOf("aspect_ratio"), listOf("ASC")))
        val _infoTemplatePickerFamily: TableInfo = TableInfo("template_picker_family",
            _columnsTemplatePickerFamily, _foreignKeysTemplatePickerFamily,
            _indicesTemplatePickerFamily)
        val _existingTemplatePickerFamily: TableInfo = read(connection, "template_picker_family")
        if (!_infoTemplatePickerFamily.equals(_existingTemplatePickerFamily)) {
          return ValidationResult(false, """
              |template_picker_family(com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity).
              | Expected:
              |""".trimMargin() + _infoTemplatePickerFamily + """
              |
              | Found:
              |""".trimMargin() + _existingTemplatePickerFamily)
        }
        val _columnsTemplatePickerFamilyCollection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTemplatePickerFamilyCollection.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTemplatePickerFamilyCollection.put("family_label", TableInfo.Column("family_label", "TEXT", true, 0, null, 1))
        _columnsTemplatePickerFamilyCollection.put("family_aspect_ratio", TableInfo.Column("family_aspect_ratio", "TEXT", true, 0, null, 1))
        _columnsTemplatePickerFamilyCollection.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsTemplatePickerFamilyCollection.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        _columnsTemplatePickerFamilyCollection.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysTemplatePickerFamilyCollection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. The two lists pair by position, so
        // family_aspect_ratio maps to aspect_ratio.
        _foreignKeysTemplatePickerFamilyCollection.add(TableInfo.ForeignKey("template_picker_family",
            "CASCADE", "CASCADE", listOf("family_aspect_ratio", "family_label"),
            listOf("aspect_ratio", "label")))
        // No index is expected on this table. The live table must have none apart from those
        // SQLite makes for keys, or validation fails.
        val _indicesTemplatePickerFamilyCollection: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTemplatePickerFamilyCollection: TableInfo =
            TableInfo("template_picker_family_collection", _columnsTemplatePickerFamilyCollection,
            _foreignKeysTemplatePickerFamilyCollection, _indicesTemplatePickerFamilyCollection)
        val _existingTemplatePickerFamilyCollection: TableInfo = read(connection, "template_picker_family_collection")
        if (!_infoTemplatePickerFamilyCollection.equals(_existingTemplatePickerFamilyCollection)) {
          return ValidationResult(false, """
              |template_picker_family_collection(com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyCollectionRoomEntity).
              | Expected:
              |""".trimMargin() + _infoTemplatePickerFamilyCollection + """
              |
              | Found:
              |""".trimMargin() + _existingTemplatePickerFamilyCollection)
        }
        val _columnsTemplateInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTemplateInfo.put("template_id", TableInfo.Column("template_id", "TEXT", true, 1, null, 1))
        _columnsTemplateInfo.put("template_index", TableInfo.Column("template_index", "INTEGER", true, 0, null, 1))
        _columnsTemplateInfo.put("collection_id", TableInfo.Column("collection_id", "TEXT", true, 0, null, 1))
        _columnsTemplateInfo.put("aspect_ratio", TableInfo.Column("aspect_ratio", "TEXT", true, 0, null, 1))
        _columnsTemplateInfo.put("count_of_frames", TableInfo.Column("count_of_frames", "INTEGER", true, 0, null, 1))
        _columnsTemplateInfo.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        _columnsTemplateInfo.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysTemplateInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Mirrors the single-column key from collection_id to the id of
        // template_picker_family_collection.
        _foreignKeysTemplateInfo.add(TableInfo.ForeignKey("template_picker_family_collection",
            "CASCADE", "CASCADE", listOf("collection_id"), listOf("id")))
        val _indicesTemplateInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTemplateInfo.add(TableInfo.Index("template_info_collection_index", false, listOf("collection_id"), listOf("ASC")))
        val _infoTemplateInfo: TableInfo = TableInfo("template_info", _columnsTemplateInfo,
            _foreignKeysTemplateInfo, _indicesTemplateInfo)
        val _existingTemplateInfo: TableInfo = read(connection, "template_info")
        if (!_infoTemplateInfo.equals(_existingTemplateInfo)) {
          return ValidationResult(false, """
              |template_info(com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity).
              | Expected:
              |""".trimMargin() + _infoTemplateInfo + """
              |
              | Found:
              |""".trimMargin() + _existingTemplateInfo)
        }
        val _columnsTemplateFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTemplateFavorite.put("template_id", TableInfo.Column("template_id", "TEXT", true, 1, null, 1))
        _columnsTemplateFavorite.put("aspect_ratio", TableInfo.Column("aspect_ratio", "TEXT", true, 0, null, 1))
        _columnsTemplateFavorite.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysTemplateFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTemplateFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTemplateFavorite.add(TableInfo.Index("template_favorite_aspect_index", false, listOf("aspect_ratio"), listOf("ASC")))
        val _infoTemplateFavorite: TableInfo = TableInfo("template_favorite",
            _columnsTemplateFavorite, _foreignKeysTemplateFavorite, _indicesTemplateFavorite)
        val _existingTemplateFavorite: TableInfo = read(connection, "template_favorite")
        if (!_infoTemplateFavorite.equals(_existingTemplateFavorite)) {
          return ValidationResult(false, """
              |template_favorite(com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateRoomEntity).
              | Expected:
              |""".trimMargin() + _infoTemplateFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingTemplateFavorite)
        }
        // This point is reached only when all five tables matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the five
    // listed base tables are tracked for changes.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "discover_screen_sections",
        "template_picker_family", "template_picker_family_collection", "template_info",
        "template_favorite")
  }

  public override fun clearAllTables() {
    // The leading true is the foreign-key flag of performClear. The schema does declare cascading
    // keys, from collections to families and from template_info to collections.
    super.performClear(true, "discover_screen_sections", "template_picker_family",
        "template_picker_family_collection", "template_info", "template_favorite")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. A converter
   * missing from the database builder then fails at configuration time rather than on first query.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DiscoverScreenSectionDao::class, DiscoverScreenSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TemplatePickerFamilyDao::class, TemplatePickerFamilyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteTemplateDao::class, FavoriteTemplateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TemplateInfoDao::class, TemplateInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are needed, so the returned set is always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations are declared. Any upgrade path to schema version 13 has to come from
    // migrations registered outside this class.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built DAO, so repeated calls on one database object give back
   * the same instance.
   */
  public override fun discoverScreenSectionDao(): DiscoverScreenSectionDao = _discoverScreenSectionDao.value

  public override fun templatePickerFamilyDao(): TemplatePickerFamilyDao = _templatePickerFamilyDao.value

  public override fun favoriteTemplateDao(): FavoriteTemplateDao = _favoriteTemplateDao.value

  public override fun templateInfoDao(): TemplateInfoDao = _templateInfoDao.value
}
