/*
 * Drives the timeline editor's media import and export event handlers against in-memory fakes. It
 * checks the editor state each handler returns, together with what it saved, deleted, registered
 * for undo or reported. Each handle call takes the event, the current state, a scope and a
 * callback for editor events, and returns the next state. Most tests start from loaded, a project
 * with one 5 s video playing at 1 s.
 */
package com.torlavio.unfold.video.timeline

import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.undomanager.UndoRedoManager
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineLoadingOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export.OnExportIntentEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export.OnExportScreenResultEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaImportStateReceivedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaPickerResultEventHandler
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTimelineImportExportHandlersTest {

    /**
     * Unconfined runs a launched coroutine on the caller's thread until its first suspension, so
     * handler work starts before handle returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * JUnit builds a fresh instance for each test, so these recording lists start empty in every
     * test.
     */
    private val saved = mutableListOf<VideoTimelineProject>()
    private val deleted = mutableListOf<VideoTimelineProject>()
    private val registered = mutableListOf<VideoTimelineProject>()
    private val reported = mutableListOf<Throwable>()

    private val repository = object : VideoTimelineProjectRepository {
        override suspend fun save(project: VideoTimelineProject) { saved += project }
        override suspend fun delete(project: VideoTimelineProject) { deleted += project }
        override suspend fun duplicate(project: VideoTimelineProject) = Unit
        override suspend fun load(): List<VideoTimelineProject> = emptyList()
        // Loading by id throws, so a handler that reloaded the project would fail the test.
        override suspend fun load(id: String): VideoTimelineProject = error("not stored")
        // Fixed ids: every generated project id is project and every generated track id is track.
        override suspend fun generateNewProjectId() = "project"
        override suspend fun generateNewTrackId() = "track"
    }

    private val errorReporter = object : ErrorReporter {
        // Only the throwable is recorded; the tag is dropped.
        override fun e(tag: String, throwable: Throwable) { reported += throwable }
        override fun addBreadcrumb(message: String) = Unit
    }

    /**
     * A 5 s video that plays its whole 5 s source from offset 0 and fills its frame.
     */
    private val firstTrack = UserMediaTrack(
        id = "first", zIndex = 0, start = 0, duration = 5_000, frame = Frame.FILL, mediaPath = "/a.mp4",
        mediaType = UserMediaType.Video, mediaOffset = 0, mediaDuration = 5_000,
    )
    private val project = VideoTimelineProject(id = "p", tracks = listOf(firstTrack))
    private val loaded = VideoTimelineEditorState(
        projectState = VideoTimelineProjectState.Loaded(project),
        playbackState = VideoTimelinePlaybackState(isPlaying = true, currentTime = 1.seconds),
    )

    @Test
    fun aCompletedImportAppendsTheImportedMediaAndReportsThePartialFailure() = runBlocking {
        val handler = OnMediaImportStateReceivedEventHandler(
            repository,
            object : UndoRedoManager<VideoTimelineProject> {
                override fun register(state: VideoTimelineProject) { registered += state }
            },
            object : Clock {
                // A fixed clock, so the saved project's lastUpdatedAt can be checked as 42.
                override val currentTimeInMillis = 42L
            },
        )
        // An Importing step with 1 of 3 media done at progress 0.5. It must only update the
        // loading overlay, leaving the project as it was.
        val importing = handler.handle(
            VideoTimelineMediaPickerEvent.OnMediaImportStateReceived(
                VideoTimelineProjectMediaImporter.State.Importing(0.5f, importedMediaCount = 1, totalMediaSize = 3)
            ),
            loaded, scope,
        ) {}
        // Continues from the importing state with three results: a 3 s video, a failure with no
        // cause, and an image.
        val completed = handler.handle(
            VideoTimelineMediaPickerEvent.OnMediaImportStateReceived(
                VideoTimelineProjectMediaImporter.State.Completed(
                    listOf(
                        VideoTimelineProjectMediaImporter.Result.Imported(
                            VideoTimelineProjectMediaImporter.Video("content://v", "/v.mp4", 3.seconds)
                        ),
                        VideoTimelineProjectMediaImporter.Result.Failed(null),
                        VideoTimelineProjectMediaImporter.Result.Imported(
                            VideoTimelineProjectMediaImporter.Image("content://i", "/i.jpg")
                        ),
                    )
                )
            ),
            importing, scope,
        ) {}

        assertEquals(project, (importing.projectState as VideoTimelineProjectState.Loaded).project)
        // importingMediaPosition is one past importedMediaCount, so with 1 media done the overlay
        // shows 2 of 3.
        assertEquals(
            VideoTimelineLoadingOverlayState.Open.ForMediaImporting(
                progress = 0.5f, importingMediaPosition = 2, importingMediaCount = 3,
            ),
            importing.loadingOverlayState,
        )
        val tracks = (completed.projectState as VideoTimelineProjectState.Loaded).project.tracks
            .filterIsInstance<UserMediaTrack>()
        // Imported media are appended after the existing track in result order, and the failure is
        // skipped. The video starts at 5 s, where the 5 s track ends, and the image starts at 5 +
        // 3 = 8 s.
        assertEquals(listOf(0L, 5_000L, 8_000L), tracks.map { it.start })
        // The image has no length of its own and is expected to get 4 s.
        assertEquals(listOf(5_000L, 3_000L, 4_000L), tracks.map { it.duration })
        // The imported video plays from its beginning, over its whole length.
        assertEquals(0L, tracks[1].mediaOffset)
        assertEquals(3_000L, tracks[1].mediaDuration)
        // Only the two added tracks are checked here, and they keep the import order.
        assertEquals(listOf(UserMediaType.Video, UserMediaType.Image), tracks.drop(1).map { it.mediaType })
        // The values 1 and 3 match the one failed and three requested media.
        assertEquals(VideoTimelineErrorOverlayState.Open.ForPartialMediaImportingFailure(1, 3), completed.errorOverlayState)
        // Playback stops and moves to 5 s, where the imported media begin, instead of staying at 1
        // s.
        assertEquals(VideoTimelinePlaybackState(isPlaying = false, currentTime = 5.seconds), completed.playbackState)
        val updated = (completed.projectState as VideoTimelineProjectState.Loaded).project
        assertEquals(42L, updated.lastUpdatedAt)
        // The updated project, stamped with the clock's 42, is saved once and registered for undo
        // once. The Importing step did neither.
        assertEquals(listOf(updated), saved)
        assertEquals(listOf(updated), registered)
    }

    @Test
    fun anImportThatFailsForEveryMediaLeavesTheProjectAsItWas() = runBlocking {
        val handler = OnMediaImportStateReceivedEventHandler(
            repository,
            object : UndoRedoManager<VideoTimelineProject> {
                override fun register(state: VideoTimelineProject) { registered += state }
            },
            object : Clock {
                override val currentTimeInMillis = 42L
            },
        )
        // A Completed result holding only failures: the project state must stay as it was, and the
        // full-failure overlay opens.
        val state = handler.handle(
            VideoTimelineMediaPickerEvent.OnMediaImportStateReceived(
                VideoTimelineProjectMediaImporter.State.Completed(
                    listOf(VideoTimelineProjectMediaImporter.Result.Failed(IllegalStateException()))
                )
            ),
            loaded, scope,
        ) {}

        assertEquals(loaded.projectState, state.projectState)
        assertEquals(VideoTimelineErrorOverlayState.Open.ForMediaImportingFailure, state.errorOverlayState)
        // Nothing may be saved or registered when no media arrived.
        assertTrue(saved.isEmpty() && registered.isEmpty())
    }

    @Test
    fun cancellingTheInitialSelectionDeletesTheProjectAndClosesTheEditor() = runBlocking {
        val events = mutableListOf<VideoTimelineEditorEvent>()
        val handler = OnMediaPickerResultEventHandler(repository)

        // Cancelling the first selection closes the picker, deletes the project and asks the
        // editor to close.
        val initial = handler.handle(
            VideoTimelineMediaPickerEvent.OnMediaPickerResult(MediaPickerResult.Cancelled),
            loaded.copy(mediaPickerState = VideoTimelineMediaPickerState.Open.ForInitialMediaSelection),
            scope,
        ) { events += it }
        // Cancelling while adding media only closes the picker.
        val adding = handler.handle(
            VideoTimelineMediaPickerEvent.OnMediaPickerResult(MediaPickerResult.Cancelled),
            loaded.copy(mediaPickerState = VideoTimelineMediaPickerState.Open.ForAddingMedia()),
            scope,
        ) { events += it }

        // deleted and events hold one entry each, so both come from the initial-selection case.
        assertEquals(listOf(project), deleted)
        assertEquals(listOf<VideoTimelineEditorEvent>(VideoTimelineEditorEvent.OnCloseVideoTimelineEditor), events)
        assertEquals(VideoTimelineMediaPickerState.Closed, initial.mediaPickerState)
        assertEquals(VideoTimelineMediaPickerState.Closed, adding.mediaPickerState)
    }

    @Test
    fun theExportBridgeMapsTheExporterAndReportsFailuresButNotCancellations() = runBlocking {
        val file = File("/tmp/out.mp4")
        val failure = IllegalStateException("encoder")
        // Progress, a cancellation, a real failure and completion, in that order; mapped follows
        // the same positions.
        var states: Flow<VideoTimelineProjectExporter.State> = flowOf(
            VideoTimelineProjectExporter.State.Progress(0.5f),
            VideoTimelineProjectExporter.State.Failure(CancellationException()),
            VideoTimelineProjectExporter.State.Failure(failure),
            VideoTimelineProjectExporter.State.Completed(file),
        )
        val exporter = object : VideoTimelineProjectExporter {
            override fun export(project: VideoTimelineProject, settings: VideoTimelineProjectExporter.Settings) = states
        }
        var bridge: UnfoldMediaExporter? = null
        // An open exporting state is what lets the intent go ahead.
        val exporting = loaded.copy(exportingState = VideoTimelineExporterState.Open())

        // The intent hands the continuation an UnfoldMediaExporter bridge over the project
        // exporter and leaves the state unchanged.
        val afterIntent = OnExportIntentEventHandler(exporter, errorReporter).handle(
            VideoTimelineExporterEvent.OnExportIntent(
                option = com.torlavio.unfold.export.option.DeviceExportOption(iconRes = 0, title = "Device"),
                continuation = { bridge = it },
            ),
            exporting, scope,
        ) {}
        // start maps the exporter's states; mapped[1], from the cancellation, is not checked here.
        val mapped = bridge!!.start().toList()

        assertEquals(exporting, afterIntent)
        assertEquals(UnfoldMediaExporter.State.Exporting(0.5f), mapped[0])
        // The real failure comes through as an Error carrying the same throwable.
        assertEquals(UnfoldMediaExporter.State.Error(failure), mapped[2])
        // Completion becomes Success with the output file's absolute path.
        assertEquals(UnfoldMediaExporter.State.Success(listOf(file.absolutePath)), mapped[3])
        // Only the real failure is reported; the CancellationException is not.
        assertEquals(listOf<Throwable>(failure), reported)
    }

    @Test
    fun anExportWithoutAnOpenExportingStateOrAFailedResultShowsTheExportError() = runBlocking {
        var continued = false
        // An exporter that emits nothing, used only to build the handler.
        val exporter = object : VideoTimelineProjectExporter {
            override fun export(project: VideoTimelineProject, settings: VideoTimelineProjectExporter.Settings) =
                flowOf<VideoTimelineProjectExporter.State>()
        }
        // loaded has no open exporting state, so the intent is refused without calling the
        // continuation.
        val refused = OnExportIntentEventHandler(exporter, errorReporter).handle(
            VideoTimelineExporterEvent.OnExportIntent(
                option = com.torlavio.unfold.export.option.DeviceExportOption(iconRes = 0, title = "Device"),
                continuation = { continued = true },
            ),
            loaded, scope,
        ) {}
        // A Failure from the export screen opens the export error overlay and closes the exporting
        // state.
        val failed = OnExportScreenResultEventHandler().handle(
            VideoTimelineExporterEvent.OnExportScreenResult(ExportResult.Failure(IllegalStateException())),
            loaded.copy(exportingState = VideoTimelineExporterState.Open()), scope,
        ) {}
        // Cancelled, applied to the state the failure left behind, closes the error overlay again.
        val cancelled = OnExportScreenResultEventHandler().handle(
            VideoTimelineExporterEvent.OnExportScreenResult(ExportResult.Cancelled),
            failed, scope,
        ) {}

        assertEquals(false, continued)
        assertEquals(VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure, refused.errorOverlayState)
        assertEquals(VideoTimelineExporterState.Closed, refused.exportingState)
        assertEquals(VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure, failed.errorOverlayState)
        assertEquals(VideoTimelineExporterState.Closed, failed.exportingState)
        assertEquals(VideoTimelineErrorOverlayState.Closed, cancelled.errorOverlayState)
    }
}
