/*
 * Identifies which part of the selection window a trimming gesture moves.
 */
package com.torlavio.unfold.video.trimmer.components.selection

internal enum class VideoSelectionWindowComponent {
    WINDOW, LEFT_HANDLE, RIGHT_HANDLE
}
