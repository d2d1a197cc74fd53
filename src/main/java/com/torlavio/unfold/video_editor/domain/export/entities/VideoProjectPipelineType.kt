/*
 * Three pipeline kinds for a video project; only live preview carries its own width and height.
 */
package com.torlavio.unfold.video_editor.domain.export.entities

sealed interface VideoProjectPipelineType {
    data class LivePreview(
        val width: Int,
        val height: Int,
    ) : VideoProjectPipelineType

    data object Preview : VideoProjectPipelineType
    data object Export : VideoProjectPipelineType
}
