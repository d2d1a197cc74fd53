/*
 * Merges projects from three stores (classic story projects, timeline projects and video projects)
 * into one `ProjectInfo` list, and sends delete, rename, duplicate and existence checks back to
 * the store that matches each project's type. Each suspend entry point moves its work onto the io
 * dispatcher. Story projects also get thumbnail upkeep: a thumbnail is regenerated when outdated,
 * and files no story references are swept away. Timeline projects are hidden from listing and
 * treated as absent whenever the remote timeline-editor flag is off. Ids are strings everywhere,
 * and story ids are parsed to Int before each classic-store lookup.
 */
package com.torlavio.unfold.data.project

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import com.torlavio.unfold.projects.domain.entities.WebProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType as UnfoldProjectType
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Reusable
internal class ProjectInfoRepositoryImpl @Inject constructor(
    private val classicEditorProjectsRepository: ProjectRepository,
    private val videoEditorProjectsRepository: VideoProjectRepository,
    private val timelineProjectRepository: VideoTimelineProjectRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val projectThumbnailManager: ProjectThumbnailManager,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val clock: Clock,
    private val dispatchers: CoroutineDispatchers,
) : ProjectInfoRepository {

    /**
     * Returns true only when the story exists, its thumbnail is outdated, and a new thumbnail was
     * generated and saved. A missing story, a current thumbnail, or any thrown exception
     * (including a non-numeric id failing toInt) gives false.
     */
    override suspend fun generateProjectThumbnail(projectId: String): Boolean {
        return withContext(dispatchers.io) {
            // runCatching is inline, so the return@withContext jumps inside it leave the whole
            // block directly. Only thrown failures reach getOrDefault(false).
            runCatching {
                val story = classicEditorProjectsRepository.byId(
                    id = projectId.toInt(),
                ) ?: return@withContext false

                val needsRenewal = story.isThumbnailOutdated()
                if (!needsRenewal) {
                    return@withContext false
                }

                val path = projectThumbnailManager.generateThumbnail(
                    project = story,
                )
                // Both fields are set on the in-memory story first, so the single update call
                // below persists the new path and the new timestamp together.
                story.thumbnailUpdatedAt = clock.currentTimeInMillis
                story.thumbnailPath = path
                classicEditorProjectsRepository.update(story)
                return@withContext true
            }.getOrDefault(false)
        }
    }

    /**
     * Passes the manager's flow through unchanged, with no dispatcher switch, because collecting
     * it needs no io work here.
     */
    override fun observeIsGeneratingProjectThumbnail(): Flow<Boolean> {
        return projectThumbnailManager.isGeneratingThumbnail
    }

    /**
     * Any failure while loading or deleting is caught and dropped, so cleanup can stop partway
     * without telling the caller.
     */
    override suspend fun deleteOutdatedProjectThumbnails() {
        withContext(dispatchers.io) {
            runCatching {
                val projects = classicEditorProjectsRepository.loadProjects()

                // Valid paths come from every stored story project; stories with no thumbnailPath
                // add nothing, so their old files count as unreferenced.
                val validThumbnailPaths = projects.mapNotNull { story -> story.thumbnailPath }

                // Removes empty directories and thumbnails no longer referenced by any project
                projectThumbnailManager
                    .baseThumbnailsDirectory
                    .walkBottomUp()
                    .forEach { file ->
                        when {
                            // walkBottomUp visits children before their parent. A directory whose
                            // stale files were just deleted is therefore seen as empty and removed
                            // in the same pass, and that can include the base directory itself.
                            file.isDirectory && file.listFiles().isNullOrEmpty() -> file.delete()
                            // A file is kept only if some stored thumbnailPath equals its
                            // absolutePath exactly, string for string.
                            !file.isDirectory && validThumbnailPaths.none { path -> path == file.absolutePath } -> {
                                file.delete()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Runs the three loads concurrently as children of the withContext scope. If one throws,
     * awaitAll rethrows and the siblings are cancelled. The merged list is newest first; for
     * example, video 900, timeline 700 and story 500 come out in that order, and entries defaulted
     * to 0 sort last.
     */
    override suspend fun loadProjects(): List<ProjectInfo> {
        return withContext(dispatchers.io) {
            return@withContext listOf(
                async { loadStoryProjects() },
                async { loadTimelineProjects() },
                async { loadVideoProjects() },
            )
                .awaitAll()
                .flatten()
                .sortedByDescending { project -> project.lastUpdatedInMs }
        }
    }

    /**
     * The when is the block's result expression, so it must be exhaustive. A new ProjectType will
     * not compile until it is routed here. All seven aspect-ratio types belong to the classic
     * story store.
     */
    override suspend fun deleteProject(project: ProjectInfo) {
        return withContext(dispatchers.io) {
            when (project.type) {
                ProjectType.TIMELINE -> deleteTimelineProject(project = project)
                ProjectType.VIDEO -> deleteVideoProject(project = project)
                ProjectType.SQUARE,
                ProjectType.PORTRAIT,
                ProjectType.PORTRAIT_STORY,
                ProjectType.TALL_PORTRAIT,
                ProjectType.PORTRAIT_PINTEREST,
                ProjectType.LANDSCAPE,
                ProjectType.LANDSCAPE_FACEBOOK -> deleteStoryProject(
                    project = project,
                )
            }
        }
    }

    /**
     * The new title is read from project.title, so callers pass a `ProjectInfo` that already
     * carries the desired name.
     */
    override suspend fun renameProject(project: ProjectInfo) {
        return withContext(dispatchers.io) {
            when (project.type) {
                ProjectType.TIMELINE -> renameTimelineProject(project = project)
                ProjectType.VIDEO -> renameVideoProject(project = project)
                ProjectType.SQUARE,
                ProjectType.PORTRAIT,
                ProjectType.PORTRAIT_STORY,
                ProjectType.TALL_PORTRAIT,
                ProjectType.PORTRAIT_PINTEREST,
                ProjectType.LANDSCAPE,
                ProjectType.LANDSCAPE_FACEBOOK -> renameStoryProject(
                    project = project,
                )
            }
        }
    }

    /**
     * Each store makes its own copy; nothing is returned, so callers reload the list to see the
     * duplicate.
     */
    override suspend fun duplicateProject(project: ProjectInfo) {
        return withContext(dispatchers.io) {
            when (project.type) {
                ProjectType.TIMELINE -> duplicateTimelineProject(project = project)
                ProjectType.VIDEO -> duplicateVideoProject(project = project)
                ProjectType.SQUARE,
                ProjectType.PORTRAIT,
                ProjectType.PORTRAIT_STORY,
                ProjectType.TALL_PORTRAIT,
                ProjectType.PORTRAIT_PINTEREST,
                ProjectType.LANDSCAPE,
                ProjectType.LANDSCAPE_FACEBOOK -> duplicateStoryProject(
                    project = project,
                )
            }
        }
    }

    override suspend fun exists(project: ProjectInfo): Boolean {
        return withContext(dispatchers.io) {
            when (project.type) {
                // Timeline projects count as existing only when the timeline editor flag is on
                // and the project is still stored.
                ProjectType.TIMELINE -> remoteFeatureConfigProvider
                    .isUnfoldMobileTimelineEditorEnabled() &&
                        timelineProjectRepository.load().any { timelineProject -> timelineProject.id == project.id }

                // A video project exists when the id lookup returns non-null.
                ProjectType.VIDEO -> videoEditorProjectsRepository
                    .loadProjectById(project.id) != null

                ProjectType.SQUARE,
                ProjectType.PORTRAIT,
                ProjectType.PORTRAIT_STORY,
                ProjectType.TALL_PORTRAIT,
                ProjectType.PORTRAIT_PINTEREST,
                ProjectType.LANDSCAPE,
                ProjectType.LANDSCAPE_FACEBOOK -> {
                    // toInt throws NumberFormatException for a non-numeric id, and nothing here
                    // catches it, unlike generateProjectThumbnail.
                    val id = project.id.toInt()
                    classicEditorProjectsRepository.byId(id) != null
                }
            }
        }
    }

    /**
     * Reads the pro-subscription state once per call and applies it to every story in the list.
     */
    private suspend fun loadStoryProjects(): List<ProjectInfo> {
        val proUser = subscriptionRepository
            .isProSubscriptionActiveAndLogged()

        return classicEditorProjectsRepository
            .loadProjects()
            .map { project ->
                val isWebProject = proUser && !project.webLink.isNullOrBlank()
                val isCarousel = isWebProject.not() &&
                        project.projectType == UnfoldProjectType.CAROUSEL
                val hasCollage = isCarousel.not() &&
                        isWebProject.not() &&
                        project.storyItemsList().size > 1
                ProjectInfo(
                    id = project.id.toString(),
                    title = project.title.orEmpty(),
                    type = project.asProjectInfoType(),
                    thumbnail = if (
                        remoteFeatureConfigProvider.isUnfoldProjectThumbnailGenerationV2Enabled()
                    ) {
                        project.thumbnailPath ?: project.thumbnailItemField().path
                    } else {
                        project.thumbnailItemField().path
                    },
                    lastUpdatedInMs = project.updatedAt ?: 0,
                    hasMultiPages = hasCollage,
                    isCarousel = isCarousel,
                    webProject = if (isWebProject) {
                        // Visibility is always PUBLISHED for stories listed as web projects, and
                        // missing web fields fall back to empty strings or 0.
                        WebProjectInfo(
                            webId = project.webUUID.orEmpty(),
                            webLink = project.webLink.orEmpty(),
                            withUnfoldPage = project.webUnfoldPage,
                            lastSyncDateInMs = project.webUpdatedAt ?: 0,
                            visibility = WebProjectVisibility.PUBLISHED,
                        )
                    } else {
                        null
                    }
                )
            }
    }

    private suspend fun loadTimelineProjects(): List<ProjectInfo> {
        // Returns an empty list when the flag is off, which matches exists reporting false for
        // timeline projects.
        if (remoteFeatureConfigProvider.isUnfoldMobileTimelineEditorEnabled().not()) {
            return emptyList()
        }
        return timelineProjectRepository
            .load()
            .map { project ->
                ProjectInfo(
                    id = project.id,
                    title = project.title,
                    type = ProjectType.TIMELINE,
                    thumbnail = project.thumbnailOrFirstMediaPath(),
                    lastUpdatedInMs = project.lastUpdatedAt,
                    projectDurationInMs = project.duration.inWholeMilliseconds
                )
            }
    }

    /**
     * The thumbnail prefers the low-resolution video. Otherwise it uses the media path of the
     * first filled track on the first page, and it is null when there are no pages or no filled
     * track.
     */
    private suspend fun loadVideoProjects(): List<ProjectInfo> {
        return videoEditorProjectsRepository
            .loadProjects()
            .map { project ->
                val mediaPath = project
                    .content
                    .pages
                    .firstOrNull()
                    ?.tracks
                    ?.firstOrNull { track -> track.isFilled() }
                    ?.mediaPath

                ProjectInfo(
                    id = project.id,
                    title = project.metadata.title,
                    type = ProjectType.VIDEO,
                    thumbnail = project.metadata.lowResolutionVideo ?: mediaPath,
                    lastUpdatedInMs = project.lastUpdatedInMs,
                    projectDurationInMs = project.metadata.durationInMs
                )
            }
    }

    /**
     * A stored thumbnail wins; otherwise the first `UserMediaTrack` in track order supplies the
     * path, and other track types are skipped.
     */
    private fun VideoTimelineProject.thumbnailOrFirstMediaPath(): String? {
        return thumbnailPath
            ?: tracks.filterIsInstance<UserMediaTrack>().firstOrNull()?.mediaPath
    }

    /**
     * A null aspectRatio is passed to AspectRatio.from as an empty string. The when maps each of
     * the seven ratios one-to-one onto the ProjectType constant of the same name.
     */
    private fun Story.asProjectInfoType() = when (AspectRatio.from(aspectRatio.orEmpty())) {
        AspectRatio.SQUARE -> ProjectType.SQUARE
        AspectRatio.PORTRAIT -> ProjectType.PORTRAIT
        AspectRatio.PORTRAIT_STORY -> ProjectType.PORTRAIT_STORY
        AspectRatio.TALL_PORTRAIT -> ProjectType.TALL_PORTRAIT
        AspectRatio.PORTRAIT_PINTEREST -> ProjectType.PORTRAIT_PINTEREST
        AspectRatio.LANDSCAPE -> ProjectType.LANDSCAPE
        AspectRatio.LANDSCAPE_FACEBOOK -> ProjectType.LANDSCAPE_FACEBOOK
    }

    /**
     * An unknown id makes this a silent no-op rather than an error.
     */
    private suspend fun deleteStoryProject(project: ProjectInfo) {
        val classicEditorProject = classicEditorProjectsRepository
            .byId(id = project.id.toInt())
            ?: return
        classicEditorProjectsRepository.delete(data = classicEditorProject)
    }

    private suspend fun deleteVideoProject(project: ProjectInfo) {
        val videoProject = videoEditorProjectsRepository
            .loadProjectById(project.id)
            ?: return
        videoEditorProjectsRepository.deleteProject(project = videoProject)
    }

    /**
     * Unlike the story and video paths, there is no missing-project check here. Whatever load
     * returns for the id goes straight to delete, and the feature flag is not consulted.
     */
    private suspend fun deleteTimelineProject(project: ProjectInfo) {
        val timelineProject = timelineProjectRepository
            .load(project.id)
        timelineProjectRepository.delete(project = timelineProject)
    }

    /**
     * Changes the loaded story object in place, then persists it with update.
     */
    private suspend fun renameStoryProject(project: ProjectInfo) {
        val classicEditorProject = classicEditorProjectsRepository
            .byId(id = project.id.toInt())
            ?: return
        classicEditorProject.title = project.title
        classicEditorProjectsRepository.update(classicEditorProject)
    }

    /**
     * Builds a new project through nested copy calls so the title change lands in metadata, then
     * saves that copy; the loaded instance is left unchanged.
     */
    private suspend fun renameVideoProject(project: ProjectInfo) {
        val videoProject = videoEditorProjectsRepository
            .loadProjectById(project.id) ?: return
        val updatedMetadata = videoProject.metadata.copy(
            title = project.title
        )
        videoProject.copy(
            metadata = updatedMetadata,
        ).also { videoEditorProjectsRepository.saveProject(project = it) }
    }

    /**
     * Saves a copy carrying the new title, again without any missing-project check or flag check.
     */
    private suspend fun renameTimelineProject(project: ProjectInfo) {
        val timelineProject = timelineProjectRepository
            .load(project.id)
        timelineProject
            .copy(title = project.title)
            .also { timelineProjectRepository.save(it) }
    }

    /**
     * Does nothing for an unknown id; the classic store creates the duplicate.
     */
    private suspend fun duplicateStoryProject(project: ProjectInfo) {
        val classicEditorProject = classicEditorProjectsRepository
            .byId(id = project.id.toInt())
            ?: return
        classicEditorProjectsRepository.duplicate(project = classicEditorProject)
    }

    /**
     * Does nothing when the video lookup returns null.
     */
    private suspend fun duplicateVideoProject(project: ProjectInfo) {
        val videoProject = videoEditorProjectsRepository
            .loadProjectById(project.id) ?: return
        videoEditorProjectsRepository.duplicateProject(project = videoProject)
    }

    /**
     * The loaded timeline project is passed to duplicate without a null check.
     */
    private suspend fun duplicateTimelineProject(project: ProjectInfo) {
        val timelineProject = timelineProjectRepository
            .load(project.id)
        timelineProjectRepository.duplicate(timelineProject)
    }
}
