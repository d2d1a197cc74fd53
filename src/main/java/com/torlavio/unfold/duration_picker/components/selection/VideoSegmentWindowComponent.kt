/*
 * Identifies the dragged part: the whole window or one of its two handles.
 */
package com.torlavio.unfold.duration_picker.components.selection

enum class VideoSegmentWindowComponent {
    WINDOW,
    LEFT_HANDLE,
    RIGHT_HANDLE
}
