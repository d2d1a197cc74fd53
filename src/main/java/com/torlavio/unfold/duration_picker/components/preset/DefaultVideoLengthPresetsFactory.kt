/*
 * Builds the ordered list of presets for the duration picker. An optional Custom entry comes
 * first, followed by one Fixed entry per given duration in the same order. Each Fixed entry is
 * enabled only if its duration fits within the maximum duration.
 */
package com.torlavio.unfold.duration_picker.components.preset

import kotlin.time.Duration

object DefaultVideoLengthPresetsFactory {

    fun createSingle(duration: Duration) = listOf(
        DurationPreset.Fixed(duration, true)
    )

    fun create(
        presetParams: DurationPresetParams,
        maxDuration: Duration
    ) = create(
        fixedDurations = presetParams.fixedDurationPresets,
        maxDuration = maxDuration,
        withCustomLengthPreset = presetParams.withCustomLengthPreset
    )

    fun create(
        fixedDurations: List<Duration>,
        maxDuration: Duration,
        withCustomLengthPreset: Boolean = true
    ) = listOfNotNull(
            DurationPreset.Custom.takeIf { withCustomLengthPreset }
        ) + fixedDurations.map { duration ->
            asVideoLengthPreset(duration, enableIfLongerThan = maxDuration)
        }

    /**
     * For example, with a 10 second maximum, 5s stays enabled and 15s is disabled; a duration
     * equal to the maximum stays enabled.
     */
    private fun asVideoLengthPreset(
        duration: Duration,
        enableIfLongerThan: Duration,
    ) = DurationPreset.Fixed(
        duration,
        enabled = enableIfLongerThan >= duration
    )
}
