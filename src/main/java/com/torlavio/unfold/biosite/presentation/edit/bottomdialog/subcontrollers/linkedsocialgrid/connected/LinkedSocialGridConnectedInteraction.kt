/*
 * Sealed set of user interactions for the connected linked-social grid; only the two data classes
 * carry input, a post's link edit or the clicked grid item.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class LinkedSocialGridConnectedInteraction: UserInteraction {
    /**
     * `targetUrl` is nullable, so an edit can arrive with no URL, and handlers must cover that
     * case.
     */
    data class EditPostLink(val socialResourceId: String, val targetUrl: String?) : LinkedSocialGridConnectedInteraction()
    data object Logout : LinkedSocialGridConnectedInteraction()
    data object RequestNextPage: LinkedSocialGridConnectedInteraction()
    /**
     * Carries the UI model rather than the domain `LinkedSocialPost` that commands use.
     */
    data class GridItemClicked(val linkedSocialPost: LinkedSocialPostUiModel): LinkedSocialGridConnectedInteraction()
    data object RetryLoading : LinkedSocialGridConnectedInteraction()
}
