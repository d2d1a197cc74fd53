package com.torlavio.unfold.discovery.data.template_info.local

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TemplateInfoDao_Impl(
    __db: RoomDatabase,
) : TemplateInfoDao {
    private val __db: RoomDatabase
    init {
        this.__db = __db
    }

    public override fun loadTemplatesForCollection(collectionId: String):
            List<TemplateInfoRoomEntity?> = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM `template_info` WHERE `collection_id` = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, collectionId)
            val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
            val _columnIndexOfTemplateIndex: Int = getColumnIndexOrThrow(_stmt, "template_index")
            val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
            val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
            val _columnIndexOfCountOfFrames: Int = getColumnIndexOrThrow(_stmt, "count_of_frames")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
            val _result: MutableList<TemplateInfoRoomEntity?> = mutableListOf()
            while (_stmt.step()) {
                val _item: TemplateInfoRoomEntity?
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
                val _tmpLastUpdated: Long
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
                _item =
                    TemplateInfoRoomEntity(_tmpTemplateId,_tmpTemplateIndex,_tmpCollectionId,_tmpAspectRatio,_tmpCountOfFrames,_tmpContent,_tmpLastUpdated)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public override fun loadTemplateInfo(templateId: String): TemplateInfoRoomEntity? =
            performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM template_info WHERE template_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, templateId)
            val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
            val _columnIndexOfTemplateIndex: Int = getColumnIndexOrThrow(_stmt, "template_index")
            val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
            val _columnIndexOfAspectRatio: Int = getColumnIndexOrThrow(_stmt, "aspect_ratio")
            val _columnIndexOfCountOfFrames: Int = getColumnIndexOrThrow(_stmt, "count_of_frames")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "last_updated")
            val _result: TemplateInfoRoomEntity?
            if (_stmt.step()) {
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
                val _tmpLastUpdated: Long
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
                _result =
                    TemplateInfoRoomEntity(_tmpTemplateId,_tmpTemplateIndex,_tmpCollectionId,_tmpAspectRatio,_tmpCountOfFrames,_tmpContent,_tmpLastUpdated)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
