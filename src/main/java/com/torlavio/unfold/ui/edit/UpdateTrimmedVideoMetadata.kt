/*
 * Records an undo step before the view redraws the trimmed video element.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.models.StoryItemField

private fun EditPresenter.updateTrimmedVideoMetadata(selectedVideoField: StoryItemField) {
    view?.undoManager?.addToUndoList()
    view?.refreshTrimmedVideoElement(selectedVideoField)
}
