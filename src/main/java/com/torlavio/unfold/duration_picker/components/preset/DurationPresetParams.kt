package com.torlavio.unfold.duration_picker.components.preset

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Parameters specifying which length presets should be included in the duration picker panel.
 *
 * @param withCustomLengthPreset if set to true, [DurationPreset.Custom] will be included
 * @param fixedDurationPresets list of durations turned into [DurationPreset.Fixed] instances that will be
 * included in the panel.
 * */
@Parcelize
data class DurationPresetParams(
    val withCustomLengthPreset: Boolean,
    val fixedDurationPresets: List<Duration>
) : Parcelable {

    /**
     * True only when the panel would show no buttons at all. NONE is empty, while DEFAULT gives
     * six buttons.
     */
    fun isEmpty(): Boolean =
        withCustomLengthPreset.not() && fixedDurationPresets.isEmpty()

    fun isNotEmpty(): Boolean = !isEmpty()

    companion object {

        /** Default preset params. */
        val DEFAULT = DurationPresetParams(
            withCustomLengthPreset = true,
            fixedDurationPresets = listOf(
                2.seconds, 5.seconds, 15.seconds, 20.seconds, 30.seconds,
            ),
        )

        /** Presets that disable any [DurationPreset] button from appearing in the panel. */
        val NONE = DurationPresetParams(
            withCustomLengthPreset = false,
            fixedDurationPresets = emptyList()
        )
    }
}
