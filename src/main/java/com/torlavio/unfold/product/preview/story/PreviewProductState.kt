/*
 * Holds an immutable snapshot of a product preview: the preview list, current index and playback
 * progress, plus title, range badge, duration, sound and available actions.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState
import com.torlavio.unfold.discovery.domain.common.MediaRange

/**
 * Badge, duration and sound each pair a value with a separate shown flag.
 */
data class PreviewProductState(
    val previews: List<DiscoveryTemplateMediaPreview>,
    val currentPosition: Int,
    val playbackProgress: Float,
    val templateTitle: String,
    val mediaRangeBadge: MediaRange?,
    val mediaDurationSeconds: Int,
    val isSoundOn: Boolean,
    val isMediaRangeBadgeShown: Boolean,
    val isMediaDurationShown: Boolean,
    val isSoundShown: Boolean,
    val actions: PreviewProductAvailableActionsState,
)
