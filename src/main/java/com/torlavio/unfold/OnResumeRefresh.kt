/*
 * Suspending EditActivity extension that asks the presenter to refresh the story.
 */
package com.torlavio.unfold

internal suspend fun EditActivity.refreshStoryOnResume() {
    presenter.refreshStory()
}
