/*
 * Checks that the transitions preview input factory turns one transition and its two media into a
 * render input at the requested resolution. The input must write into a new preview file and place
 * the transition between the two media tracks. The factory wraps the real pipeline input factory,
 * which is fed fixed template storage, a project storage proxy and dispatchers that run in place.
 * Collaborators that this path should not reach are proxies that throw.
 */
package com.torlavio.unfold.video_editor

import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.audio.transcoder.AudioTranscoder
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory
import com.torlavio.unfold.video_editor.presentation.transitions.TransitionsPreviewCompilerInputFactory
import com.torlavio.unfold.video_template.core.models.TrackContent
import java.io.File
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransitionPreviewInputTest {

    /**
     * Any call on the returned proxy throws IllegalStateException with the message not used, so
     * the test fails if the factory reaches that dependency.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    @Test
    fun thePreviewPutsBothMediaSideBySideWithTheTransitionBetweenThem() = runBlocking {
        val folder = File("/templates")
        val templates = object : VideoTemplateAssetStorage {
            override fun getVideoTemplateFolder(templateId: String) = folder
            override fun getVideoTemplateJsonFile(templateId: String) = File(folder, "t.json")
            override fun getVideoTemplateAssetFolder(templateId: String) = folder
            override fun getOverlayWatermarkAsset() = File(folder, "overlay.png")
            override fun getEndOfReelWatermarkAsset() = File(folder, "end.mp4")
        }
        val previewFile = File("/preview/new.mp4")
        // Answers getNewPreviewFile with previewFile and every other method with /export/new.mp4,
        // so the outputFile assertion can tell a preview file from an export file.
        val projects = Proxy.newProxyInstance(
            VideoProjectAssetStorage::class.java.classLoader, arrayOf(VideoProjectAssetStorage::class.java),
        ) { _, method, _ -> if (method.name == "getNewPreviewFile") previewFile else File("/export/new.mp4") } as VideoProjectAssetStorage
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        val factory = TransitionsPreviewCompilerInputFactory(
            VideoTemplatePipelineInputFactory(
                templates,
                projects,
                TemplateSoundsAudioTrackStateFactory(templates),
                CustomSoundsAudioTrackStateFactory(
                    unused<SoundsTrackStore>(),
                    AudioTranscoder(ApplicationProvider.getApplicationContext(), unused(), dispatchers),
                ),
                ComputeProjectDurationUseCase(),
                dispatchers,
            ),
        )
        // Each media item starts 500 ms into its source file and lasts 2 000 ms; a and b differ
        // only in their id and path.
        fun video(id: String) = VideoTrackUserInput(id, "/m/$id.mp4", videoStartPositionInMs = 500, trackDurationMs = 2000, mediaType = VideoTrackUserInputMediaType.VIDEO)

        // A 400 ms fade from track a to track b, previewed over 4 s at 432 × 768.
        val input = factory.createRendererInput(
            transitionUserInput = TransitionTrackUserInput("transition-0", "a", "b", TransitionItem.FADE, trackDurationMs = 400),
            userMediaInputs = listOf(video("a"), video("b")),
            targetPreviewDuration = 4.seconds,
            targetResolution = Size(432, 768),
        )

        // The width and height are compared as a pair, so a mismatch shows both numbers at once.
        assertEquals(432 to 768, input.outputVideoResolution.width to input.outputVideoResolution.height)
        assertEquals(previewFile, input.outputFile)
        // Tracks are keyed by id, so the media and the transition are looked up regardless of
        // their order in the project.
        val contents = input.projectState.videoTracks.associate { it.id to it.content }
        val transition = contents.values.filterIsInstance<TrackContent.Transition>().single()
        assertEquals("a" to "b", transition.fromTrackId to transition.toTrackId)
        // The source path of media b and its 500 ms start must come through as the file and the
        // trim offset.
        val b = contents.getValue("b") as TrackContent.Video
        assertEquals(File("/m/b.mp4"), b.file)
        assertEquals(500.milliseconds, b.trimSegment?.offset)
    }
}
