/*
 * Visibility flags for the project container; by default only the loading container shows and
 * badgeMode starts null.
 */
package com.torlavio.unfold.video_editor.presentation.states

import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView

data class ProjectContainerState(
    val showLoadingContainer: Boolean = true,
    val showEmptyContainer: Boolean = false,
    val showPagesContainer: Boolean = false,
    val badgeMode: SubscriptionBadgeView.Mode? = null,
)
