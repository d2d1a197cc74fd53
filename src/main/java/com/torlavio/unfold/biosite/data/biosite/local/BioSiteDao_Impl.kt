package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class BioSiteDao_Impl(
  __db: RoomDatabase,
) : BioSiteDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfBioSiteLocal: EntityUpsertAdapter<BioSiteLocal>
  init {
    this.__db = __db
    this.__upsertAdapterOfBioSiteLocal = EntityUpsertAdapter<BioSiteLocal>(object : EntityInsertAdapter<BioSiteLocal>() {
      public override fun createQuery(): String = "INSERT INTO `bio_site` (`id`,`user_id`,`data_model`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: BioSiteLocal) {
        statement.bindText(1, entity.id)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        statement.bindText(3, entity.dataModelJson)
      }
    }, object : EntityDeleteOrUpdateAdapter<BioSiteLocal>() {
      public override fun createQuery(): String = "UPDATE `bio_site` SET `id` = ?,`user_id` = ?,`data_model` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: BioSiteLocal) {
        statement.bindText(1, entity.id)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        statement.bindText(3, entity.dataModelJson)
        statement.bindText(4, entity.id)
      }
    })
  }

  public override suspend fun saveBioSite(site: BioSiteLocal): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBioSiteLocal.upsert(_connection, site)
  }

  public override suspend fun saveBioSites(sites: List<BioSiteLocal>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBioSiteLocal.upsert(_connection, sites)
  }

  public override suspend fun deleteLegacyBioSite(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM bio_site WHERE id = '1'"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun deleteBioSite(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM bio_site WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  public override suspend fun deleteAllBioSites(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM bio_site"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun loadBioSite(id: String): Flow<BioSiteLocal?> {
    val _sql: String = "SELECT * FROM bio_site WHERE id=?"
    return createFlow(__db, false, arrayOf("bio_site")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDataModelJson: Int = getColumnIndexOrThrow(_stmt, "data_model")
        val _result: BioSiteLocal?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpDataModelJson: String
          _tmpDataModelJson = _stmt.getText(_columnIndexOfDataModelJson)
          _result = BioSiteLocal(_tmpId,_tmpUserId,_tmpDataModelJson)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getBioSite(id: String): BioSiteLocal? {
    val _sql: String = "SELECT * FROM bio_site WHERE id=?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDataModelJson: Int = getColumnIndexOrThrow(_stmt, "data_model")
        val _result: BioSiteLocal?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpDataModelJson: String
          _tmpDataModelJson = _stmt.getText(_columnIndexOfDataModelJson)
          _result = BioSiteLocal(_tmpId,_tmpUserId,_tmpDataModelJson)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getBioSites(): List<BioSiteLocal> {
    val _sql: String = "SELECT * FROM bio_site"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDataModelJson: Int = getColumnIndexOrThrow(_stmt, "data_model")
        val _result: MutableList<BioSiteLocal> = mutableListOf()
        while (_stmt.step()) {
          val _item: BioSiteLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpDataModelJson: String
          _tmpDataModelJson = _stmt.getText(_columnIndexOfDataModelJson)
          _item = BioSiteLocal(_tmpId,_tmpUserId,_tmpDataModelJson)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun loadBioSites(): Flow<List<BioSiteLocal>> {
    val _sql: String = "SELECT * FROM bio_site"
    return createFlow(__db, false, arrayOf("bio_site")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfDataModelJson: Int = getColumnIndexOrThrow(_stmt, "data_model")
        val _result: MutableList<BioSiteLocal> = mutableListOf()
        while (_stmt.step()) {
          val _item: BioSiteLocal
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpDataModelJson: String
          _tmpDataModelJson = _stmt.getText(_columnIndexOfDataModelJson)
          _item = BioSiteLocal(_tmpId,_tmpUserId,_tmpDataModelJson)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun countOfBioSites(): Int {
    val _sql: String = "SELECT COUNT(*) FROM bio_site"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
