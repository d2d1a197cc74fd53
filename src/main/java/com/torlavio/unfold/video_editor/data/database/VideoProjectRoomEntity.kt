package com.torlavio.unfold.video_editor.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per video project; content and metadata are the project's JSON.
 */
@Entity(tableName = "video_project")
data class VideoProjectRoomEntity(
    @PrimaryKey
    val id: String,
    val content: String,
    val metadata: String,
    @ColumnInfo(name = "last_update_time")
    val lastUpdateTime: Long,
)
