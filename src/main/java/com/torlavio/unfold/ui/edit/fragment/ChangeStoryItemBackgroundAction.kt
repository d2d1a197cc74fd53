/*
 * Updates a story item's background texture and background on the presenter's IO dispatcher, then
 * records an undo entry scoped to story items once that write has finished.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.app.Activity
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.util.type.EntityType
import kotlinx.coroutines.withContext

internal class ChangeStoryItemBackgroundAction(
    private val textureId: String,
    private val background: String,
    private val presenter: LayoutItemPresenter,
    private val activity: Activity?
) {

    suspend operator fun invoke(item: StoryItem) {
        // When both values already match, nothing is written and no undo entry is added.
        if (item.backgroundTextureId != textureId || item.background != background) {
            withContext(presenter.dispatchers.io) {
                ChangeStoryItemBackgroundIoBlock(
                    presenter,
                    item,
                    textureId,
                    background,
                    activity
                ).run()
            }

            presenter.view?.undoManager?.addToUndoListOnlyFor(EntityType.STORY_ITEM)
        }
    }
}
