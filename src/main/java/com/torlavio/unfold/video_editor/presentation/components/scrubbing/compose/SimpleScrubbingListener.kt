package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingView

/**
 * Hands the scrubbing view's start point (in milliseconds) on while it is dragged and once it is
 * let go.
 */
internal class SimpleScrubbingListener(
    private val onValueChange: (Long) -> Unit,
    private val onValueChangeFinished: (Long) -> Unit,
) : ScrubbingView.OnScrubbedListener {

    override fun onTrackScrubbing(initialStartPoint: Long) = onValueChange(initialStartPoint)

    override fun onTrackScrubbed(initialStartPoint: Long) = onValueChangeFinished(initialStartPoint)
}
