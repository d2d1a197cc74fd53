/*
 * Supplies the Room database behind SduiDatabase. createOpenDelegate gives Room the SQL that
 * builds and drops the translations table and the identity row, plus a check that compares the
 * table's expected columns and key with the table found on disk. The invalidation tracker watches
 * only "translations", and the single DAO is built on first use and shared after that. No type
 * converters, auto-migration specs or auto-migrations are registered here, so each of those
 * lookups returns an empty collection.
 */
package com.torlavio.unfold.sdui.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao_Impl

import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SduiDatabase_Impl : SduiDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so the first translationsDao() call builds one
   * TranslationsDao_Impl bound to this database and every later call returns that same instance.
   */
  private val _translationsDao: Lazy<TranslationsDao> = lazy {
    TranslationsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 matches the @Database annotation, and the first hash string is the same text
    // that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "d0be8c17e10ae7c4fca913800f1a9591", "0c861f9a13ee61fa7c9120a63b9a4e3b") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key allows one row per (key, locale) pair; the DAO's upsert
        // depends on this conflict to update a row instead of adding a duplicate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`key` TEXT NOT NULL, `locale` TEXT NOT NULL, `translated_string` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE rewrites the same identity row each time this runs, so the master
        // table never holds more than that one row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0be8c17e10ae7c4fca913800f1a9591')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the translations table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `translations`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker is set up on every open so that writes to translations can notify observers
        // from the first query onward.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTranslations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: key is 1, locale is 2
        // and translated_string is 0, meaning it is not part of the key.
        _columnsTranslations.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslations.put("locale", TableInfo.Column("locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslations.put("translated_string", TableInfo.Column("translated_string", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranslations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTranslations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTranslations: TableInfo = TableInfo("translations", _columnsTranslations,
            _foreignKeysTranslations, _indicesTranslations)
        val _existingTranslations: TableInfo = read(connection, "translations")
        // The comparison covers columns, foreign keys and indices, so any drift fails validation,
        // such as translated_string becoming nullable or an index being added; the message then
        // prints the Expected table followed by the Found table.
        if (!_infoTranslations.equals(_existingTranslations)) {
          return ValidationResult(false, """
              |translations(com.torlavio.unfold.sdui.data.db.entities.TranslationEntity).
              | Expected:
              |""".trimMargin() + _infoTranslations + """
              |
              | Found:
              |""".trimMargin() + _existingTranslations)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables or views, the only table whose changes are tracked is translations.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "translations")
  }

  public override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle, which matches the empty foreign-key
    // set used in the schema check.
    super.performClear(false, "translations")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO reports its own converter list, which is empty, so no converter instances need to be
    // supplied when the database is built.
    _typeConvertersMap.put(TranslationsDao::class, TranslationsDao_Impl.getRequiredConverters())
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

  public override fun translationsDao(): TranslationsDao = _translationsDao.value
}
