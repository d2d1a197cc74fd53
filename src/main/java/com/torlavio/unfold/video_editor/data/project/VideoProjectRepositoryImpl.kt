/*
 * Stores video projects through a DAO, converting between domain projects and database records
 * with Gson, and cleans up the files and audio tracks those projects reference. Most calls switch
 * to the injected IO dispatcher, but deleteProject and purgeUnlicensedMusic run on the caller's
 * context. File cleanup loads every project to build sets of referenced media and preview paths,
 * then walks both asset folders and deletes whatever is not in those sets. Music purging also
 * loads all projects, removes audio tracks whose id is not on the allowlist, and writes each
 * changed project back through saveProject.
 */
package com.torlavio.unfold.video_editor.data.project

import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.data.database.VideoProjectDao
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class VideoProjectRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val videoProjectDao: VideoProjectDao,
    private val assetsStorage: VideoProjectAssetStorage
) : VideoProjectRepository {

    override suspend fun saveProject(project: VideoProject) {
        withContext(dispatchers.io) {
            videoProjectDao.save(project.asDatabaseVideoProject(gson))
        }
    }

    override suspend fun duplicateProject(project: VideoProject) {
        withContext(dispatchers.io) {
            val duplicateProjectId = generateNewUniqueId()
            // Only the id and timestamp change, so the duplicate's tracks point at the same media
            // paths as the source project.
            val duplicateProject = project.copy(
                id = duplicateProjectId,
                lastUpdatedInMs = System.currentTimeMillis(),
            )

            videoProjectDao.save(duplicateProject.asDatabaseVideoProject(gson))
        }
    }

    override suspend fun generateNewUniqueId(): String {
        return withContext(dispatchers.io) {
            UUID.randomUUID().toString()
        }
    }

    override suspend fun loadProjectById(id: String): VideoProject? {
        return withContext(dispatchers.io) {
            // Returns null when the DAO has no record for the id.
            videoProjectDao.loadProjectById(id)
                ?.asBusinessVideoProject(gson)
        }
    }

    override suspend fun loadProjects(): List<VideoProject> {
        return withContext(dispatchers.io) {
            videoProjectDao.loadAll().asBusinessVideoProjects(gson)
        }
    }

    override suspend fun deleteProject(project: VideoProject) {
        // This call has no withContext, so the DAO call runs on whatever context the caller uses.
        videoProjectDao.delete(project.asDatabaseVideoProject(gson))
    }

    // Deletes media and preview files no longer referenced by any project, along with empty folders.
    override suspend fun deleteAbandonedFiles() {
        withContext(dispatchers.io) {
            val projects = videoProjectDao.loadAll().asBusinessVideoProjects(gson)
            val pages = projects.flatMap { it.content.pages }
            val tracks = pages.flatMap { it.tracks }

            // Stored paths are compared as strings with File.absolutePath, so a file is kept only
            // when its stored path has exactly that absolute form.
            val mediaFiles = tracks.map { it.mediaPath }.toSet()
            val previewFiles = projects.mapNotNull { it.metadata.lowResolutionVideo }.toSet()

            assetsStorage.let {

                // File.delete fails on a non-empty directory, so a subfolder is removed only once
                // the walk has already emptied it.
                collectAllFiles(it.videoProjectMediaFolder) { file ->
                    if (file.isEmptyDirectory() || file.isAbandonedMedia(mediaFiles)) file.delete()
                }
                collectAllFiles(it.videoProjectPreviewFolder) { file ->
                    if (file.isEmptyDirectory() || file.isAbandonedPreview(previewFiles)) file.delete()
                }
            }
        }
    }

    override fun observerProjectChanges(project: VideoProject): Flow<VideoProject> {
        return videoProjectDao
            .observeProject(project.id)
            .filterNotNull()
            .map { it.asBusinessVideoProject(gson) }
    }

    /**
     * A subdirectory is handled recursively before the block sees it, so its children are deleted
     * first. If the folder is missing or unreadable, listFiles returns null and nothing happens.
     */
    private fun collectAllFiles(file: File, block: (File) -> Unit) {
        file.listFiles()?.forEach {
            if (it.isDirectory) collectAllFiles(it, block)
            block(it)
        }
    }

    private fun File.isAbandonedMedia(mediaFiles: Set<String>): Boolean {
        return this != assetsStorage.videoProjectMediaFolder &&
                !mediaFiles.contains(absolutePath)
    }

    private fun File.isAbandonedPreview(previewVideos: Set<String>): Boolean {
        return this != assetsStorage.videoProjectPreviewFolder &&
                !previewVideos.contains(absolutePath)
    }

    private fun File.isEmptyDirectory(): Boolean {
        // list() can return null, for example on an IO error, and the == true check turns that
        // case into false.
        return isDirectory && list()?.isEmpty() == true
    }

    override suspend fun purgeUnlicensedMusic(allowlist: List<String>) {

        val projects = videoProjectDao.loadAll().asBusinessVideoProjects(gson)

        // Only projects for which hasCustomAudioTrack is true are checked.
        projects.filter { it.hasCustomAudioTrack() }.forEach { project ->
            val pages = project.content.pages

            val tracksToDelete = pages.flatMap { page ->
                val usedTracks = page.audioTracks.orEmpty()
                // For example, with allowlist ["a"] and page tracks a and b, only b is queued.
                // Tracks are selected by id, but purgeTracksFromProject removes them by
                // whole-object equality.
                usedTracks.filter {
                    !allowlist.contains(it.id)
                }
            }

            if (tracksToDelete.isNotEmpty()) {
                purgeTracksFromProject(
                    project = project,
                    tracksToPurge = tracksToDelete
                )
            }
        }
    }

    private suspend fun purgeTracksFromProject(project: VideoProject, tracksToPurge: List<AudioTrackUserInput>) {
        val containInTracksToDelete: (AudioTrackUserInput) -> Boolean = { tracksToPurge.contains(it) }

        val sanatizedContentPages = project.content.pages.map { pageContent ->
            val purgedTracks = pageContent.audioTracks?.filterNot(containInTracksToDelete)
            pageContent.copy(audioTracks = purgedTracks)
        }

        val sanatizedContent = project.content.copy(pages = sanatizedContentPages)
        val sanatizedProject = project.copy(content = sanatizedContent)

        // Goes through saveProject, so the write switches to the IO dispatcher even though this
        // method itself does not.
        saveProject(sanatizedProject)
    }

}
