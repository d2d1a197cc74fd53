/*
 * Wraps a beats-per-minute count and derives the time taken by one beat.
 */
package com.torlavio.unfold.sounds.domain.entities

import java.io.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

data class Bpm(val value: Int) : Serializable {

    /**
     * For example, 120 gives 1 minute / 120 = 500 ms, and zero maps to zero so there is no
     * division by zero.
     */
    val duration: Duration = when (value) {
        0 -> 0.seconds
        else -> 1.minutes / value
    }

}

val Int.bpm: Bpm
    get() = Bpm(this)
