/*
 * Publishes, updates and deletes a project's web copy by combining the local story record, a media
 * export and the web API. Each public method first loads the story by the project's id and fails
 * if it is missing, then returns the ProjectInfo copied with a new or null webProject. Publishing
 * follows a fixed order: export the valid story items to files, add a JSON descriptor and a
 * thumbnail to the same name-to-path map, create or update the remote story, zip and upload the
 * files, delete the temporary files, then send analytics and store the returned details on the
 * story. All public work runs on the IO dispatcher.
 */
package com.torlavio.unfold.data.project

import android.content.Context
import android.util.Size
import com.google.gson.Gson
import com.torlavio.unfold.R
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.projects.web.data.ProjectWebApi
import com.torlavio.unfold.projects.web.domain.ProjectWebRepository
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.storage.isJpg
import com.torlavio.unfold.storage.isJson
import com.torlavio.unfold.storage.isVideo
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.backgroundThreadHandler
import com.torlavio.unfold.threading.resumeIfActive
import com.torlavio.unfold.threading.resumeWithExceptionIfActive
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.MemoryUnit
import com.torlavio.unfold.util.showLongToast
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state of its own; the Story loaded on each call is the shared state, changed
 * through its own helpers or through storiesDao.
 */
class ProjectWebRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gsonSerializer: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val storiesDao: Stories,
    private val projectRepository: ProjectRepository,
    private val projectWebApi: ProjectWebApi,
    private val proFileStorage: UnfoldProFileStorage,
    private val loadEditorDimensionUseCase: LoadEditorDimensionUseCase,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
) : ProjectWebRepository {

    override suspend fun delete(projectInfo: ProjectInfo): ProjectInfo = withContext(dispatchers.io) {
        val story: Story = projectRepository.byId(id = projectInfo.id.toInt())
            ?: error("Story not found.")

        // Only a story with a webUUID has a remote copy to remove; otherwise nothing is sent and
        // the method goes straight to clearing webProject.
        story.webUUID?.let { uuid ->
            // Tracking details are only available when the project has a known visibility
            val details = projectInfo.webProject?.visibility?.let { visibility ->
                asLegacyWebDetails(
                    visibility = visibility,
                    withUnfoldPage = projectInfo.webProject?.withUnfoldPage ?: false,
                )
            }

            // The analytics details are built before the remote delete and the local clearing so
            // they reflect the visibility the project had; if deleteWebStory throws, the local
            // properties stay as they were and no event is sent.
            projectWebApi.deleteWebStory(uuid = uuid)

            story.clearWebStoryProperties()

            sendWebDeleteProjectEvent(
                story = story,
                details = details,
            )
        }

        // Reached whether or not a uuid existed, so the caller gets webProject null back in both
        // cases.
        projectInfo.copy(webProject = null)
    }

    override suspend fun publish(
        projectInfo: ProjectInfo,
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean,
    ): ProjectInfo = withContext(dispatchers.io) {
        val story: Story = projectRepository.byId(id = projectInfo.id.toInt())
            ?: error("Story not found.")

        // With no valid items, publish ends early with a toast and the unchanged info, so no
        // export or network call happens.
        if (story.validStoryItems.isEmpty()) {
            showLongToast(context, R.string.minimum_one_valid_story_required)
            return@withContext projectInfo
        }

        val filesToBePublishedPath: SortedMap<String, String> = exportWebProjectFilePath(story = story)
        // Only paths present on disk are counted, and the check needs at least one existing file
        // per valid item; for example, 3 valid items need 3 existing files.
        val filesExist = filesToBePublishedPath.values.filter { File(it).exists() }

        check(filesToBePublishedPath.isNotEmpty() && filesExist.size >= story.validStoryItems.size) {
            RuntimeException("Files have not been generated.")
        }

        // Runs after the check and adds the JSON and thumbnail to the map in place, so the zip,
        // the cleanup and the analytics all see those extra entries.
        exportWebProjectJsonFilePath(
            story = story,
            filesToBePublishedPath = filesToBePublishedPath,
        )

        val details = asLegacyWebDetails(
            visibility = visibility,
            withUnfoldPage = withUnfoldPage,
        )

        // A story missing either webUUID or webLink is treated as new and created with the details
        // as multipart form data; otherwise the existing remote story is updated by uuid. Either
        // response supplies the url used as the upload target.
        val detailsResponse = if (story.webUUID == null || story.webLink == null) {
            projectWebApi.createWebStory(requestBody = createMultipartBody(details))
        } else {
            projectWebApi.updateWebStory(
                uuid = story.webUUID ?: "",
            )
        }

        // A missing or blank url stops the publish before anything is zipped or uploaded.
        if (detailsResponse.url.isNullOrBlank()) {
            error("Project could not be created.")
        }

        // The zip is built from the whole map and then read fully into memory as an octet-stream
        // body.
        val zipPath = proFileStorage.generateZip(filesToBePublishedPath)

        val zipUploadUrl: String = detailsResponse.url ?: ""
        val zipByteArray: ByteArray = File(zipPath).readBytes()
        val zipBody = zipByteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        projectWebApi.uploadZipFile(
            url = zipUploadUrl,
            requestBody = zipBody,
        )

        // Temporary files are deleted only after the upload returns; if uploadZipFile throws, they
        // stay on disk.
        deleteTempFiles(
            filesToBePublishedPath = filesToBePublishedPath,
            projectZipFile = zipPath,
        )

        sendWebPublishEvent(
            story = story,
            filesToTrack = filesToBePublishedPath,
            details = details,
        )

        val publishDetails = detailsResponse
        // The story's web fields change only after a successful upload; the WebProjectInfo below
        // then reads webUUID, webLink and webUpdatedAt from the story, falling back to the current
        // time when no update time is set.
        story.updateWebStoryDetails(details = publishDetails)

        val webInfo = WebProjectInfo(
            webId = story.webUUID ?: "",
            webLink = story.webLink ?: "",
            withUnfoldPage = withUnfoldPage,
            lastSyncDateInMs = story.webUpdatedAt ?: System.currentTimeMillis(),
            visibility = visibility,
        )
        projectInfo.copy(webProject = webInfo)
    }

    override suspend fun update(
        projectInfo: ProjectInfo,
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean,
    ): ProjectInfo = withContext(dispatchers.io) {
        val story: Story = projectRepository.byId(id = projectInfo.id.toInt())
            ?: error("Story not found.")

        // Without a uuid there is nothing remote to change, so the info comes back with webProject
        // null and no request is made.
        val uuid = story.webUUID ?: return@withContext projectInfo.copy(webProject = null)

        val update = asLegacyWebDetails(
            visibility = visibility,
            withUnfoldPage = withUnfoldPage,
        )
        // Only the remote details and the local unfold-page flag change here; this method stores
        // no visibility on the story, and lastSyncDateInMs comes from the device clock.
        projectWebApi.updateWebStoryDetails(uuid = uuid, details = update)

        story.webUnfoldPage = withUnfoldPage
        storiesDao.update(story)

        val webInfo = WebProjectInfo(
            webId = story.webUUID ?: "",
            webLink = story.webLink ?: "",
            withUnfoldPage = withUnfoldPage,
            lastSyncDateInMs = System.currentTimeMillis(),
            visibility = visibility,
        )
        projectInfo.copy(webProject = webInfo)
    }

    /**
     * Maps visibility to numeric codes: publish is 1 for published or private and 2 for
     * unpublished, privacy is 1 for public, -1 for private and not set when unpublished, and
     * unfoldPage is 1 or -1. For example, PRIVATE with the page on gives privacy -1, publish 1,
     * unfoldPage 1.
     */
    private fun asLegacyWebDetails(
        visibility: WebProjectVisibility,
        withUnfoldPage: Boolean,
    ): ProjectWebDetailsResponse =
        when (visibility) {
            WebProjectVisibility.UNPUBLISHED -> ProjectWebDetailsResponse(
                publish = CODE_UNPUBLISHED,
                unfoldPage = if (withUnfoldPage) UNFOLD_PAGE_ON else UNFOLD_PAGE_OFF,
            )

            WebProjectVisibility.PUBLISHED -> ProjectWebDetailsResponse(
                privacy = PRIVACY_PUBLIC,
                publish = CODE_PUBLISHED,
                unfoldPage = if (withUnfoldPage) UNFOLD_PAGE_ON else UNFOLD_PAGE_OFF,
            )

            WebProjectVisibility.PRIVATE -> ProjectWebDetailsResponse(
                privacy = PRIVACY_PRIVATE,
                publish = CODE_PUBLISHED,
                unfoldPage = if (withUnfoldPage) UNFOLD_PAGE_ON else UNFOLD_PAGE_OFF,
            )
        }

    /**
     * Sends the details as one form field named data that holds their Gson JSON.
     */
    private fun createMultipartBody(webStoryDetails: ProjectWebDetailsResponse): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data", gsonSerializer.toJson(webStoryDetails))
            .build()

    /**
     * Only files whose names pass the JPG, JSON or video checks are deleted, so other entries in
     * the map are kept; the zip path is removed with deleteRecursively, which also covers a
     * directory.
     */
    private fun deleteTempFiles(filesToBePublishedPath: SortedMap<String, String>, projectZipFile: String) {
        filesToBePublishedPath.values
            .map { File(it) }
            .filter { it.name.isJpg() || it.name.isJson() || it.name.isVideo() }
            .forEach { file -> file.delete() }
        File(projectZipFile).deleteRecursively()
    }

    // Exports the story items for the web and resumes with the generated files by name
    private suspend fun exportWebProjectFilePath(story: Story): SortedMap<String, String> {
        // The editor size is looked up from the aspect ratio string, with an empty string when
        // none is set; a null size stops before exporting, and the export call below also requires
        // a non-null aspectRatio.
        val projectSize = loadEditorDimensionUseCase(story.aspectRatio ?: "")
            ?: error("Not possible to laod project contaner size.")

        // Turns the callback-based export into a suspend call: the success callback resumes with
        // the name-to-path map and the failure callback resumes with its exception. Output is
        // requested at 720x1280 with a 10 MB fileSizeLimit, written under the pro export
        // directory, and each item's watermark need is checked again through
        // isWatermarkRequiredUseCase.
        return suspendCancellableCoroutine { continuation ->
            MediaExportUtil.startExport(
                context,
                AspectRatio.from(requireNotNull(story.aspectRatio)),
                projectSize.width,
                projectSize.height,
                story.validStoryItems,
                { Unit },
                null,
                proFileStorage.proExportDir.path,
                { result: SortedMap<String, String> -> continuation.resumeIfActive(result) },
                { exception: Throwable -> continuation.resumeWithExceptionIfActive(exception) },
                true,
                exportResolution = webStoryResolution,
                fileSizeLimit = webStoryFileSizeLimitBytes,
                handler = backgroundThreadHandler,
                refreshedWatermarkCheck = { item: StoryItem -> isWatermarkRequiredUseCase(item.resolveTemplateInfoId()) },
            )
        }
    }

    /**
     * The story JSON is built from the title and the file names present at that moment, so its
     * list holds only the exported media. The thumbnail is keyed by the last path segment plus
     * .jpg, so a path ending in /thumb_12 becomes thumb_12.jpg, and it is added only when its path
     * is not empty.
     */
    private fun exportWebProjectJsonFilePath(story: Story, filesToBePublishedPath: SortedMap<String, String>) {
        val thumbPath = story.thumbnailItemField().path ?: ""
        val thumbFileName = "${thumbPath.substringAfterLast("/")}.jpg"

        val json = storiesDao.buildStoryJson(
            story.title ?: "",
            filesToBePublishedPath.keys,
            thumbFileName,
        )
        filesToBePublishedPath.put(json.fileName, json.filePath)

        if (thumbPath.isNotEmpty()) filesToBePublishedPath.put(thumbFileName, thumbPath)
    }

    /**
     * Reports the exported files as absolute paths and sets the watermark flag when any story
     * item, not only the valid ones, requires a watermark; the brands event gets the same details
     * that were sent to the server.
     */
    private suspend fun sendWebPublishEvent(
        story: Story,
        filesToTrack: SortedMap<String, String>,
        details: ProjectWebDetailsResponse,
    ) {
        Analytics.Amplitude.StoryTracker.userSuccessfullyExportedWebStory(
            storyId = story.id,
            exportedFiles = filesToTrack.values.map { path -> File(path).absolutePath },
            hasUnfoldWatermark = story.storyItems.orEmpty().any { item ->
                isWatermarkRequiredUseCase(item.resolveTemplateInfoId())
            },
        )
        Analytics.Amplitude.BrandsTracker.userPublishedWebStory(
            context = context,
            story = story,
            webStory = details,
        )
    }

    /**
     * details is null when the project had no known visibility, and it is passed on as is.
     */
    private fun sendWebDeleteProjectEvent(story: Story, details: ProjectWebDetailsResponse?) {
        Analytics.Amplitude.BrandsTracker.userDeletedWebStory(
            context = context,
            story = story,
            webStory = details,
        )
    }

    /**
     * Codes sent in the web details, plus the export size and limit; the limit is 10 megabytes
     * converted to bytes through MemoryUnit.
     */
    private companion object {
        const val PRIVACY_PUBLIC = 1
        const val PRIVACY_PRIVATE = -1
        const val UNFOLD_PAGE_ON = 1
        const val UNFOLD_PAGE_OFF = -1
        const val CODE_PUBLISHED = 1
        const val CODE_UNPUBLISHED = 2
        val webStoryResolution = Size(720, 1280)
        val webStoryFileSizeLimitBytes = MemoryUnit.MegaBytes.toBytes(10)
    }
}
