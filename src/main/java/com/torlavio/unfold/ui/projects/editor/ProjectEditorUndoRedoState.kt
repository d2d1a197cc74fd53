/*
 * Flags for whether the editor can undo or redo; both start false.
 */
package com.torlavio.unfold.ui.projects.editor

data class ProjectEditorUndoRedoState(
    val hasUndo: Boolean = false,
    val hasRedo: Boolean = false,
)
