/*
 * Room row holding one width and height per aspect ratio, which is the primary key.
 */
package com.torlavio.unfold.editor.data.database

import androidx.room.Entity

@Entity(
    tableName = "editor_container_dimension",
    primaryKeys = ["aspectRatio"]
)
internal data class EditorContainerDimensionRoomEntity(
    val aspectRatio: String,
    val width: Int,
    val height: Int
)
