/*
 * Models which stage of video generation is running; each stage carries the slice of overall 0..1
 * progress it occupies.
 */
package com.torlavio.unfold.video_editor.presentation.components.loading

import kotlin.ranges.ClosedRange

sealed interface VideoGenerationProgressTaskState {
    val range: ClosedRange<Float>

    data class ImportingMedias(
        val current: Int,
        val overall: Int,
        override val range: ClosedRange<Float> = DEFAULT_IMPORT_RANGE
    ) : VideoGenerationProgressTaskState

    data class BuildingPreview(
        override val range: ClosedRange<Float> = DEFAULT_PREVIEW_BUILDING_RANGE
    ) : VideoGenerationProgressTaskState

    companion object {
        val FULL_RANGE = 0f..1f
        /**
         * The two default ranges meet at 0.3, so import and preview building together cover 0..1
         * without gap or overlap.
         */
        val DEFAULT_IMPORT_RANGE = 0f..0.3f
        val DEFAULT_PREVIEW_BUILDING_RANGE = 0.3f..1f
    }
}
