/*
 * Undo and redo availability; both default to true, so a fresh state reports both as available.
 */
package com.torlavio.unfold.video_editor.presentation.states

data class ProjectUndoRedoState(
    val hasUndo: Boolean = true,
    val hasRedo: Boolean = true
)
