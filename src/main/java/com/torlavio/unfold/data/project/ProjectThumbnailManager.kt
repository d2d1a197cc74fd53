/*
 * Produces a thumbnail for a story project and returns the first value the media exporter reports,
 * or null. generateThumbnail keeps a shared in-progress flag true while the work runs.
 * generateThumbnailInternal moves to the IO dispatcher, resolves the canvas size and resolution
 * from the project's aspect ratio, and picks which items to export. It then suspends until the
 * callback-based exporter succeeds or fails. Output is written to a subdirectory named after the
 * project id, under the private "thumbnails" directory.
 */
package com.torlavio.unfold.data.project

import android.content.Context
import android.util.Size
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.resumeIfActive
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.getPrivateDir
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProjectThumbnailManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loadEditorDimensionUseCase: LoadEditorDimensionUseCase,
    private val errorReporter: ErrorReporter,
    private val dispatchers: CoroutineDispatchers,
) {
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)
    private val _isGeneratingThumbnail = MutableStateFlow(false)

    /**
     * Built once, on first access; every project gets its own subdirectory below it.
     */
    val baseThumbnailsDirectory: File by lazy {
        File(context.getPrivateDir("thumbnails").toString())
    }

    suspend fun generateThumbnail(
        project: Story,
    ): String? {
        // Overlapping calls are only recorded as a breadcrumb, not blocked, so a second call still
        // runs. Whichever call finishes first sets the flag back to false while the other may
        // still be working.
        if (_isGeneratingThumbnail.value) {
            errorReporter.addBreadcrumb("Potential concurrent thumbnail generation")
        }

        _isGeneratingThumbnail.value = true
        val result = try {
            generateThumbnailInternal(
                project = project,
            )
        } finally {
            // Running this in finally means the flag is cleared even when the export throws or the
            // coroutine is cancelled.
            _isGeneratingThumbnail.value = false
        }
        return result
    }

    private suspend fun generateThumbnailInternal(
        project: Story,
    ): String? = withContext(dispatchers.io) {
        val storyItems = project.storyItems.orEmpty()
        // A null or empty item list returns null before any dimensions are loaded or any export
        // starts.
        val firstItem = storyItems.firstOrNull() ?: return@withContext null
        val aspectRatioType = AspectRatio.from(project.aspectRatio.orEmpty())
        // If the dimension lookup returns null, no thumbnail is attempted.
        val dimensions = loadEditorDimensionUseCase.invoke(aspectRatioType.value) ?: return@withContext null
        val canvasSize = Size(dimensions.width, dimensions.height)
        val resolution = aspectRatioType.resolutionForProjectType(project.projectType)
        // A start-from-scratch carousel exports every item; any other project exports only its
        // first item.
        val items = when {
            firstItem.isStartFromScratchCarousel() -> storyItems.toList()
            else -> listOf(firstItem)
        }
        val baseThumbnailDirectory = File(
            baseThumbnailsDirectory,
            project.id.toString(),
        ).toString()

        // The coroutine resumes when onSuccess or onError fires, with the first result value or
        // null respectively.
        return@withContext suspendCancellableCoroutine { continuation ->
            MediaExportUtil.startExport(
                context = context,
                aspectRatioType = aspectRatioType,
                width = canvasSize.width,
                height = canvasSize.height,
                items = items,
                onProgress = {},
                thumbnailsFile = baseThumbnailDirectory,
                onSuccess = { result ->
                    // Only the first exported thumbnail is used for the project
                    val firstThumbnail = result.values.first()
                    continuation.resumeIfActive(firstThumbnail)
                },
                onError = { error ->
                    logger.e(error)
                    continuation.resumeIfActive(null)
                },
                isThumbnail = true,
                isEditor = false,
                hasGif = true,
                limitVideoThumbnails = true,
                mediaResolution = resolution,
                isVideoItem = { false },
            )
        }
    }

    /**
     * A read-only view of the in-progress flag, which is true from the start of generateThumbnail
     * until its finally block runs.
     */
    val isGeneratingThumbnail: StateFlow<Boolean>
        get() = _isGeneratingThumbnail.asStateFlow()

    companion object {
        private const val LOG_TAG = "ProjectThumbnailManager"
    }
}
