/*
 * Stores and reads template picker families, their collections and template info rows through one
 * RoomDatabase. All writes go through four insert adapters built once in init. Three of them
 * replace a conflicting row, and one keeps the existing row. Blocking methods run in
 * performBlocking and suspending ones in performSuspending; writes pass (false, true) to run as a
 * read-write transaction, and reads pass (true, false) to run read-only. The observe methods
 * return Flows from createFlow, which rerun their query whenever a listed table changes, so each
 * emission is a fresh list. Each read maps result columns by name into entity constructors, and
 * INTEGER columns are narrowed to Int where the entity field is Int.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyCollectionRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements TemplatePickerFamilyDao on top of the given database. Every method uses the same
 * __db, and the insert adapters are reused across calls instead of being rebuilt per insert.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TemplatePickerFamilyDao_Impl(
  __db: RoomDatabase,
) : TemplatePickerFamilyDao {
  /**
   * Database that every query, write and Flow in this class runs against; assigned once in init
   * from the constructor parameter.
   */
  private val __db: RoomDatabase

  /**
   * Writes families with INSERT OR REPLACE: when a new row collides on the primary key or a unique
   * constraint, SQLite deletes the old row and inserts the new one, so saving the same family
   * twice leaves only the latest values.
   */
  private val __insertAdapterOfTemplatePickerFamilyRoomEntity:
      EntityInsertAdapter<TemplatePickerFamilyRoomEntity>

  /**
   * Writes collections with the same replace-on-conflict rule as the family adapter.
   */
  private val __insertAdapterOfTemplatePickerFamilyCollectionRoomEntity:
      EntityInsertAdapter<TemplatePickerFamilyCollectionRoomEntity>

  /**
   * Writes template info rows and replaces any conflicting existing row, so its content and
   * last_updated are overwritten.
   */
  private val __insertAdapterOfTemplateInfoRoomEntity:
      EntityInsertAdapter<TemplateInfoRoomEntity>

  /**
   * Writes template info rows with INSERT OR IGNORE. On a conflict the existing row stays
   * untouched and the new one is dropped without an error.
   */
  private val __insertIgnoreAdapterOfTemplateInfoRoomEntity:
      EntityInsertAdapter<TemplateInfoRoomEntity>
  /**
   * Building the adapters only sets up SQL text and binding code. No database work happens during
   * construction.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTemplatePickerFamilyRoomEntity = object :
        EntityInsertAdapter<TemplatePickerFamilyRoomEntity>() {
      // The column list fixes the placeholder positions. Bind index N in bind() must refer to the
      // Nth column named here.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `template_picker_family` (`aspect_ratio`,`label`,`order`,`version`,`button`,`collections`,`last_updated`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TemplatePickerFamilyRoomEntity) {
        // Indices are 1-based, as SQLite parameters are. Int fields are widened to Long because
        // integers bind through bindLong; for example, order 3 is bound as 3L.
        statement.bindText(1, entity.aspectRatio)
        statement.bindText(2, entity.label)
        statement.bindLong(3, entity.order.toLong())
        statement.bindLong(4, entity.version.toLong())
        statement.bindText(5, entity.button)
        statement.bindText(6, entity.collections)
        statement.bindLong(7, entity.lastUpdated)
      }
    }
    // Same pattern for collection rows: six columns, with the family label and aspect ratio stored
    // on each collection.
    this.__insertAdapterOfTemplatePickerFamilyCollectionRoomEntity = object :
        EntityInsertAdapter<TemplatePickerFamilyCollectionRoomEntity>() {
      // Column order here decides the index each entity field is bound to below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `template_picker_family_collection` (`id`,`family_label`,`family_aspect_ratio`,`order`,`content`,`last_updated`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TemplatePickerFamilyCollectionRoomEntity) {
        // Positions 1 to 6 follow the column list above; order is widened to Long at index 4.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.familyLabel)
        statement.bindText(3, entity.familyAspectRatio)
        statement.bindLong(4, entity.order.toLong())
        statement.bindText(5, entity.content)
        statement.bindLong(6, entity.lastUpdated)
      }
    }
    // Template info replace adapter. Its seven columns match the ignore adapter below exactly, so
    // both write the same row shape.
    this.__insertAdapterOfTemplateInfoRoomEntity = object :
        EntityInsertAdapter<TemplateInfoRoomEntity>() {
      // The only difference from the ignore adapter is the OR REPLACE conflict clause.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `template_info` (`template_id`,`template_index`,`collection_id`,`aspect_ratio`,`count_of_frames`,`content`,`last_updated`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TemplateInfoRoomEntity) {
        // templateIndex and countOfFrames are Int fields widened to Long for binding.
        statement.bindText(1, entity.templateId)
        statement.bindLong(2, entity.templateIndex.toLong())
        statement.bindText(3, entity.collectionId)
        statement.bindText(4, entity.aspectRatio)
        statement.bindLong(5, entity.countOfFrames.toLong())
        statement.bindText(6, entity.content)
        statement.bindLong(7, entity.lastUpdated)
      }
    }
    // Template info ignore adapter, used by saveTemplatesIfNotExists.
    this.__insertIgnoreAdapterOfTemplateInfoRoomEntity = object :
        EntityInsertAdapter<TemplateInfoRoomEntity>() {
      // OR IGNORE skips only the conflicting rows. The other rows in the same call are still
      // inserted.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `template_info` (`template_id`,`template_index`,`collection_id`,`aspect_ratio`,`count_of_frames`,`content`,`last_updated`) VALUES (?,?,?,?,?,?,?)"

      // Binding is identical to the replace adapter, so switching between the two methods changes
      // only the conflict behaviour.
      protected override fun bind(statement: SQLiteStatement, entity: TemplateInfoRoomEntity) {
        statement.bindText(1, entity.templateId)
        statement.bindLong(2, entity.templateIndex.toLong())
        statement.bindText(3, entity.collectionId)
        statement.bindText(4, entity.aspectRatio)
        statement.bindLong(5, entity.countOfFrames.toLong())
        statement.bindText(6, entity.content)
        statement.bindLong(7, entity.lastUpdated)
      }
    }
  }

  /**
   * Inserts or replaces one family inside a write transaction and blocks the calling thread until
   * it is committed.
   */
  public override fun saveFamily(item: TemplatePickerFamilyRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTemplatePickerFamilyRoomEntity.insert(_connection, item)
  }

  /**
   * Inserts all given collections in one transaction, so they commit together, or none do if the
   * insert throws. Called with no arguments, it writes no rows.
   */
  public override fun saveCollection(vararg item: TemplatePickerFamilyCollectionRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTemplatePickerFamilyCollectionRoomEntity.insert(_connection, item)
  }

  /**
   * Inserts all given template rows in one transaction and replaces any that conflict with
   * existing rows.
   */
  public override fun saveTemplates(vararg item: TemplateInfoRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTemplateInfoRoomEntity.insert(_connection, item)
  }

  /**
   * Inserts only the template rows that do not conflict. For example, if a row with the same key
   * already exists, its stored content and last_updated stay as they were.
   */
  public override fun saveTemplatesIfNotExists(vararg item: TemplateInfoRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfTemplateInfoRoomEntity.insert(_connection, item)
  }

  /**
   * Deletes every row of template_picker_family in one write transaction. This statement touches
   * only that table.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM template_picker_family"
    // A single step() runs the DELETE. use closes the prepared statement even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * With no WHERE clause, every collection row gets the same last_updated value. It suspends
   * instead of blocking the caller.
   */
  public override suspend fun updateLastCollectionUpdatedTime(updatedTime: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE template_picker_family_collection SET last_updated = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The single placeholder is bound at index 1.
      _stmt.bindLong(_argIndex, updatedTime)
      _stmt.step()
    }
  }

  /**
   * Counts family rows in a read-only connection. An aggregate without GROUP BY returns one row,
   * so the else branch returns 0 only if no row comes back.
   */
  public override suspend fun countOfFamilies(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(1) FROM template_picker_family"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        // Column 0 is the only column the query returns. The Long count is narrowed to Int.
        val _tmp: Long = _stmt.getLong(0)
        _result = _tmp.toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Sets last_updated on every family row, because the UPDATE has no filter.
   */
  public override suspend fun updateLastUpdatedTime(updatedTime: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE template_picker_family SET last_updated = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedTime)
      _stmt.step()
    }
  }

  /**
   * MAX over an empty table yields NULL, and COALESCE turns it into 0. For example, versions 2 and
   * 5 give 5, and no rows gives 0.
   */
  public override suspend fun getLatestFamilyVersion(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COALESCE(MAX(version), 0) FROM template_picker_family"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        val _tmp: Long = _stmt.getLong(0)
        _result = _tmp.toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Emits the families for one aspect ratio, sorted by order, and reruns whenever
   * template_picker_family changes. The parameter aspectRation is bound as the single placeholder.
   */
  public override fun observeFamilies(aspectRation: String): Flow<List<TemplatePickerFamilyRoomEntity>> {
    // order is quoted with backticks because ORDER is an SQL keyword.
    val _sql: String = "SELECT * FROM template_picker_family WHERE aspect_ratio = ? ORDER BY `order`"
    // Only template_picker_family is watched, so changes to collections or templates do not
    // trigger a new emission here.
    return createFlow(__db, false, arrayOf("template_picker_family")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, aspectRation)
        // Column indexes are looked up by name once per run, before stepping. A column missing
        // from the result throws instead of reading the wrong position.
        val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfButton: Int = getColumnIndexOrThrow(_stmt, "button")
        val _columnIndexOfCollections: Int = getColumnIndexOrThrow(_stmt, "collections")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyRoomEntity> = mutableListOf()
        // step() returns false after the last row, so an empty result emits an empty list rather
        // than null.
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyRoomEntity
          val _tmpAspectRatio: String
          _tmpAspectRatio = _stmt.getText(_columnIndexOfAspectRatio)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpOrder: Int
          // toInt keeps only the low 32 bits of the stored Long. Values within Int range come back
          // unchanged.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpButton: String
          _tmpButton = _stmt.getText(_columnIndexOfButton)
          val _tmpCollections: String
          _tmpCollections = _stmt.getText(_columnIndexOfCollections)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          // Arguments are positional, so their order must match the entity's constructor
          // parameters.
          _item = TemplatePickerFamilyRoomEntity(_tmpAspectRatio,_tmpLabel,_tmpOrder,_tmpVersion,_tmpButton,_tmpCollections,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the largest family order, or 0 when the table is empty. For example, orders 1, 2 and 4
   * give 4. It blocks the caller.
   */
  public override fun maxOrder(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT COALESCE(MAX(`order`), 0) FROM template_picker_family"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        val _tmp: Long = _stmt.getLong(0)
        _result = _tmp.toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Emits one family's collections for one aspect ratio, sorted by order, and reruns when
   * template_picker_family_collection changes.
   */
  public override fun observeCollections(family: String, aspectRatio: String):
      Flow<List<TemplatePickerFamilyCollectionRoomEntity>> {
    val _sql: String =
        "SELECT * FROM template_picker_family_collection WHERE family_aspect_ratio = ? AND family_label = ? ORDER BY `order`"
    return createFlow(__db, false, arrayOf("template_picker_family_collection")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // aspectRatio goes to index 1 and family goes to index 2. Swapping them would match labels
        // against ratios and return nothing.
        _stmt.bindText(_argIndex, aspectRatio)
        _argIndex = 2
        _stmt.bindText(_argIndex, family)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFamilyLabel: Int = getColumnIndexOrThrow(_stmt, "family_label")
        val _columnIndexOfFamilyAspectRatio: Int = getColumnIndexOrThrow(_stmt, "family_aspect_ratio")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyCollectionRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyCollectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFamilyLabel: String
          _tmpFamilyLabel = _stmt.getText(_columnIndexOfFamilyLabel)
          val _tmpFamilyAspectRatio: String
          _tmpFamilyAspectRatio = _stmt.getText(_columnIndexOfFamilyAspectRatio)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item = TemplatePickerFamilyCollectionRoomEntity(_tmpId,_tmpFamilyLabel,_tmpFamilyAspectRatio,_tmpOrder,_tmpContent,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits only families with at least one collection holding a template whose count_of_frames is
   * at least minimumFrameCount. For example, with a minimum of 3, a family whose templates have 2
   * and 4 frames is included once, and one with only 1 and 2 frames is left out.
   */
  public override fun observeFamilies(aspectRation: String, minimumFrameCount: Int):
      Flow<List<TemplatePickerFamilyRoomEntity>> {
    // trimMargin removes the leading | margins. The remaining blank lines and indentation do not
    // change the SQL.
    val _sql: String = """
        |
        |    SELECT family.*
        |    FROM template_picker_family family
        |    INNER JOIN template_picker_family_collection collection ON family.label = collection.family_label
        |    INNER JOIN template_info template ON collection.id = template.collection_id
        |    WHERE family.aspect_ratio = ? AND template.count_of_frames >= ?
        |    GROUP BY family.label
        |    ORDER BY family.`order`
        |    
        """.trimMargin()
    // All three joined tables are watched, because a change to any of them can add or remove a
    // family from the result.
    return createFlow(__db, false, arrayOf("template_picker_family", "template_picker_family_collection",
        "template_info")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, aspectRation)
        _argIndex = 2
        // The minimum is bound as an integer, so count_of_frames is compared numerically.
        _stmt.bindLong(_argIndex, minimumFrameCount.toLong())
        // SELECT family.* yields the family columns under their plain names, so the same name
        // lookups as the single-table query work here.
        val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfButton: Int = getColumnIndexOrThrow(_stmt, "button")
        val _columnIndexOfCollections: Int = getColumnIndexOrThrow(_stmt, "collections")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyRoomEntity
          val _tmpAspectRatio: String
          _tmpAspectRatio = _stmt.getText(_columnIndexOfAspectRatio)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpButton: String
          _tmpButton = _stmt.getText(_columnIndexOfButton)
          val _tmpCollections: String
          _tmpCollections = _stmt.getText(_columnIndexOfCollections)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item = TemplatePickerFamilyRoomEntity(_tmpAspectRatio,_tmpLabel,_tmpOrder,_tmpVersion,_tmpButton,_tmpCollections,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits one family's collections that hold at least one template with count_of_frames of at
   * least minimumFrameCount, sorted by order.
   */
  public override fun observeCollections(
    family: String,
    aspectRatio: String,
    minimumFrameCount: Int,
  ): Flow<List<TemplatePickerFamilyCollectionRoomEntity>> {
    val _sql: String = """
        |
        |    SELECT collection.*
        |    FROM template_picker_family_collection collection
        |    INNER JOIN template_info template ON collection.id = template.collection_id
        |    WHERE collection.family_aspect_ratio = ? AND collection.family_label = ? AND template.count_of_frames >= ?
        |    GROUP BY collection.id
        |    ORDER BY collection.`order`
        |    
        """.trimMargin()
    // Watches collections and template_info only, since the family table is not part of this
    // query.
    return createFlow(__db, false, arrayOf("template_picker_family_collection", "template_info")) {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are filled in SQL order: aspect ratio, then label, then the minimum frame
        // count.
        _stmt.bindText(_argIndex, aspectRatio)
        _argIndex = 2
        _stmt.bindText(_argIndex, family)
        _argIndex = 3
        _stmt.bindLong(_argIndex, minimumFrameCount.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFamilyLabel: Int = getColumnIndexOrThrow(_stmt, "family_label")
        val _columnIndexOfFamilyAspectRatio: Int = getColumnIndexOrThrow(_stmt, "family_aspect_ratio")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyCollectionRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyCollectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFamilyLabel: String
          _tmpFamilyLabel = _stmt.getText(_columnIndexOfFamilyLabel)
          val _tmpFamilyAspectRatio: String
          _tmpFamilyAspectRatio = _stmt.getText(_columnIndexOfFamilyAspectRatio)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item = TemplatePickerFamilyCollectionRoomEntity(_tmpId,_tmpFamilyLabel,_tmpFamilyAspectRatio,_tmpOrder,_tmpContent,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the label when a family with this label and aspect ratio exists, otherwise null. Only
   * the first matching row is read.
   */
  override fun loadFamilyId(family: String, aspectRatio: String): String? {
    val _sql: String = "SELECT label FROM template_picker_family WHERE label = ? AND aspect_ratio = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, family)
        _argIndex = 2
        _stmt.bindText(_argIndex, aspectRatio)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Loads families of every aspect ratio, sorted by order, blocking the caller until all rows are
   * read.
   */
  override fun loadAll(): List<TemplatePickerFamilyRoomEntity> {
    val _sql: String = "SELECT * FROM template_picker_family ORDER BY `order`"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfButton: Int = getColumnIndexOrThrow(_stmt, "button")
        val _columnIndexOfCollections: Int = getColumnIndexOrThrow(_stmt, "collections")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyRoomEntity
          val _tmpAspectRatio: String
          _tmpAspectRatio = _stmt.getText(_columnIndexOfAspectRatio)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpButton: String
          _tmpButton = _stmt.getText(_columnIndexOfButton)
          val _tmpCollections: String
          _tmpCollections = _stmt.getText(_columnIndexOfCollections)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item = TemplatePickerFamilyRoomEntity(_tmpAspectRatio,_tmpLabel,_tmpOrder,_tmpVersion,_tmpButton,_tmpCollections,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Loads every collection. Without an ORDER BY, the row order is whatever SQLite returns and is
   * not guaranteed.
   */
  override fun loadAllCollections(): List<TemplatePickerFamilyCollectionRoomEntity> {
    val _sql: String = "SELECT * FROM template_picker_family_collection"
    // Read-only and blocking. An empty table yields an empty list.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFamilyLabel: Int = getColumnIndexOrThrow(_stmt, "family_label")
        val _columnIndexOfFamilyAspectRatio: Int = getColumnIndexOrThrow(_stmt, "family_aspect_ratio")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: MutableList<TemplatePickerFamilyCollectionRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TemplatePickerFamilyCollectionRoomEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFamilyLabel: String
          _tmpFamilyLabel = _stmt.getText(_columnIndexOfFamilyLabel)
          val _tmpFamilyAspectRatio: String
          _tmpFamilyAspectRatio = _stmt.getText(_columnIndexOfFamilyAspectRatio)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _item = TemplatePickerFamilyCollectionRoomEntity(_tmpId,_tmpFamilyLabel,_tmpFamilyAspectRatio,_tmpOrder,_tmpContent,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the collection with this id, or null when no row matches.
   */
  override fun loadCollectionInfoById(collectionId: String):
      TemplatePickerFamilyCollectionRoomEntity? {
    val _sql: String = "SELECT * FROM template_picker_family_collection WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, collectionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFamilyLabel: Int = getColumnIndexOrThrow(_stmt, "family_label")
        val _columnIndexOfFamilyAspectRatio: Int = getColumnIndexOrThrow(_stmt, "family_aspect_ratio")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
        val _result: TemplatePickerFamilyCollectionRoomEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFamilyLabel: String
          _tmpFamilyLabel = _stmt.getText(_columnIndexOfFamilyLabel)
          val _tmpFamilyAspectRatio: String
          _tmpFamilyAspectRatio = _stmt.getText(_columnIndexOfFamilyAspectRatio)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          _result = TemplatePickerFamilyCollectionRoomEntity(_tmpId,_tmpFamilyLabel,_tmpFamilyAspectRatio,_tmpOrder,_tmpContent,_tmpLastUpdated)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list, because every column here is bound and read
   * directly as text or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
