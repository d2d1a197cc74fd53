/*
 * Declares the Room database of the single video_project table at schema version 1, giving out its
 * DAO.
 */
package com.torlavio.unfold.video_editor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        VideoProjectRoomEntity::class
    ],
    version = 1
)
abstract class VideoProjectDatabase : RoomDatabase() {

    abstract fun videoProjectDao(): VideoProjectDao
}
