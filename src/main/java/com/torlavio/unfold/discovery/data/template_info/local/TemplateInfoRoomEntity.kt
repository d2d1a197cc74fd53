/*
 * Maps each template_info row to an immutable data class, with templateId as the primary key and
 * every property bound to a snake_case column.
 */
package com.torlavio.unfold.discovery.data.template_info.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "template_info",
)
/**
 * Renaming a column name breaks the DAO's reads, which look up columns by these names and throw if
 * one is missing.
 */
data class TemplateInfoRoomEntity(
    @PrimaryKey
    @ColumnInfo(name = "template_id")
    val templateId: String,
    @ColumnInfo(name = "template_index")
    val templateIndex: Int,
    @ColumnInfo(name = "collection_id")
    val collectionId: String,
    @ColumnInfo(name = "aspect_ratio")
    val aspectRatio: String,
    @ColumnInfo(name = "count_of_frames")
    val countOfFrames: Int,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "last_updated")
    val lastUpdated: Long,
)
