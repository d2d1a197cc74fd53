/*
 * Converts container dimensions between the Room entity and the domain model. Aspect ratio, width
 * and height are copied field by field with no checks, so each function undoes the other.
 */
package com.torlavio.unfold.editor.data.mapper

import com.torlavio.unfold.editor.data.database.EditorContainerDimensionRoomEntity
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension

internal fun EditorContainerDimensionRoomEntity.asBusiness(): EditorContainerDimension =
    EditorContainerDimension(
        aspectRatio = aspectRatio,
        width = width,
        height = height
    )

internal fun EditorContainerDimension.asDatabase(): EditorContainerDimensionRoomEntity =
    EditorContainerDimensionRoomEntity(
        aspectRatio = aspectRatio,
        width = width,
        height = height
    )
