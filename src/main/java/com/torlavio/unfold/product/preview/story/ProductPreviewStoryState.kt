/*
 * Holds one immutable snapshot of a preview screen: position, playback progress, title, badge,
 * duration, favorite and sound flags with their toggle visibility, available actions and the last
 * page index.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState
import com.mellevik.templatedatakit.models.MediaRange

/**
 * Visibility flags are separate fields from the values they gate, so a non-null badge or a
 * duration can be set yet hidden.
 */
data class ProductPreviewStoryState(
    val currentPosition: Int,
    val playbackProgress: Float,
    val templateTitle: String,
    val mediaRangeBadge: MediaRange?,
    val mediaDurationSeconds: Int,
    val isFavorite: Boolean,
    val isSoundOn: Boolean,
    val isMediaRangeBadgeShown: Boolean,
    val isMediaDurationShown: Boolean,
    val favoriteToggleVisible: Boolean,
    val soundToggleVisible: Boolean,
    val actions: ProductPreviewAvailableActionsState,
    val lastPageIndex: Int
)
