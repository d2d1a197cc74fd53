package com.torlavio.unfold.sounds.presentation

/** The host of the music scrubbing dialog: it moves the track to the chosen starting point. */
interface MusicEditorListener {

    fun onTrackScrubbed(offsetInMillisecond: Long)
}
