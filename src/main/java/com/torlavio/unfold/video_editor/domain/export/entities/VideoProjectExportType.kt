package com.torlavio.unfold.video_editor.domain.export.entities

sealed interface VideoProjectExportType {
    /**
     * Only live previews carry an output size; Preview and Export carry none.
     */
    data class LivePreview(
        val width: Int,
        val height: Int,
    ) : VideoProjectExportType

    data object Preview : VideoProjectExportType
    data object Export : VideoProjectExportType
}
