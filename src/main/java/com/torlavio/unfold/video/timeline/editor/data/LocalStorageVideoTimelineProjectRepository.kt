/*
 * Persists video timeline projects as database rows whose data column holds the serialized
 * project, with title, duration, update time and thumbnail path copied into their own columns.
 * Reads rebuild each project only from that serialized data. Deleting removes the row first and
 * then the project's assets folder on the IO dispatcher. Duplicating gives the copy a new project
 * id before anything else, so each track's media file is copied into the new project's media
 * folder and each track gets a new id before the copy is saved.
 */
package com.torlavio.unfold.video.timeline.editor.data

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.domain.exception.VideoTimelineProjectNotFoundException

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.withContext

import unnamed.GeneralHelpers

internal class LocalStorageVideoTimelineProjectRepository @Inject constructor(
    private val timelineProjectDao: TimelineProjectDao,
    private val timelineProjectSerializer: VideoTimelineProjectSerializer,
    private val timelineProjectAssetsStorage: VideoTimelineProjectAssetsStorage,
    private val dispatchers: CoroutineDispatchers,
) : VideoTimelineProjectRepository {

    override suspend fun save(project: VideoTimelineProject) {
        timelineProjectDao.save(project.asDataEntity())
    }

    override suspend fun delete(project: VideoTimelineProject) {
        timelineProjectDao.delete(project.asDataEntity())
        // The Boolean result of the recursive delete is discarded.
        deleteProjectAssets(project)
    }

    override suspend fun duplicate(project: VideoTimelineProject) {
        val duplicate = project.duplicateOf()

        timelineProjectDao.save(duplicate.asDataEntity())
    }

    override suspend fun load(): List<VideoTimelineProject> {
        // Each row is rebuilt from its data column alone; the summary columns are not read back.
        return timelineProjectDao.queryAll().map {
            it.asDomainEntity()
        }
    }

    override suspend fun load(id: String): VideoTimelineProject {
        // A missing id raises VideoTimelineProjectNotFoundException instead of returning null.
        return timelineProjectDao.queryById(id)?.asDomainEntity()
            ?: throw VideoTimelineProjectNotFoundException(id)
    }

    override suspend fun generateNewProjectId(): String {
        return GeneralHelpers.randomUuidString()
    }

    override suspend fun generateNewTrackId(): String {
        return GeneralHelpers.randomUuidString()
    }

    private suspend fun VideoTimelineProject.duplicateOf(): VideoTimelineProject {
        // The id is replaced first so that copyMediaFileTo resolves the media folder of the new
        // project, not the original; the tracks mapped below are still the original's list.
        val duplicate = copy(
            id = generateNewProjectId(),
        )

        return duplicate.copy(
            tracks = tracks.map { track ->
                track.duplicateOf(destinationProject = duplicate)
            },
        )
    }

    private suspend fun Track.duplicateOf(destinationProject: VideoTimelineProject): UserMediaTrack {
        // This when needs no else branch only while UserMediaTrack is the sole Track subtype;
        // adding another subtype needs its own branch here.
        return when (this) {
            is UserMediaTrack -> {
                copy(
                    id = generateNewTrackId(),
                    mediaPath = copyMediaFileTo(this, destinationProject).absolutePath,
                )
            }
        }
    }

    private suspend fun copyMediaFileTo(
        audioTrack: UserMediaTrack,
        project: VideoTimelineProject,
    ): File {
        return withContext(dispatchers.io) {
            val assetSourceFile = File(audioTrack.mediaPath)
            val mediaDestinationFolder = timelineProjectAssetsStorage.projectMediaFolder(project)

            // Keeps the source file name; copyTo without overwrite throws if that name already
            // exists in the destination folder, which aborts the duplicate before anything is
            // saved.
            assetSourceFile.copyTo(File(mediaDestinationFolder, assetSourceFile.name))
        }
    }

    private fun VideoTimelineProject.asDataEntity(): TimelineProjectEntity {
        // totalDuration keeps whole milliseconds only, so 1.5 seconds is stored as 1500.
        return TimelineProjectEntity(
            id = id,
            data = timelineProjectSerializer.serialize(this),
            title = title,
            totalDuration = duration.inWholeMilliseconds,
            lastUpdatedAt = lastUpdatedAt,
            thumbnailPath = thumbnailPath,
        )
    }

    private fun TimelineProjectEntity.asDomainEntity(): VideoTimelineProject {
        return timelineProjectSerializer.deserialize(data)
    }

    private suspend fun deleteProjectAssets(project: VideoTimelineProject): Boolean {
        return withContext(dispatchers.io) {
            timelineProjectAssetsStorage.projectAssetsFolder(project).deleteRecursively()
        }
    }
}
