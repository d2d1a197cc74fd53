package com.torlavio.unfold.editor.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class EditorContainerDimensionDao_Impl(
  __db: RoomDatabase,
) : EditorContainerDimensionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEditorContainerDimensionRoomEntity:
      EntityInsertAdapter<EditorContainerDimensionRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEditorContainerDimensionRoomEntity = object :
        EntityInsertAdapter<EditorContainerDimensionRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `editor_container_dimension` (`aspectRatio`,`width`,`height`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EditorContainerDimensionRoomEntity) {
        statement.bindText(1, entity.aspectRatio)
        statement.bindLong(2, entity.width.toLong())
        statement.bindLong(3, entity.height.toLong())
      }
    }
  }
  public override suspend fun save(dimension: EditorContainerDimensionRoomEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEditorContainerDimensionRoomEntity.insert(_connection, dimension)
  }

  public override suspend fun loadByAspectRatio(aspectRatio: String): EditorContainerDimensionRoomEntity? {
    val _sql: String = "SELECT * from editor_container_dimension WHERE aspectRatio = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, aspectRatio)
        val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspectRatio")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _result: EditorContainerDimensionRoomEntity?
        if (_stmt.step()) {
          val _tmpAspectRatio: String
          _tmpAspectRatio = _stmt.getText(_columnIndexOfAspectRatio)
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _result = EditorContainerDimensionRoomEntity(_tmpAspectRatio,_tmpWidth,_tmpHeight)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
