/*
 * A menu state is either Default, with nothing selected, or TrackSelected, which carries the
 * chosen Track.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track

sealed interface VideoTimelineEditorBottomMenuState {
    data object Default : VideoTimelineEditorBottomMenuState

    data class TrackSelected(
        val track: Track,
    ) : VideoTimelineEditorBottomMenuState
}
