/*
 * Removes a page through the presenter and logs the deletion, then runs the caller's follow-up
 * step.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.util.Analytics

internal suspend fun EditActivity.removeFragmentAndTrack(
    updateDb: Boolean,
    storyItem: StoryItem,
    afterRemoveAction: suspend () -> Unit
) {
    // When updateDb is false, only afterRemoveAction runs.
    if (updateDb) {
        presenter.removeFragment(storyItem)
        Analytics.Amplitude.StoryTracker.userDeletedPageFromStory(storyItem, resolveAspectRatio())
    }

    afterRemoveAction()
}
