/*
 * Turns a template's audio tracks into export audio track states. Each track's file is resolved
 * inside the template's asset folder, and its trim window starts at the track's millisecond offset
 * and is given the output video's duration.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input.audio

import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateAudioTrack
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.TimeWindow
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TemplateSoundsAudioTrackStateFactory @Inject constructor(
  private val videoTemplateAssetStorage: VideoTemplateAssetStorage,
) {
  fun create(template: VideoTemplate, outputVideoDuration: Duration): List<AudioTrackState> =
    with(videoTemplateAssetStorage.getVideoTemplateAssetFolder(template.id)) {
      template.audioTracks.map { it.asAudioTrackState(assetsFolder = this, outputVideoDuration) }
    }

  private fun VideoTemplateAudioTrack.asAudioTrackState(
    assetsFolder: File,
    duration: Duration,
  ) =
    AudioTrackState(
      audioFile = File(assetsFolder, media.url),
      trimSegment = TimeWindow(media.offset.toDuration(DurationUnit.MILLISECONDS), duration),
    )
}
