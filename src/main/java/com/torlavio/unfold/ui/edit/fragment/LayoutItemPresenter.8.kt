package com.torlavio.unfold.ui.edit.fragment

import android.util.SizeF
import android.view.View
import android.widget.RelativeLayout
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.FieldType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LayoutItemPresenter : LayoutItemContract.Presenter() {

    private val storyItemsStateHolder = StoryItemsStateHolder()

    var template: Template? = null

    override suspend fun updateStoryItem(transform: suspend StoryItem.() -> Unit) = storyItemsStateHolder.updateStoryItem(transform)

    override suspend fun updateStoryItemDB(view: View?, storyItemField: StoryItemField?, data: String?, gPath: String?, origPath: String?, source: FieldSource?, filterInfo: FilterInfo?, fieldType: FieldType?, container: RelativeLayout) {
        // Without a view there is no tag to look up, so nothing changes.
        if (view == null) {
            return
        }
        storyItemsStateHolder.updateStoryItem {
            fields?.find { it.orderNumber == storyItemField?.orderNumber }?.let {
                StoryItemFields.delete(it)
            }
            // With no template or no element for the view tag, the field keeps its old geometry
            // but is still saved below.
            this@LayoutItemPresenter.template?.findElement(view.tag)?.let { element ->
                val screenSize = SizeF(container.width.toFloat(), container.height.toFloat())
                val elementMargins = element.elementMarginsInPixels(screenSize, 1.0f)
                val elementSize = element.elementSizeInPixels(screenSize, 1.0f)
                storyItemField?.let {
                    it.top = elementMargins.top
                    it.left = elementMargins.left
                    it.bottom = elementMargins.bottom
                    it.right = elementMargins.right
                    it.height = elementSize.height
                    it.width = elementSize.width
                    it.fieldId = element.fieldId
                    it.path = data
                    it.originalPath = origPath
                    it.galleryUriPath = gPath
                    it.source = source
                    it.type = fieldType
                    it.color = it.storyItem?.background

                    // An existing filterInfo takes the new values in place; otherwise the passed
                    // one is adopted and linked back to this field. A null argument clears it.
                    it.filterInfo = filterInfo?.let { info ->
                        it.filterInfo?.pasteFrom(info) ?: info.apply { this.storyItemField = it }
                    }
                }
            }
            storyItemField?.filterInfo?.update()
            StoryItemFields.createOrUpdateWithStoryRefresh(storyItemField, this)
        }
    }

    override suspend fun updateStoryItems(transform: suspend MutableList<StoryItem>.() -> Unit) = storyItemsStateHolder.updateStoryItems(transform)

    companion object

    // Holds the story items and serializes updates to them with a mutex.
    class StoryItemsStateHolder {
        private var _storyItemsState: List<StoryItem> = listOf()

        private val storyItemsMutex = Mutex()

        val storyItems: List<StoryItem>
            get() = _storyItemsState

        val storyItem: StoryItem?
            get() = _storyItemsState.firstOrNull()

        suspend fun updateStoryItem(transform: suspend StoryItem.() -> Unit) {
            // Mutex is not reentrant, so calling either update from inside transform suspends
            // forever.
            storyItemsMutex.withLock {
                // An empty list leaves transform uncalled; the return still leaves through
                // withLock, which releases the mutex.
                val currentStoryItem = storyItem ?: return@updateStoryItem
                transform(currentStoryItem)
            }
        }

        suspend fun updateStoryItems(transform: suspend MutableList<StoryItem>.() -> Unit) {
            storyItemsMutex.withLock {
                // Transform edits a copy, so storyItems never shows a half-applied change, and a
                // throwing transform leaves the state untouched.
                val currentStoryItems = storyItems.toMutableList()
                transform(currentStoryItems)
                _storyItemsState = currentStoryItems.toList()
            }
        }
    }
}
