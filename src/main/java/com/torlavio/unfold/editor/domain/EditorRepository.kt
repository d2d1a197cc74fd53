/*
 * Suspending contract for saving editor container dimensions and reading one back by its aspect
 * ratio string.
 */
package com.torlavio.unfold.editor.domain

import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension

interface EditorRepository {

    suspend fun save(dimension: EditorContainerDimension)

    suspend fun loadProjectDimension(aspectRatio: String): EditorContainerDimension?
}
