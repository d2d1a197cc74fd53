package com.torlavio.unfold.announcement.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Whether the announcement under [key] was shown, and when it was marked so (epoch milliseconds). */
@Entity(tableName = "announcement")
data class AnnouncementLocal(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "shown")
    val shown: Boolean,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
)
