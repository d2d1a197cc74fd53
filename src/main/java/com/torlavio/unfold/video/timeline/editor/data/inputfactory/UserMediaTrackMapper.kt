/*
 * Maps a user media track, either an image or a video, into track states for the template
 * pipeline. A video yields both a VideoTrackState and an AudioTrackState that read the same file,
 * while an image yields only the video state. Millisecond Longs become Durations: playbackWindow
 * places the clip on the timeline at start, and trimSegment picks the span of the source beginning
 * at mediaOffset. Both spans last for duration. The track's frame becomes a rectangular mask with
 * the same bounds.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory

import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.MediaMask
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackType
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime

internal class UserMediaTrackMapper @Inject constructor() : VideoTrackMapper<UserMediaTrack>,
    AudioTrackMapper<UserMediaTrack> {

    /**
     * Images return null, so an image track adds no audio to the output.
     */
    override fun toAudioTrack(track: UserMediaTrack, project: VideoTimelineProject): AudioTrackState? {
        return when (track.mediaType) {
            UserMediaType.Image -> null
            UserMediaType.Video -> AudioTrackState(
                audioFile = File(track.mediaPath),
                playbackWindow = playbackWindow(track),
                trimSegment = trimSegment(track)
            )
        }
    }

    /**
     * The return type is narrowed to non-null, so every user media track yields a video state.
     */
    override fun toVideoTrack(track: UserMediaTrack, project: VideoTimelineProject): VideoTrackState {
        return VideoTrackState(
            id = track.id,
            type = VideoTrackType.UserInput,
            content = toTrackContent(track),
            zIndex = track.zIndex,
            playbackWindow = playbackWindow(track)
        )
    }

    @OptIn(ExperimentalTime::class)
    private fun playbackWindow(track: UserMediaTrack): TimeWindow {
        return TimeWindow(
            offset = track.start.milliseconds,
            duration = track.duration.milliseconds
        )
    }

    /**
     * For example, start 2000, mediaOffset 500 and duration 3000 play source 0.5s to 3.5s at
     * timeline 2s to 5s. The audio and video of a clip use the same window.
     */
    @OptIn(ExperimentalTime::class)
    private fun trimSegment(track: UserMediaTrack): TimeWindow {
        return TimeWindow(
            offset = track.mediaOffset.milliseconds,
            duration = track.duration.milliseconds
        )
    }

    /**
     * Both kinds get the same mask. Only a video also carries the trim segment.
     */
    private fun toTrackContent(track: UserMediaTrack): TrackContent.MediaWithFile {
        return when (track.mediaType) {
            UserMediaType.Image -> TrackContent.Image(
                file = File(track.mediaPath),
                mask = toMediaMask(track.frame)
            )
            UserMediaType.Video -> TrackContent.Video(
                file = File(track.mediaPath),
                mask = toMediaMask(track.frame),
                trimSegment = trimSegment(track)
            )
        }
    }

    /**
     * The frame fields are copied directly into MaskBounds, with no scaling, clamping or check for
     * negative sizes.
     */
    private fun toMediaMask(frame: Frame): MediaMask {
        return MediaMask.Rectangular(
            bounds = MaskBounds(
                top = frame.top,
                left = frame.left,
                width = frame.width,
                height = frame.height
            )
        )
    }
}
