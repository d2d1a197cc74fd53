/*
 * Converts a timeline track of subtype T, in the context of its project, into a VideoTrackState,
 * or returns null when the track contributes no video layer.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_template.core.models.VideoTrackState

interface VideoTrackMapper<T : Track> {

    fun toVideoTrack(track: T, project: VideoTimelineProject): VideoTrackState?

}
