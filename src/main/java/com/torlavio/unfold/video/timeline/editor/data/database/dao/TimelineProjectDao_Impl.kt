package com.torlavio.unfold.video.timeline.editor.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TimelineProjectDao_Impl(
  __db: RoomDatabase,
) : TimelineProjectDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfTimelineProjectEntity: EntityDeleteOrUpdateAdapter<TimelineProjectEntity>

  private val __upsertAdapterOfTimelineProjectEntity: EntityUpsertAdapter<TimelineProjectEntity>
  init {
    this.__db = __db
    this.__deleteAdapterOfTimelineProjectEntity = TimelineProjectDeleteAdapter()
    this.__upsertAdapterOfTimelineProjectEntity = EntityUpsertAdapter<TimelineProjectEntity>(TimelineProjectInsertAdapter(), TimelineProjectUpdateAdapter())
  }

  public override suspend fun queryAll(): List<TimelineProjectEntity> {
    val _sql: String = "SELECT * from `timeline_project` ORDER BY `last_update_at` DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnail_path")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "total_duration")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "last_update_at")
        val _result: MutableList<TimelineProjectEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpData: String = _stmt.getText(_columnIndexOfData)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumbnailPath: String? = if (_stmt.isNull(_columnIndexOfThumbnailPath)) null else _stmt.getText(_columnIndexOfThumbnailPath)
          val _tmpTotalDuration: Long = _stmt.getLong(_columnIndexOfTotalDuration)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result.add(TimelineProjectEntity(_tmpId, _tmpData, _tmpTitle, _tmpThumbnailPath, _tmpTotalDuration, _tmpLastUpdatedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeQueryById(id: String): Flow<TimelineProjectEntity?> {
    val _sql: String = "SELECT * from `timeline_project` WHERE `id` = ?"
    return createFlow(__db, false, arrayOf("timeline_project")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnail_path")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "total_duration")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "last_update_at")
        val _result: TimelineProjectEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpData: String = _stmt.getText(_columnIndexOfData)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumbnailPath: String? = if (_stmt.isNull(_columnIndexOfThumbnailPath)) null else _stmt.getText(_columnIndexOfThumbnailPath)
          val _tmpTotalDuration: Long = _stmt.getLong(_columnIndexOfTotalDuration)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = TimelineProjectEntity(_tmpId, _tmpData, _tmpTitle, _tmpThumbnailPath, _tmpTotalDuration, _tmpLastUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun queryById(id: String): TimelineProjectEntity? {
    val _sql: String = "SELECT * from `timeline_project` WHERE `id` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnail_path")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "total_duration")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "last_update_at")
        val _result: TimelineProjectEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpData: String = _stmt.getText(_columnIndexOfData)
          val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumbnailPath: String? = if (_stmt.isNull(_columnIndexOfThumbnailPath)) null else _stmt.getText(_columnIndexOfThumbnailPath)
          val _tmpTotalDuration: Long = _stmt.getLong(_columnIndexOfTotalDuration)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = TimelineProjectEntity(_tmpId, _tmpData, _tmpTitle, _tmpThumbnailPath, _tmpTotalDuration, _tmpLastUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun save(project: TimelineProjectEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTimelineProjectEntity.upsert(_connection, project)
  }

  public override suspend fun delete(project: TimelineProjectEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTimelineProjectEntity.handle(_connection, project)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
