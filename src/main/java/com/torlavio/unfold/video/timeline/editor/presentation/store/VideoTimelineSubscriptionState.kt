/*
 * Three subscription tiers, Free, Plus and Pro, as a closed set of singleton states.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineSubscriptionState {
    data object Free: VideoTimelineSubscriptionState
    data object Plus: VideoTimelineSubscriptionState
    data object Pro: VideoTimelineSubscriptionState
}
