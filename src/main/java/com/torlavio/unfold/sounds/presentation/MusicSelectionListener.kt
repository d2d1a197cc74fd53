package com.torlavio.unfold.sounds.presentation

import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track

/** The host of the music browser: it adds the chosen track and logs what the user previews. */
interface MusicSelectionListener {

    fun onAddTrackClicked(track: Track, filter: Filter?)

    fun onLogMusicFilterSelected(musicFilterKey: String)

    fun onLogMusicPreview(trackId: String, musicFilterKey: String)
}
