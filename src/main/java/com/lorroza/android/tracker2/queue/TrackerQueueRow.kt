package com.lorroza.android.tracker2.queue

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A class representing the Tracker queue row. These are events queued up by the tracker.
 */
@Entity
data class TrackerQueueRow(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventPayload: String,
    val errorCount: Long = 0,
    val createDate: Long = Date().time
)
