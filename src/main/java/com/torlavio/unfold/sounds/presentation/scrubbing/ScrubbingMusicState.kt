/*
 * Immutable screen state holding track state and starting point; progress defaults to 0f.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import com.torlavio.unfold.sounds.domain.entities.BrowseMusic

data class ScrubbingMusicState(
    val trackState: BrowseMusic.TrackState,
    val currentInitialPoint: Long,
    val scrubbingPlayerProgress: Float = 0f
)
