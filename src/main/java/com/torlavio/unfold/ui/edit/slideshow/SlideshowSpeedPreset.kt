/*
 * Speed presets pairing total video length with per-slide duration; each total equals 30 slides,
 * e.g. Fast 333 ms × 30 = 9,990 ms.
 */
package com.torlavio.unfold.ui.edit.slideshow

sealed class SlideshowSpeedPreset(val slideshowVideoDurationMs: Long, val slideDurationMs: Long) {

    object Fast: SlideshowSpeedPreset(9_990L, 333L)
    object Normal: SlideshowSpeedPreset(19_980L, 666L)
    object Slow: SlideshowSpeedPreset(30_000L, 1_000L)

    companion object {
        /**
         * Returns null when no preset matches exactly.
         */
        fun ofSlideDuration(slideDurationMs: Long): SlideshowSpeedPreset? {
            return listOf(Slow, Normal, Fast).find { it.slideDurationMs == slideDurationMs }
        }
    }
}
