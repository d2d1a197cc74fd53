package com.torlavio.unfold.video.timeline.editor.presentation

/**
 * The subscription as the root package's editor state holds it; only its first value, not yet known, is named.
 */
sealed interface VideoTimelineSubscriptionState {
    data object Unknown : VideoTimelineSubscriptionState
}
