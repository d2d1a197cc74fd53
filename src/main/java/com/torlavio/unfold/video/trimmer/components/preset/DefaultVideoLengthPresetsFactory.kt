/*
 * Builds the preset lists for the trimmer: a Custom entry followed by fixed 2, 5, 15, 20 and 30
 * second presets, or a single always enabled preset for one given duration.
 */
package com.torlavio.unfold.video.trimmer.components.preset

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal object DefaultVideoLengthPresetsFactory {

    fun create(targetVideoDuration: Duration): List<VideoLengthPreset> {
        return listOf(
            VideoLengthPreset.Custom,
            2.seconds.asVideoLengthPreset(enableIfLongerThan = targetVideoDuration),
            5.seconds.asVideoLengthPreset(enableIfLongerThan = targetVideoDuration),
            15.seconds.asVideoLengthPreset(enableIfLongerThan = targetVideoDuration),
            20.seconds.asVideoLengthPreset(enableIfLongerThan = targetVideoDuration),
            30.seconds.asVideoLengthPreset(enableIfLongerThan = targetVideoDuration)
        )
    }

    fun createSingle(duration: Duration): List<VideoLengthPreset> {
        return listOf(
            VideoLengthPreset.FixedDuration(
                duration = duration,
                enabled = true
            )
        )
    }

    /**
     * Enables a preset only when its duration is at most the given one. For a 12 second target, 2
     * and 5 seconds are enabled and 15, 20 and 30 are disabled.
     */
    private fun Duration.asVideoLengthPreset(enableIfLongerThan: Duration): VideoLengthPreset.FixedDuration {
        return VideoLengthPreset.FixedDuration(
            duration = this,
            enabled = this <= enableIfLongerThan
        )
    }
}
