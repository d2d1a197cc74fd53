/*
 * Lists each user action the connected linked-social grid screen can emit as a UserInteraction:
 * loading the next page, logging out, retrying a load, tapping a grid post, or editing a post's
 * link.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.architecture.UserInteraction

sealed class LinkedSocialGridConnectedInteraction : UserInteraction {

    data object RequestNextPage : LinkedSocialGridConnectedInteraction() {
        override fun toString(): String = "RequestNextPage"
    }

    data object Logout : LinkedSocialGridConnectedInteraction() {
        override fun toString(): String = "Logout"
    }

    data object RetryLoading : LinkedSocialGridConnectedInteraction() {
        override fun toString(): String = "RetryLoading"
    }

    data class GridItemClicked(
        val linkedSocialPost: LinkedSocialPostUiModel
    ) : LinkedSocialGridConnectedInteraction()

    /**
     * Names the post by its socialResourceId string rather than the whole UI model; targetUrl is
     * nullable.
     */
    data class EditPostLink(
        val socialResourceId: String,
        val targetUrl: String?
    ) : LinkedSocialGridConnectedInteraction()
}
