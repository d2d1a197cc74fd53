package com.torlavio.unfold.video_editor.presentation.components.loading

/**
 *  Enumeration of video generation progress tasks.
 *
 * Members:
 *   - BUILDING_PREVIEW: Represents the task of building a preview.
 *   - IMPORTING_MEDIAS: Represents the task of importing media files.
 */
internal enum class VideoGenerationProgressTask {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes comparisons.
     */
    BUILDING_PREVIEW,
    IMPORTING_MEDIAS
}
