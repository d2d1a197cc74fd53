/*
 * Persists story items through dbHelper.storyItemDao() and keeps their order numbers contiguous
 * when one is deleted. Every method wraps its work in lazy and passes it, with the optional
 * callback, to asyncWrapper; the block's last expression decides what the callback receives.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.threading.asyncWrapper

@Deprecated("Use PageRepository instead")
object StoryItems {

    const val UNSET = -1;

    const val TABLE_NAME = "story_item"

    /* COLUMNS */
    const val COLUMN_ID = "id"
    const val COLUMN_DURATION = "duration"
    const val COLUMN_ORDER_NUMBER = "order_number"
    const val COLUMN_IS_ANIMATED = "is_animated"
    const val COLUMN_BACKGROUND_TEXTURE_ID = "background_texture_id"
    const val COLUMN_BACKGROUND_COLOR = "background_color"
    const val COLUMN_LAYOUT_ID = "layout_id"
    const val COLUMN_PACK = "pack"
    const val COLUMN_ASPECT_RATIO = "aspect_ratio"
    const val COLUMN_PROJECT_TYPE = "project_type"
    const val COLUMN_STORY_ITEM_FIELDS = "story_item_fields"

    /**
     * Lowers order_number by one for rows of the given story whose order number is above both 1
     * and the deleted item's. For example, deleting order 2 from items 1 to 4 turns 3 and 4 into 2
     * and 3.
     */
    private const val synchronizeStoryItemsOrderStatement = "UPDATE `${TABLE_NAME}` SET ${COLUMN_ORDER_NUMBER} = ${COLUMN_ORDER_NUMBER} - 1 where story = ? and ${COLUMN_ORDER_NUMBER} > 1 and ${COLUMN_ORDER_NUMBER} > ?;"

    /**
     * Returns every story item, or an empty list when the result is null.
     */
    fun all(async: ((storyItems: List<StoryItem>) -> Unit)? = null): List<StoryItem> =
        lazy { dbHelper.storyItemDao().queryForAll() }.asyncWrapper(async) ?: listOf()

    fun byId(
        id: Int,
        async: ((storyItem: StoryItem) -> Unit)? = null
    ): StoryItem? = lazy { dbHelper.storyItemDao().queryForId(id) }.asyncWrapper(async)

    fun create(
        storyItem: StoryItem?,
        async: ((Unit) -> Unit)? = null
    ) {
        lazy {
            // The row is inserted first. An empty collection is then assigned to
            // story_item_fields, so a new item has a fields collection that refreshFields can
            // refresh.
            dbHelper.storyItemDao().create(storyItem)
            dbHelper.storyItemDao().assignEmptyForeignCollection(storyItem, COLUMN_STORY_ITEM_FIELDS)
        }.asyncWrapper(async)
    }

    fun delete(
        item: StoryItem?,
        async: ((result: Int) -> Unit)? = null
    ) {
        lazy {
            // Runs before the reorder statement, which matches only order numbers strictly above
            // the deleted one. The callback receives executeRaw's result, not delete's.
            dbHelper.storyItemDao().delete(item)
            // Shift the order numbers of the following items down by one
            dbHelper.storyItemDao().executeRaw(
                synchronizeStoryItemsOrderStatement,
                item?.story?.id?.toString(),
                item?.orderNumber?.toString()
            )
        }.asyncWrapper(async)
    }

    fun refresh(
        item: StoryItem,
        async: ((result: Int) -> Unit)? = null
    ) {
        lazy { dbHelper.storyItemDao().refresh(item) }.asyncWrapper(async)
    }

    fun refreshFields(
        item: StoryItem?,
        async: ((result: Int) -> Unit)? = null
    ) {
        // When the item or its fields collection is null, nothing is queried and the result is
        // null.
        lazy { item?.fields?.refreshCollection() }.asyncWrapper(async)
    }

    fun update(
        item: StoryItem?,
        async: ((result: Int) -> Unit)? = null
    ) {
        lazy { dbHelper.storyItemDao().update(item) }.asyncWrapper(async)
    }

    fun updateStoryItems(
        items: Array<StoryItem>,
        async: ((Unit) -> Unit)? = null
    ) {
        lazy {
            // Issues one update per element, in array order. The callback receives Unit, not a row
            // count.
            items.forEach {
                dbHelper.storyItemDao().update(it)
            }
        }.asyncWrapper(async)
    }
}
