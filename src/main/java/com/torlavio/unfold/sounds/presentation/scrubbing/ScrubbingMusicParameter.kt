/*
 * Serializable screen input bundling a track, its maximum Duration and a Long starting point.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import com.torlavio.unfold.sounds.domain.entities.Track
import java.io.Serializable
import kotlin.time.Duration

data class ScrubbingMusicParameter(
    val track: Track,
    val maximumDuration: Duration,
    val trackInitializationPoint: Long,
) : Serializable
