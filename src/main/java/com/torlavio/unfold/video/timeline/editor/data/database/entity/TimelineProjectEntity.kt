/*
 * Room entity for one row of the timeline_project table, keyed by a string id, with defaults for
 * every column but id and data.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue settings give the SQL columns a default of 0, separate from the Kotlin defaults
 * used when building the object in code.
 */
@Entity(tableName = "timeline_project")
data class TimelineProjectEntity(
    @PrimaryKey
    val id: String,
    val data: String,
    val title: String = "",
    @ColumnInfo(name = "thumbnail_path")
    val thumbnailPath: String? = null,
    @ColumnInfo(name = "total_duration", defaultValue = "0")
    val totalDuration: Long = 0L,
    @ColumnInfo(name = "last_update_at", defaultValue = "0")
    val lastUpdatedAt: Long = 0L
)
