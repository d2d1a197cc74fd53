/*
 * Runs the translation DAO's queries on connections borrowed from the database. Each read goes
 * through performSuspending as a read-only call outside a transaction: it prepares its SQL, binds
 * arguments by their 1-based index, and lets use close the statement even if reading throws. The
 * single write sends the whole list through an upsert adapter inside one write transaction. That
 * adapter pairs an INSERT with an UPDATE whose WHERE clause matches the (key, locale) primary key.
 */
package com.torlavio.unfold.sdui.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.sdui.data.db.entities.TranslationEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class TranslationsDao_Impl(
  __db: RoomDatabase,
) : TranslationsDao() {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTranslationEntity: EntityUpsertAdapter<TranslationEntity>
  init {
    this.__db = __db
    // The upsert adapter tries the insert first and runs the update only when the insert hits a
    // primary-key conflict; inserting ("greeting", "en", "Hi") over an existing ("greeting", "en",
    // "Hello") row ends with translated_string set to "Hi".
    this.__upsertAdapterOfTranslationEntity = EntityUpsertAdapter<TranslationEntity>(object : EntityInsertAdapter<TranslationEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `translations` (`key`,`locale`,`translated_string`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TranslationEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.locale)
        statement.bindText(3, entity.translatedString)
      }
    }, object : EntityDeleteOrUpdateAdapter<TranslationEntity>() {
      protected override fun createQuery(): String = "UPDATE `translations` SET `key` = ?,`locale` = ?,`translated_string` = ? WHERE `key` = ? AND `locale` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TranslationEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.locale)
        statement.bindText(3, entity.translatedString)
        // Slots 4 and 5 fill the WHERE clause; key and locale are written back unchanged, so only
        // translated_string actually changes.
        statement.bindText(4, entity.key)
        statement.bindText(5, entity.locale)
      }
    })
  }

  public override suspend fun getWithLanguageTag(key: String, languageTag: String): String? = performSuspending(__db, true, false) { _connection ->
    val _stmtResult: String?
    val _sql: String = "SELECT translated_string FROM translations WHERE `key`=? AND `locale`=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, key)
      _argIndex = 2
      _stmt.bindText(_argIndex, languageTag)
      // A false step() means no row matched, and the method returns null; only the first row is
      // read, so any further match is ignored.
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _stmtResult = _tmp
      } else {
        _stmtResult = null
      }
    }
    _stmtResult
  }

  public override suspend fun getWithLanguage(key: String, language: String): String? = performSuspending(__db, true, false) { _connection ->
    val _stmtResult: String?
    val _sql: String = "SELECT translated_string FROM translations WHERE `key`=? AND `locale` LIKE ? || '%'"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, key)
      _argIndex = 2
      _stmt.bindText(_argIndex, language)
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _stmtResult = _tmp
      } else {
        _stmtResult = null
      }
    }
    _stmtResult
  }

  public override suspend fun getLoadedLocales(): List<String> = performSuspending(__db, true, false) { _connection ->
    val _result: List<String>
    val _sql: String = "SELECT `locale` FROM translations GROUP BY `locale`"
    _connection.prepare(_sql).use { _stmt ->
      val _tmpList: MutableList<String> = mutableListOf()
      // Each step yields one distinct locale; an empty table yields an empty list. getText is read
      // without a null check because the locale column is declared NOT NULL.
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _tmpList.add(_item)
      }
      _result = _tmpList
    }
    _result
  }

  /**
   * The arguments run this call as a write inside a transaction, so if one entity fails, the rows
   * already written from the same list are rolled back; an empty list writes nothing.
   */
  public override suspend fun insert(translationEntities: List<TranslationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTranslationEntity.upsert(_connection, translationEntities)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
