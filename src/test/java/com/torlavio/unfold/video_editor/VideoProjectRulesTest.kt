/*
 * Checks rules on VideoProject and TransitionTrackUserInput without Android or storage. It covers
 * how withNewAudioTrack turns beat sync on or off from the track's bpm and the caller's flag, what
 * survives when a sound is replaced or removed, and which engine id a shift transition resolves to
 * for each direction. Each test starts from the same two-page project and reads only the returned
 * copies.
 */
package com.torlavio.unfold.video_editor

import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoProjectRulesTest {

    /**
     * A free track that varies only by id and bpm. A bpm of 0 is the case where beat sync is
     * expected not to apply.
     */
    private fun track(id: String, bpm: Int) = Track(
        id = id, title = id, length = 60, bpm = Bpm(bpm), hasVocals = false, isExplicit = false,
        mainArtists = emptyList(), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
        downloadUrl = null, streamUrl = null, tier = TrackTier.FREE, source = Track.Source.EPIDEMIC_SOUNDS,
    )

    /**
     * The project has two pages, so the tests can see that adding a sound cuts it down to its
     * first page.
     */
    private val project = VideoProject(
        id = "p",
        metadata = VideoProjectMetadata("title", 0, null, null),
        content = VideoProjectContent(
            listOf(VideoProjectPageContent("t", emptyList()), VideoProjectPageContent("t2", emptyList()))
        ),
        lastUpdatedInMs = 0,
    )

    @Test
    fun newSoundGetsBeatSyncOnlyWithABeatAndKeepsOnlyTheFirstPage() {
        val beat = project.withNewAudioTrack(track("a", 120), withBeatSync = true)
        assertTrue(beat.isBeatSyncEnabled())
        assertEquals(1, beat.content.pages.size)
        assertEquals("a", beat.customAudioTrack()?.id)

        // Beat sync needs both a non-zero bpm and withBeatSync true; missing either one leaves it
        // off.
        assertFalse(project.withNewAudioTrack(track("b", 0), withBeatSync = true).isBeatSyncEnabled())
        assertFalse(project.withNewAudioTrack(track("c", 120), withBeatSync = false).isBeatSyncEnabled())
    }

    @Test
    fun replacingTheSoundKeepsItsSpeedButAZeroBpmTrackForcesFixed() {
        val withSound = project.withNewAudioTrack(track("a", 120), withBeatSync = true)
            .withSinglePage {
                // Sets the sound's speed to FAST so the replacement below can show that the speed
                // is carried over.
                copy(audioTracks = audioTracks?.map { it.copy(trackSync = it.trackSync.copy(speed = TrackSync.Speed.FAST)) })
            }

        // The new track has bpm 0, so its mode is expected to fall back to FIXED even though beat
        // sync was requested. The FAST speed is kept from the old track.
        val replaced = withSound.withNewAudioTrack(track("b", 0), withBeatSync = true).customAudioTrack()!!

        assertEquals("b", replaced.id)
        assertEquals(TrackSync.Speed.FAST, replaced.trackSync.speed)
        assertEquals(TrackSync.Mode.FIXED, replaced.trackSync.mode)
        // Passing null removes the custom sound rather than keeping the old one.
        assertNull(withSound.withNewAudioTrack(null, withBeatSync = true).customAudioTrack())
    }

    @Test
    fun shiftTransitionPicksItsEngineVariantByDirection() {
        val input = TransitionTrackUserInput("id", "from", "to", TransitionItem.SHIFT)

        assertEquals("basicPosition02", input.copy(direction = TransitionItem.Direction.UP).engineId)
        assertEquals("basicPosition03", input.copy(direction = TransitionItem.Direction.LEFT).engineId)
        // With no explicit direction, the input resolves to the same engine id as LEFT.
        assertEquals("basicPosition03", input.engineId)
    }
}
