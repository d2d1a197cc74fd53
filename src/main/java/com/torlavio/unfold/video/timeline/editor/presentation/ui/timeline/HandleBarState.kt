/*
 * Maps each handle-bar state (left, right, bar) to the drawable resource id shown as its icon.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import com.torlavio.unfold.video.timeline.editor.presentation.R

internal enum class HandleBarState(
    val iconId: Int,
) {
    Left(iconId = R.drawable.ic_left_handle),
    Right(iconId = R.drawable.ic_right_handle),
    Bar(iconId = R.drawable.ic_bar_handle)
}
