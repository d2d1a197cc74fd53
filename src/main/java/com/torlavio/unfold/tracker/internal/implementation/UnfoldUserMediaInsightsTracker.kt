/*
 * Reports the properties of a user video being transcoded as one analytics event, raised by the
 * system rather than the user. The single method wraps each supplied property in its own
 * VideoMetadata entry and passes the resulting CustomEvent to the injected track function. Nothing
 * is stored between calls.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.UserMediaInsightsTracker
import com.torlavio.unfold.tracker.VideoMetadata

internal class UnfoldUserMediaInsightsTracker(
    private val track: (TrackableEvent) -> Unit
) : UserMediaInsightsTracker {

    /**
     * Each wrapped parameter is nullable and is wrapped even when null, so the metadata array
     * always holds nine entries in the same order, whichever values are known; durationMs and
     * fileSizeBytes go into SourceDuration and SourceFileSize.
     */
    override fun userVideoTranscoding(
        videoCodec: String?,
        audioCodec: String?,
        audioSampleRate: Int?,
        mimeType: String?,
        resolution: String?,
        frameRate: Float?,
        rotation: Int?,
        durationMs: Long?,
        fileSizeBytes: Long?,
        originSoftware: String?,
        cameraName: String?
    ) = track(
        CustomEvent(
            name = EventName("unfold_system_user_video_transcoding"),
            actor = Actor.System,
            action = Action.Transcoding,
            productArea = ProductArea.UserVideoTranscoding,
            objectType = ObjectType.VideoMetadata,
            metadata = arrayOf(
                VideoMetadata.VideoCodec(videoCodec),
                VideoMetadata.AudioCodec(audioCodec),
                VideoMetadata.AudioSampleRate(audioSampleRate),
                VideoMetadata.MimeType(mimeType),
                VideoMetadata.Resolution(resolution),
                VideoMetadata.FrameRate(frameRate),
                VideoMetadata.Rotation(rotation),
                VideoMetadata.SourceDuration(durationMs),
                VideoMetadata.SourceFileSize(fileSizeBytes)
            ),
        )
    )
}
