/*
 * Converts a timeline track of subtype T, in the context of its project, into an AudioTrackState,
 * or returns null when the track yields no audio.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_template.core.models.AudioTrackState

interface AudioTrackMapper<T : Track> {

    fun toAudioTrack(track: T, project: VideoTimelineProject): AudioTrackState?
}
