/*
 * One node of the undo/redo chain, holding a project plus links to its neighbouring states.
 */
package com.torlavio.unfold.video_editor.presentation.changemanager

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject

data class VideoEditorChangeUndoRedoState(
    var data: VideoProject,
    var nextState: VideoEditorChangeUndoRedoState? = null,
    val previousState: VideoEditorChangeUndoRedoState? = null
)
