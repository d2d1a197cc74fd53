/*
 * Supplies usage reporting with the IDs of the audio tracks used in a video project.
 */
package com.torlavio.unfold.video_editor.presentation.reporter

import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject

class VideoEditorEpidemicSoundsUsageDataExtractor @Inject constructor(
) : EpidemicSoundsUsageReporter.UsageDataExtractor<VideoProject> {

    /**
     * Walks the pages in order, skips pages whose audioTracks is null, and keeps duplicate IDs
     * when a track repeats across pages.
     */
    override suspend fun usedTrackIds(source: VideoProject, exportOption: ExportOption): List<String> {
        return source.content.pages.mapNotNull {
            it.audioTracks
        }.flatten().map { it.id }
    }
}
