/*
 * Cleans up abandoned data by first having the project repository delete its abandoned files, then
 * having the sounds track store clean its own.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import javax.inject.Inject

class DeleteAbandonedVideoProjectFilesUseCase @Inject constructor(
    private val repository: VideoProjectRepository,
    private val soundsTrackStore: SoundsTrackStore
) {

    suspend operator fun invoke() {
        repository.deleteAbandonedFiles()
        soundsTrackStore.cleanAbandonedData()
    }
}
