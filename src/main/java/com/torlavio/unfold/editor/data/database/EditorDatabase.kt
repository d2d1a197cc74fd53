/*
 * Room database, schema version 1, with the single dimension table; its abstract accessor returns
 * the DAO.
 */
package com.torlavio.unfold.editor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [EditorContainerDimensionRoomEntity::class],
    version = 1,
    exportSchema = true
)
internal abstract class EditorDatabase : RoomDatabase() {

    abstract fun editorContainerDimension(): EditorContainerDimensionDao
}
