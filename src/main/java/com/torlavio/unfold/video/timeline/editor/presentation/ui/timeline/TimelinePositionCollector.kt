/*
 * Forwards scroll-derived timeline positions to onTimelinePositionChange only while the user is
 * scrolling, no time is pinned by a scale gesture and no track resize is active.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.runtime.MutableState

import kotlin.time.Duration

import kotlinx.coroutines.flow.FlowCollector

class TimelinePositionCollector(
    private val trackResizeState: TrackResizeState,
    private val onTimelinePositionChange: (Duration) -> Unit,
    private val isUserScrollEvent: MutableState<Boolean>,
    private val pinnedTime: MutableState<Duration?>
) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        if (isUserScrollEvent.value && pinnedTime.value == null && !trackResizeState.isActive) onTimelinePositionChange(value)
    }
}
