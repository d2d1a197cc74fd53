/*
 * Forwards an aspect ratio to the repository and returns whatever dimension it gives back, null
 * included, without adding any logic.
 */
package com.torlavio.unfold.editor.domain.usecases

import com.torlavio.unfold.editor.domain.EditorRepository
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension
import javax.inject.Inject

class LoadEditorDimensionUseCase @Inject constructor(
    private val repository: EditorRepository
) {

    suspend operator fun invoke(aspectRatio: String): EditorContainerDimension? {
        return repository.loadProjectDimension(aspectRatio)
    }
}
