/*
 * Keeps undo/redo history of video projects as a linked chain of states, with currentState as the
 * cursor. newState adds a state after the cursor only when the project passes the change check,
 * while undo and redo move the cursor and return its project.
 */
package com.torlavio.unfold.video_editor.presentation.changemanager

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject

class VideoEditorChangeUndoRedo @Inject constructor() {

    var currentState: VideoEditorChangeUndoRedoState? = null

    fun newState(
        data: VideoProject,
        isLivePreview: Boolean,
    ) {
        if (!data.containsValidChanges(currentState?.data, isLivePreview)) {
            return
        }
        val newState = VideoEditorChangeUndoRedoState(
            data = data,
            previousState = currentState,
        )
        // Overwriting nextState drops any redo branch that lay beyond the cursor.
        currentState?.nextState = newState
        currentState = newState
    }

    fun hasUndo(): Boolean = currentState?.previousState != null

    fun hasRedo(): Boolean = currentState?.nextState != null

    fun undo(): VideoProject? {
        val previousState = currentState?.previousState
        currentState = previousState
        return previousState?.data
    }

    fun redo(): VideoProject? {
        val nextState = currentState?.nextState
        currentState = nextState
        return nextState?.data
    }

    fun reset() {
        currentState = null
    }

    private fun VideoProject.containsValidChanges(
        other: VideoProject?,
        isLivePreview: Boolean,
    ): Boolean {
        // A project without a low-resolution video is recorded only during live preview.
        if (metadata.lowResolutionVideo.isNullOrBlank() && !isLivePreview) return false
        if (firstPage().doesNotHaveAnyUserInput()) return false
        // Equal id, title, duration and content count as no change, so a repeated emission adds no
        // state.
        return other == null ||
            this.id != other.id ||
            metadata.title != other.metadata.title ||
            metadata.durationInMs != other.metadata.durationInMs ||
            this.content != other.content
    }
}
