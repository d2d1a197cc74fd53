/*
 * Preview mode: unset, video or live, where live carries a viewport size defaulting to
 * LivePreviewResolutions.defaultVertical and an error flag that starts off.
 */
package com.torlavio.unfold.video_editor.presentation.states

import android.util.Size

sealed interface PreviewState {
    data object Unset : PreviewState
    data object Video : PreviewState
    data class Live(
        val viewportSize: Size = LivePreviewResolutions.defaultVertical,
        val showPreviewError: Boolean = false,
    ) : PreviewState
}
