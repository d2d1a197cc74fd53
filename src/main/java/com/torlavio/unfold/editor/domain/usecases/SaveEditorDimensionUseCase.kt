/*
 * Packs an aspect ratio, width and height into an EditorContainerDimension and hands it to the
 * repository to store.
 */
package com.torlavio.unfold.editor.domain.usecases

import com.torlavio.unfold.editor.domain.EditorRepository
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension
import javax.inject.Inject

class SaveEditorDimensionUseCase @Inject constructor(
    private val repository: EditorRepository
) {

    /**
     * Suspends until the repository's save returns. Values pass through without range checks, so
     * zero or negative sizes are stored as given.
     */
    suspend operator fun invoke(aspectRatio: String, width: Int, height: Int) {
        repository.save(
            dimension = EditorContainerDimension(
                aspectRatio = aspectRatio,
                width = width,
                height = height
            )
        )
    }

}
