package com.torlavio.unfold.video.timeline.editor.data.undomanager

import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import javax.inject.Inject

/**
 * The history of one timeline project, oldest state first. Registering the state already on top
 * adds nothing.
 */
class VideoTimelineProjectUndoRedoManager @Inject constructor() : UndoRedoManager<VideoTimelineProject> {

    private val history = ArrayDeque<VideoTimelineProject>()

    override fun register(state: VideoTimelineProject) {
        if (history.lastOrNull() != state) {
            history.addLast(state)
        }
    }
}
