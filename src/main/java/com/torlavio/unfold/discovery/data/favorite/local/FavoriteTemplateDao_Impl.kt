package com.torlavio.unfold.discovery.data.favorite.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
@Generated(value = ["androidx.room.RoomProcessor"])
class FavoriteTemplateDao_Impl(
  __db: RoomDatabase,
) : FavoriteTemplateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteTemplateRoomEntity:
      EntityInsertAdapter<FavoriteTemplateRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteTemplateRoomEntity = object :
        EntityInsertAdapter<FavoriteTemplateRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `template_favorite` (`template_id`,`aspect_ratio`,`last_updated`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteTemplateRoomEntity) {
        statement.bindText(1, entity.templateId)
        statement.bindText(2, entity.aspectRatio)
        statement.bindLong(3, entity.lastUpdated)
      }
    }
  }

  public override fun addTemplateAsFavorite(item: FavoriteTemplateRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteTemplateRoomEntity.insert(_connection, item)
  }

  public override suspend fun countOfFavoriteTemplates(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(1) FROM template_favorite"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else  {
        _result = 0
      }
      _result
    }
  }

  public override suspend fun countOfTemplateId(templateId: String): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(1) FROM template_favorite WHERE template_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, templateId)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else  {
        _result = 0
      }
      _result
    }
  }

  public override fun loadFavoriteTemplatesId(): List<String> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT DISTINCT template_id FROM template_favorite"
    _connection.prepare(_sql).use { _stmt ->
      buildList {
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          add(_item)
        }
      }
    }
  }

  public override fun observeFavoriteTemplatesByAspectRatio(
    aspectRation: String,
    minimumFrameCount: Int,
  ): Flow<List<TemplateInfoRoomEntity>> = createFlow(__db, false, arrayOf("template_favorite", "template_info")) { _connection ->
    val _sql: String = """
    |
    |    SELECT ti.*
    |        FROM template_favorite f
    |        INNER JOIN template_info ti
    |            ON ti.template_id = f.template_id
    |        WHERE
    |            f.aspect_ratio = ? AND ti.count_of_frames >= ?
    |        ORDER BY
    |            f.last_updated
    |  
    """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, aspectRation)
      _argIndex = 2
      _stmt.bindLong(_argIndex, minimumFrameCount.toLong())
      val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
      val _columnIndexOfTemplateIndex: Int = getColumnIndexOrThrow(_stmt, "template_index")
      val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
      val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
      val _columnIndexOfCountOfFrames: Int = getColumnIndexOrThrow(_stmt, "count_of_frames")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _columnIndexOfLastQueried: Int = getColumnIndexOrThrow(_stmt, "last_updated")
      buildList {
        while (_stmt.step()) {
          val _item: TemplateInfoRoomEntity
          val _tmpTemplateId: String
          _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          val _tmpTemplateIndex: Int
          _tmpTemplateIndex = _stmt.getLong(_columnIndexOfTemplateIndex).toInt()
          val _tmpCollectionId: String
          _tmpCollectionId = _stmt.getText(_columnIndexOfCollectionId)
          val _tmpAspectRatio: String
          _tmpAspectRatio = _stmt.getText(_columnIndexOfAspectRatio)
          val _tmpCountOfFrames: Int
          _tmpCountOfFrames = _stmt.getLong(_columnIndexOfCountOfFrames).toInt()
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLastQueried: Long
          _tmpLastQueried = _stmt.getLong(_columnIndexOfLastQueried)
          _item =
              TemplateInfoRoomEntity(_tmpTemplateId,_tmpTemplateIndex,_tmpCollectionId,_tmpAspectRatio,_tmpCountOfFrames,_tmpContent,_tmpLastQueried)
          add(_item)
        }
      }
    }
  }

  public override fun observeFavoriteTemplatesId(): Flow<List<String>> = createFlow(__db, false, arrayOf("template_favorite")) { _connection ->
    val _sql: String = "SELECT DISTINCT template_id FROM template_favorite"
    _connection.prepare(_sql).use { _stmt ->
      buildList {
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          add(_item)
        }
      }
    }
  }

  public override fun removeTemplateAsFavorite(templateId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM template_favorite WHERE template_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, templateId)
      _stmt.step()
    }
  }

  public override suspend fun updateLastUpdatedTime(updatedTime: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE template_favorite SET last_updated = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedTime)
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
