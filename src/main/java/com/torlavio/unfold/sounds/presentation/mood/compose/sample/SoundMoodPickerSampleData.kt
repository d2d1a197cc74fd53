/*
 * Builds a fixed sample list of three mood buttons, all in the Default state. Each mood is a
 * STATIC Filter whose title and image URL are given inline and which holds one placeholder track.
 * temporaryListOfMoods wraps each Filter in MoodButtonState.Default. Because the list is a val on
 * an object, its filters and tracks are created once, when the object is first used.
 */
package com.torlavio.unfold.sounds.presentation.mood.compose.sample

import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.bpm
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState
import unnamed.GeneralHelpers

object SoundMoodPickerSampleData {

    /**
     * The list keeps call order (Dreamy, Happy, Laid back). Every entry is Default, so
     * MoodScreenState.Loaded built from it reports no selected mood and no playing track.
     */
    internal val temporaryListOfMoods = listOf(
        createSampleCollection(
            name = "Dreamy",
            imageUrl = "https://cdn.epidemicsound.com/curation-assets/commercial-release-cover-images/default/300x300.jpg"
        ),
        createSampleCollection(
            name = "Happy",
            imageUrl = "https://images.ctfassets.net/ojtnytzl1djm/747uroo3HapV7O88l5VqhY/b8353b3b3d113dafd092ad3a1ba0147a/Happy.jpg"
            ),
        createSampleCollection(
            name = "Laid back",
            imageUrl = "https://images.ctfassets.net/ojtnytzl1djm/2TYwAtPXrwgKm7LQSMzRJC/cb6298a13bd9b6c1983c12aaeaa2d717/LaidBack.jpg"
            )
    ).map { MoodButtonState.Default(mood = it) }

    /**
     * Each call fetches a new key from GeneralHelpers.randomUuidString, so the three filters take
     * their keys from separate calls. tracks always holds exactly one sample track.
     */
    private fun createSampleCollection(name: String, imageUrl: String): Filter {
        return Filter(
            key = GeneralHelpers.randomUuidString(),
            title = name,
            type = FilterType.STATIC,
            imageUrl = imageUrl,
            tracks = listOf(
                createSampleTrack()
            )
        )
    }

    /**
     * Placeholder track with zero length and bpm, FREE tier and no download URL. Its id comes from
     * its own randomUuidString call, separate from the filter's key.
     */
    private fun createSampleTrack(): Track {
        return Track(
            id = GeneralHelpers.randomUuidString(),
            title = "",
            length = 0,
            bpm = 0.bpm,
            hasVocals = false,
            isExplicit = false,
            mainArtists = emptyList(),
            genres = emptyList(),
            moods = emptyList(),
            coverArtUrl = "",
            downloadUrl = null,
            streamUrl = "",
            tier = TrackTier.FREE,
            source = Track.Source.EPIDEMIC_SOUNDS
        )
    }

}
