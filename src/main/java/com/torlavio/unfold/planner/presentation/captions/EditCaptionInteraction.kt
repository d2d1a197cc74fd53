/*
 * User actions from the caption editing view; sealed, so handling can cover each case.
 */
package com.torlavio.unfold.planner.presentation.captions

import com.torlavio.unfold.architecture.UserInteraction

sealed class EditCaptionInteraction : UserInteraction {
    data object OnBackButtonClicked : EditCaptionInteraction()
    data object OnCancelButtonClicked : EditCaptionInteraction()
    data object OnSaveButtonClicked : EditCaptionInteraction()
    data object OnRetrySaveButtonClicked : EditCaptionInteraction()

    /**
     * The sender supplies the hashtag and mention counts alongside the text.
     */
    data class OnCaptionContentChanged(
        val captionContent: String,
        val hashtagsCount: Int,
        val mentionsCount: Int,
    ) : EditCaptionInteraction()
}
