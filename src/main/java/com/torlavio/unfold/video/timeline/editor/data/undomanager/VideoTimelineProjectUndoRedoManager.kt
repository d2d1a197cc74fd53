package com.torlavio.unfold.video.timeline.editor.data.undomanager

import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

/**
 * The history of one timeline project, oldest state first. Registering the state already on top
 * adds nothing.
 */
class VideoTimelineProjectUndoRedoManager : UndoRedoManager<VideoTimelineProject> {

    private val history = ArrayDeque<VideoTimelineProject>()

    override fun register(state: VideoTimelineProject) {
        if (history.lastOrNull() != state) {
            history.addLast(state)
        }
    }
}
