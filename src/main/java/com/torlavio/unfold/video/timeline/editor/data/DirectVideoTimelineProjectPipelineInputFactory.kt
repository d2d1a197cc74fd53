/*
 * Builds the render input for exporting a timeline project. It asks the assets storage for a fresh
 * export file, takes the output size from the given viewport and the length from the project, and
 * passes every project track through both the video mapper and the audio mapper.
 */
package com.torlavio.unfold.video.timeline.editor.data

import com.torlavio.unfold.video.timeline.editor.data.inputfactory.AudioTrackMapper
import com.torlavio.unfold.video.timeline.editor.data.inputfactory.VideoTrackMapper
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectPipelineInputFactory
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import com.torlavio.unfold.video_template.core.models.VideoResolution
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.core.models.VideoTemplateProjectState

import java.util.UUID
import javax.inject.Inject

class DirectVideoTimelineProjectPipelineInputFactory @Inject constructor(
    private val timelineProjectAssetsStorage: VideoTimelineProjectAssetsStorage,
    private val videoTrackMapper: VideoTrackMapper<Track>,
    private val audioTrackMapper: AudioTrackMapper<Track>,
) : VideoTimelineProjectPipelineInputFactory {

    /**
     * Each track is offered to both mappers, and a null result drops it from that list. A track
     * can therefore land in the video list, the audio list, both or neither, and the project's
     * track order is kept within each list.
     */
    override suspend fun create(project: VideoTimelineProject, viewportSize: ViewportSize): VideoTemplatePipelineInput {
        return VideoTemplatePipelineInput(
            outputFile = timelineProjectAssetsStorage.newExportFile(fileName = UUID.randomUUID().toString()),
            outputVideoResolution = VideoResolution.Arbitrary(
                width = viewportSize.width,
                height = viewportSize.height
            ),
            outputVideoDuration = project.duration,
            projectState = VideoTemplateProjectState(
                videoTracks = project.tracks.mapNotNull { track ->
                    videoTrackMapper.toVideoTrack(track, project)
                },
                audioTracks = project.tracks.mapNotNull { track ->
                    audioTrackMapper.toAudioTrack(track, project)
                }
            )
        )
    }

}
