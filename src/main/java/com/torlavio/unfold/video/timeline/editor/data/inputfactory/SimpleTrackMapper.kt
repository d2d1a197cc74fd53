/*
 * Generic Track mapper that dispatches on the concrete track type. Video mapping is delegated to
 * the injected UserMediaTrack mapper, and audio mapping returns null for every track.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import javax.inject.Inject

internal class SimpleTrackMapper @Inject constructor(
    private val userMediaVideoTrackMapper: VideoTrackMapper<UserMediaTrack>,
    private val userMediaAudioTrackMapper: AudioTrackMapper<UserMediaTrack>
) : VideoTrackMapper<Track>, AudioTrackMapper<Track> {
    override fun toAudioTrack(track: Track, project: VideoTimelineProject): AudioTrackState? {
        return null
    }

    override fun toVideoTrack(track: Track, project: VideoTimelineProject): VideoTrackState? {
        // This when is used as an expression and has no else branch, so it compiles only while it
        // covers every Track subtype. Adding a subtype needs a branch here.
        return when (track) {
            is UserMediaTrack -> userMediaVideoTrackMapper.toVideoTrack(track, project)
        }
    }
}
