/*
 * Maps a container's width-to-height ratio linearly to a start guide percentage, clamped to the
 * given range.
 */
package com.torlavio.unfold.planner.presentation.common

object PlannerVideoDimensionHelper {

    fun getStartGuidePercentage(containerWidth: Float, containerHeight: Float, minStartPercent: Float, maxStartPercent: Float = minStartPercent * 2,): Float {
        val ratio = containerWidth / containerHeight
        val ratioDif = ratio - MIN_ACCEPTABLE_RATIO
        val ratioScale = ratioDif / ACCEPTABLE_RATIO_DIF
        // A 9:16 ratio gives 0.15 and a 3:4 ratio gives 0.25; with minStartPercent 0.1 and the
        // default max of 0.2, the 3:4 result is clamped to 0.2.
        val result = RATIO_SCALE_MARGIN + (ratioScale * RATIO_SCALE_STEP)
        return result.coerceIn(minStartPercent..maxStartPercent)
    }
    private const val RATIO_SCALE_STEP = 0.1f
    private const val RATIO_SCALE_MARGIN = 0.15f
    private const val MIN_ACCEPTABLE_RATIO = 9f / 16f
    private const val MAX_ACCEPTABLE_RATIO = 3f / 4f
    private const val ACCEPTABLE_RATIO_DIF = MAX_ACCEPTABLE_RATIO - MIN_ACCEPTABLE_RATIO
}
