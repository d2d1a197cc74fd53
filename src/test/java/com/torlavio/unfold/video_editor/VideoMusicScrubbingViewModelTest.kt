/*
 * Tests the music scrubbing view model end to end over in-memory fakes. The test opens the screen
 * on a project with one video and one stored sound, switches the sound's sync from fixed to beat,
 * and dismisses the screen. The view model is wired to fake project and template repositories, a
 * sounds store that knows one track, and an exporter that always completes a new preview.
 * Recording proxies stand in for config, error reporting, tracking and asset storage. Interactions
 * go through handle, which idles the main looper after each one, and sentCommands reads the
 * commands at the end, so the test can check that the dismissal event carries the updated project.
 */
package com.torlavio.unfold.video_editor

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.audio.transcoder.AudioTranscoder
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateMediaRange
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncModeState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingInteraction
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoMusicScrubbingViewModelTest {

    /** Answers every call with the return type's plain value (false, "", nothing) and records it. */
    private inline fun <reified T> recorder(calls: MutableList<String> = mutableListOf()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${method.name}${args?.filterNot { it is kotlin.coroutines.Continuation<*> }.orEmpty()}"
            // Continuations are dropped from the recorded arguments, so a suspend call is logged
            // with only its own arguments. A null for any primitive return type other than boolean
            // makes the proxy throw, so this recorder fits only methods returning booleans,
            // strings, objects or Unit.
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> ""
                else -> null
            }
        } as T

    /**
     * A 60 s free track with id s1; its length of 60 appears as the 60 s total in the opened
     * scrubbing state.
     */
    private val track = Track(
        id = "s1", title = "Song", length = 60, bpm = Bpm(120), hasVocals = false, isExplicit = false,
        mainArtists = emptyList(), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
        downloadUrl = null, streamUrl = null, tier = TrackTier.FREE, source = Track.Source.EPIDEMIC_SOUNDS,
    )

    // A paid template that carries its own overlay watermark, so neither the template loader nor
    // the free plan asks for a new render on opening.
    private val template = VideoTemplate(
        id = "template", costType = ProductType.PRO, mediaRange = VideoTemplateMediaRange(1, 1), durationInMs = 3000,
        tracks = listOf(
            VideoTemplateTrack("a", VideoTemplateTrackKnownType.UserMedia.typeName, 0, 3000, 0, null, null, null, null, null, null),
            VideoTemplateTrack(VideoTemplateTrack.OVERLAY_WATERMARK_TRACK_ID, VideoTemplateTrackKnownType.TemplateMedia.typeName, 0, 3000, 1, null, null, null, null, null, null),
        ),
    )

    /**
     * The stored sound s1 starts at 4 000 ms with fixed, normal-speed sync over a single 3 000 ms
     * video. Both resolution paths are set, so the dismissal checks can see the low one replaced
     * and the high one cleared.
     */
    private val project = VideoProject(
        id = "p",
        metadata = VideoProjectMetadata("t", 0, "/low.mp4", "/high.mp4", videoHasWatermark = true),
        content = VideoProjectContent(listOf(VideoProjectPageContent(
            templateId = "template",
            tracks = listOf(VideoTrackUserInput("a", "/m/a.mp4", trackDurationMs = 3000, mediaType = VideoTrackUserInputMediaType.VIDEO)),
            audioTracks = listOf(AudioTrackUserInput("s1", startTime = 4000, trackSync = TrackSync(TrackSync.Mode.FIXED, TrackSync.Speed.NORMAL))),
        ))),
        lastUpdatedInMs = 0,
    )

    /**
     * tracked receives the SoundsTracker calls in the recorder's form of a name followed by its
     * arguments.
     */
    private fun viewModel(tracked: MutableList<String>): VideoMusicScrubbingViewModel {
        // Knows only project p, which is the id put in the saved state below. Saves and deletes do
        // nothing, so the updated project is seen only through the dismissal event.
        val projects = object : VideoProjectRepository {
            override suspend fun loadProjects() = listOf(project)
            override suspend fun loadProjectById(id: String) = project.takeIf { it.id == id }
            override suspend fun generateNewUniqueId() = "new"
            override suspend fun saveProject(project: VideoProject) = Unit
            override suspend fun deleteProject(project: VideoProject) = Unit
            override suspend fun duplicateProject(project: VideoProject) = Unit
            override suspend fun deleteAbandonedFiles() = Unit
            override suspend fun purgeUnlicensedMusic(allowlist: List<String>) = Unit
            override fun observerProjectChanges(project: VideoProject): Flow<VideoProject> = emptyFlow()
        }
        // Returns the template only for the id template, which is the template id on the project's
        // page.
        val templates = object : VideoTemplateRepository {
            override suspend fun loadTemplateById(id: String) = template.takeIf { it.id == id }
        }
        // retrieveTrack answers track for the id s1 and null otherwise, and every other call
        // returns null.
        val tracks = Proxy.newProxyInstance(SoundsTrackStore::class.java.classLoader, arrayOf(SoundsTrackStore::class.java)) { _, method, args ->
            if (method.name == "retrieveTrack" && args[0] == track.id) track else null
        } as SoundsTrackStore
        // Every preview render emits half progress and then completes with /preview/new.mp4, the
        // path later expected as the low resolution video.
        val exporter = object : VideoProjectExporter {
            override fun exportProjectPage(project: VideoProject, template: VideoTemplate, exportType: com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType) =
                flowOf(VideoProjectExportState.Progress(0.5f), VideoProjectExportState.Completed(File("/preview/new.mp4")))
        }
        // With this recorder every boolean feature flag reads false and every string reads empty.
        // The same instance goes to the view model and to the template loader.
        val config = recorder<RemoteFeatureConfigProvider>()
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        // Both live preview providers throw if asked, so reaching live preview would fail this
        // test.
        return VideoMusicScrubbingViewModel(
            SavedStateHandle(mapOf("projectId" to "p")),
            config,
            LoadProjectUseCase(projects),
            LoadVideoTemplateUseCase(templates, config, recorder()),
            RetrieveStoredTrackUseCase(tracks),
            ExportProjectPreviewUseCase(exporter),
            ComputeProjectDurationUseCase(),
            DebugStoreKit(),
            recorder<ErrorReporter>(),
            recorder<SoundsTracker>(tracked),
            // Builds the live preview's input only, which a template without live preview never asks for.
            VideoTemplatePipelineInputFactory(
                recorder<VideoTemplateAssetStorage>(),
                recorder<VideoProjectAssetStorage>(),
                TemplateSoundsAudioTrackStateFactory(recorder()),
                CustomSoundsAudioTrackStateFactory(tracks, AudioTranscoder(ApplicationProvider.getApplicationContext(), recorder(), dispatchers)),
                ComputeProjectDurationUseCase(),
                dispatchers,
            ),
            Provider { error("no live preview") },
            Provider { error("no live preview") },
            dispatchers,
        )
    }

    /** Lets the work that the view model started on the main thread finish. */
    private suspend fun VideoMusicScrubbingViewModel.handle(interaction: VideoMusicScrubbingInteraction) {
        handleUserInteraction(interaction)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun VideoMusicScrubbingViewModel.sentCommands(): List<ViewCommand> = runBlocking {
        val commands = mutableListOf<ViewCommand>()
        // viewCommands never completes, so collection is cut off after 200 ms; withTimeoutOrNull
        // then returns null, and the commands gathered so far are kept. Only commands that the
        // flow still delivers to a collector subscribing after the interactions are seen.
        withTimeoutOrNull(200) { viewCommands.collect { commands += it } }
        commands
    }

    @Test
    fun turningBeatSyncOnRendersANewPreviewAndHandsTheSyncedProjectBackOnClosing() = runBlocking {
        val tracked = mutableListOf<String>()
        val viewModel = viewModel(tracked)

        // Opening loads project p, its template and the sound s1.
        viewModel.handle(VideoMusicScrubbingInteraction.ScreenFirstShown)

        val opened = viewModel.screenState.value
        // The 60 s sound is shown from its stored start (4 000 ms) over the project's 3 s.
        assertEquals(ScrubbingState.Enabled(60.seconds, 3.seconds, 4.seconds, 0f), opened.scrubbingState)
        assertEquals(AudioTrackState.Loaded(track, isPlaying = true), opened.audioTrackState)
        // The stored FIXED sync shows as the enabled mode.
        assertEquals(BeatSyncModeState.Enabled(TrackSync.Mode.FIXED), opened.beatSyncModeState)

        // Without variable slot lengths the mode flips at once; the sound keeps its start.
        viewModel.handle(VideoMusicScrubbingInteraction.OnBeatSyncModeButtonClicked)
        assertEquals(BeatSyncModeState.Enabled(TrackSync.Mode.BEAT), viewModel.screenState.value.beatSyncModeState)
        // The tracker call is matched by its name prefix and by BEAT, in any case, inside its
        // recorded arguments.
        assertEquals(true, tracked.any { it.startsWith("userChangedTransitionMode") && "BEAT" in it.uppercase() })

        // Preparing dismissal must produce the new preview and then the dismissal commands, as the
        // checks below expect.
        viewModel.handle(VideoMusicScrubbingInteraction.OnPrepareDismissal)

        val commands = viewModel.sentCommands()
        assertEquals(VideoMusicScrubbingCommand.Dismiss, commands.last())
        // The command before Dismiss must be a NotifyEvent whose event is a dismissal carrying the
        // updated project; any other shape fails the casts.
        val dismissed = (commands[commands.size - 2] as VideoMusicScrubbingCommand.NotifyEvent).event
            as VideoMusicScrubbingEvent.ScreenDismissed.WithUpdatedProject
        // customAudioTrack must find the sound on the returned project, and !! fails the test if
        // the sound is gone.
        val sound = dismissed.project.customAudioTrack()!!
        assertEquals(TrackSync.Mode.BEAT, sound.trackSync.mode)
        assertEquals(4000L, sound.startTime)
        // The new preview replaces the low resolution video; the old export is gone.
        assertEquals("/preview/new.mp4", dismissed.project.metadata.lowResolutionVideo)
        assertEquals(null, dismissed.project.metadata.highResolutionVideo)
        // The dismissal does not ask for the sound to be replaced.
        assertEquals(false, dismissed.requestTrackReplacement)
    }
}
