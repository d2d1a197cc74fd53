/*
 * Writes a new background texture and background onto a story item inside one DAO batch call. The
 * item is changed and saved, its fields get the same background through the presenter, and the
 * item is reloaded. If the host activity is an EditActivity, its story is refreshed.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.app.Activity
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem

internal class ChangeStoryItemBackgroundIoBlock(
    private val presenter: LayoutItemPresenter,
    private val item: StoryItem,
    private val textureId: String,
    private val background: String,
    private val activity: Activity?
) {

    suspend fun run() {
        presenter.dbHelper.storyItemDao().callBatchTasks {
            item.backgroundTextureId = textureId
            item.background = background
            StoryItems.update(item)
            presenter.changeFieldsBackground(item, background, true)
            StoryItems.refresh(item)
            (activity as? EditActivity)?.presenter?.refreshStory()
        }
    }
}
