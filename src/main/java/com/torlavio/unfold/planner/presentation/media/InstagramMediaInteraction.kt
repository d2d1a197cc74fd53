/*
 * Defines the closed set of user interactions for the Instagram media planner screen: each case is
 * a data class carrying its payload, or a data object when it carries none. Being sealed, the
 * hierarchy lets a when over InstagramMediaInteraction be exhaustive. The nested MediaAction
 * sealed class groups the grid item actions so they can be matched as one branch.
 */
package com.torlavio.unfold.planner.presentation.media

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity

sealed class InstagramMediaInteraction : UserInteraction {
    /**
     * Carries the gallery picks as URI strings. The list may be empty or hold duplicates, since
     * nothing here checks it.
     */
    data class UserSelectedMediasFromGallery(val uris: List<String>) : InstagramMediaInteraction()

    data object BackButtonPressed : InstagramMediaInteraction()

    data object ErrorButtonClicked : InstagramMediaInteraction()

    data object AddMediaToGridViewClicked : InstagramMediaInteraction()

    /**
     * Declared among the top-level cases but extends MediaAction, so any branch matching
     * MediaAction also catches it.
     */
    data object LastAccountDisconnected : MediaAction()

    data object OnRetryDeletingMediaButtonClicked : InstagramMediaInteraction()

    data class AutomaticPostingSuccess(val media: PlannerMedia) : InstagramMediaInteraction()

    data object ReloadData : InstagramMediaInteraction()

    data class SaveReorderedItems(val items: List<PlannerMediaListEntity>) : InstagramMediaInteraction()

    data class UserSelectedPlaceholderFromGallery(val uri: String, val isReplacing: Boolean):
        InstagramMediaInteraction()

    data object OnRetryReplacingMediaButtonClicked : InstagramMediaInteraction()

    data class SubscriptionResult(val subscribed: Boolean) : InstagramMediaInteraction()

    /**
     * This is a data object, so every request for the next page is the same instance and compares
     * equal.
     */
    data object LoadNextPageOfMedias : InstagramMediaInteraction()
    data object ToggleColorMap : InstagramMediaInteraction()

    // Interactions that act on the media items of the grid
    sealed class MediaAction : InstagramMediaInteraction() {
        data class MediaClicked(val media: PlannerMedia) : MediaAction()

        data object ManageMedia : MediaAction()

        data class ManageMediaDoubleTap(val media: PlannerMedia) : MediaAction()

        data class ManageMediaFromScheduledList(val media: PlannerMedia) : MediaAction()
        data object ShowScheduledMedia : MediaAction()

        data object RemoveMedia : MediaAction()

        data object HideMedia : MediaAction()

        data object CleanSelection : MediaAction()

        data class UserSelectedReplacementMediaFromGallery(val uri: String) : MediaAction()

        // Nested here but not itself a MediaAction
        data object OnMediaShiftClicked : InstagramMediaInteraction()
    }
}
