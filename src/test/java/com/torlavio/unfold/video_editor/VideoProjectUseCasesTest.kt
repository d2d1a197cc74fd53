/*
 * Runs the project use cases on the plain JVM with a list-backed repository and a fixed clock. One
 * test computes a project's duration from a template whose slots are only partly filled. The other
 * applies one transition across the whole project through UpdateAllTransitionTracksUseCase, which
 * is given a SaveVideoProjectUseCase. It then inspects both the returned project and what reached
 * the repository.
 */
package com.torlavio.unfold.video_editor

import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateMediaRange
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrack
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateTrackKnownType
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoProjectUseCasesTest {

    /**
     * Keeps every save in order, and loadProjectById returns the latest save for an id. The
     * members these tests do not reach do nothing.
     */
    private class Repository : VideoProjectRepository {
        val saved = mutableListOf<VideoProject>()
        override suspend fun loadProjects() = saved.toList()
        override suspend fun loadProjectById(id: String) = saved.lastOrNull { it.id == id }
        override suspend fun generateNewUniqueId() = "new"
        override suspend fun saveProject(project: VideoProject) { saved += project }
        override suspend fun deleteProject(project: VideoProject) { saved.removeAll { it.id == project.id } }
        override suspend fun duplicateProject(project: VideoProject) = Unit
        override suspend fun deleteAbandonedFiles() = Unit
        override suspend fun purgeUnlicensedMusic(allowlist: List<String>) = Unit
        override fun observerProjectChanges(project: VideoProject): Flow<VideoProject> = emptyFlow()
    }

    /**
     * The clock is fixed at 42 ms so the saved timestamp can be asserted exactly.
     */
    private val clock = object : Clock {
        override val currentTimeInMillis = 42L
    }

    /**
     * A template slot with a start and a duration in ms. Its type defaults to user media, and the
     * remaining fields are 0 or null.
     */
    private fun slot(id: String, start: Long, duration: Long, type: String = VideoTemplateTrackKnownType.UserMedia.typeName) =
        VideoTemplateTrack(id, type, start, duration, 0, null, null, null, null, null, null)

    /**
     * An unfilled input has an empty media path and UNSET type. A lengthMs of 0 means the input
     * carries no length of its own.
     */
    private fun input(id: String, lengthMs: Long = 0, filled: Boolean = true) = VideoTrackUserInput(
        trackId = id,
        mediaPath = if (filled) "/m/$id.mp4" else "",
        trackDurationMs = lengthMs,
        mediaType = if (filled) VideoTrackUserInputMediaType.VIDEO else VideoTrackUserInputMediaType.UNSET,
    )

    /**
     * A one-page project on template "template" that starts with both low- and high-resolution
     * video paths, so a test can see whether they are cleared.
     */
    private fun project(vararg tracks: VideoTrackUserInput) = VideoProject(
        id = "p",
        metadata = VideoProjectMetadata("t", 0, "/low.mp4", "/high.mp4"),
        content = VideoProjectContent(listOf(VideoProjectPageContent("template", tracks.toList()))),
        lastUpdatedInMs = 0,
    )

    @Test
    fun projectDurationEndsAfterTheFilledSlotsPlusTheEndOfReelWatermark() {
        val template = VideoTemplate(
            id = "template", costType = ProductType.FREE, mediaRange = VideoTemplateMediaRange(1, 3), durationInMs = 9000,
            tracks = listOf(
                slot("a", 0, 2000),
                slot("b", 2000, 3000),
                slot("c", 5000, 4000),
                slot(VideoTemplateTrack.END_OF_REEL_WATERMARK_TRACK_ID, 0, 1533, VideoTemplateTrackKnownType.TemplateMedia.typeName),
            ),
        )

        // Here a is filled with no length, b is filled with 4000 ms, and c is empty.
        val duration = ComputeProjectDurationUseCase()(project(input("a"), input("b", lengthMs = 4000), input("c", filled = false)), template)

        // The expected 6000 ms equals a's 2000 ms slot plus b's 4000 ms input, not b's 3000 ms
        // slot. Empty c adds nothing, and the 1533 ms watermark slot is added on top.
        assertEquals(6000.milliseconds + 1533.milliseconds, duration)
    }

    @Test
    fun applyingATransitionToAllPairsNeighbouringFilledSlotsAndClampsItsLength() = runBlocking {
        val repository = Repository()
        val useCase = UpdateAllTransitionTracksUseCase(SaveVideoProjectUseCase(clock, repository))

        // The empty "gap" input is passed over, so a is paired directly with b.
        val updated = useCase(
            project(input("a", 1000), input("gap", filled = false), input("b", 4000), input("c", 4000)),
            TransitionItem.FADE, TransitionItem.Direction.LEFT, RgbaColor(1f, 1f, 1f, 1f), 3.seconds,
        )

        val transitions = updated.firstPage().transitionTracks!!
        assertEquals(listOf("a" to "b", "b" to "c"), transitions.map { it.fromMediaId to it.toMediaId })
        // A 3 s transition was requested, yet each expected length is 49% of the shorter
        // neighbour. For a→b that is 1000 ms, giving 490; for b→c it is 4000 ms, giving 1960.
        assertEquals(listOf(490L, 1960L), transitions.map { it.trackDurationMs })
        // The updated project no longer carries a low-resolution video path.
        assertEquals(null, updated.metadata.lowResolutionVideo)
        // Exactly one save reached the repository, stamped with the clock's 42 ms.
        assertEquals(42L, repository.saved.single().lastUpdatedInMs)
    }
}
