/*
 * Declares lookup by aspect ratio and an insert whose IGNORE strategy keeps any existing row
 * unchanged.
 */
package com.torlavio.unfold.editor.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface EditorContainerDimensionDao {

    /**
     * The primary key on aspectRatio means at most one match; null when none.
     */
    @Query("SELECT * from editor_container_dimension WHERE aspectRatio = :aspectRatio")
    suspend fun loadByAspectRatio(aspectRatio: String): EditorContainerDimensionRoomEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(dimension: EditorContainerDimensionRoomEntity)
}
