/*
 * Declares the Room database over one table, timeline_project, whose columns come from
 * TimelineProjectEntity.
 */
package com.torlavio.unfold.video.timeline.editor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity

@Database(
    entities = [
        TimelineProjectEntity::class
    ],
    version = 1
)
abstract class VideoTimelineDatabase : RoomDatabase() {

    /**
     * Returns one DAO instance, created lazily on first call.
     */
    abstract fun timelineProjectDao() : TimelineProjectDao
}
