/*
 * Models a picker entry as either the single Custom option, which is always enabled, or a Fixed
 * duration with its own enabled flag.
 */
package com.torlavio.unfold.duration_picker.components.preset

import kotlin.time.Duration

/**
 * Defines different video length adjustment presets.
 */
sealed class DurationPreset(open val enabled: Boolean = true) {

    data object Custom : DurationPreset()

    data class Fixed(
        val duration: Duration,
        override val enabled: Boolean = true
    ) : DurationPreset()
}
