/*
 * Label state for a project: either a fixed reorder-slots marker or media counts with beat-sync
 * flags, each value defaulting to zero or false.
 */
package com.torlavio.unfold.video_editor.presentation.states

sealed class ProjectInfoLabel {
    
    data object ReorderSlotsLabel : ProjectInfoLabel()

    data class MediaBaseInfo(
        val mediaCountInfo: MediaCountInfo = MediaCountInfo(),
        val beatSyncInfo: BeatSyncInfo = BeatSyncInfo(),
    ) : ProjectInfoLabel()

    /**
     * Nested holder, not a label subtype; its three counts are never checked against each other.
     */
    data class MediaCountInfo(
        val projectCountOfEmptyMedia: Int = 0,
        val projectCountMediaSlots: Int = 0,
        val projectCountOfFilledMedia: Int = 0,
    )

    data class BeatSyncInfo(
        val isVisible: Boolean = false,
        val isOn: Boolean = false,
    )
}
