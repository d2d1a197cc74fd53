/*
 * Reads and writes rows of the story_item_field table through the DAO returned by
 * dbHelper.storyItemFieldDao(), with the COLUMN constants naming the columns used in its query,
 * delete and update builders. Each method puts its database work in a lazy block and hands it,
 * with the optional callback, to asyncWrapper. The value of the block's last expression is what
 * the method returns or what the callback receives. The object holds no state of its own, so calls
 * do not depend on each other's order.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.asyncWrapper

@Deprecated("Use PageWidgetRepository instead")
object StoryItemFields {

    const val TABLE_NAME = "story_item_field"

    /* COLUMNS */
    const val COLUMN_ID = "id"
    const val COLUMN_TYPE = "type"
    const val COLUMN_STORY_ITEM_ID = "story_item"
    const val COLUMN_PAGE = "story_item"
    const val COLUMN_PATH = "path"
    const val COLUMN_GALLERY_PATH = "gallery_path"
    const val COLUMN_ORIGINAL_PATH = "original_path"
    const val COLUMN_LEFT = "left"
    const val COLUMN_TOP = "top"
    const val COLUMN_WIDTH = "width"
    const val COLUMN_HEIGHT = "height"
    const val COLUMN_ORDER_NUMBER = "order_number"
    const val COLUMN_ROTATION = "rotation"
    const val COLUMN_RIGHT = "right"
    const val COLUMN_BOTTOM = "bottom"
    const val COLUMN_TEXT = "text"
    const val COLUMN_COLOR = "color"
    const val COLUMN_DEFAULT_COLOR = "default_color"
    const val COLUMN_TEXT_SIZE = "text_size"
    const val COLUMN_FONT_ID = "font_id"
    const val COLUMN_INVERTED = "inverted"
    const val COLUMN_TEXT_LINE_SPACE = "text_line_space"
    const val COLUMN_TEXT_SPACE = "text_space"
    const val COLUMN_UPPERCASED = "uppercased"
    const val COLUMN_FILTER_NAME = "filter_name"
    const val COLUMN_FILTER_INFO = "filter_info"
    const val COLUMN_SOUND_ON = "sound_on"
    const val COLUMN_REPLAY_ON = "replay_on"
    const val COLUMN_STICKER_ID = "sticker_id"
    const val COLUMN_TOP_MEDIA = "top_media"
    const val COLUMN_LEFT_MEDIA = "left_media"
    const val COLUMN_HEIGHT_MEDIA = "height_media"
    const val COLUMN_WIDTH_MEDIA = "width_media"
    const val COLUMN_IS_SLIDESHOW = "is_slideshow"
    const val COLUMN_SOURCE = "source"
    const val COLUMN_VIDEO_TRIMMER_EDIT_ID = "video_trimmer_edit_id"
    const val COLUMN_TRACK_EDIT_ID = "track_edit_id"
    const val COLUMN_TEXT_BACKGROUND_COLOR = "text_background_color"
    const val COLUMN_ALIGN = "align"
    const val COLUMN_FIELD_ID = "field_id"


    /**
     * One WHERE clause tests the type column four times, joined by or(), so a row matches when its
     * type is IMAGE, VIDEO, FLOATING_VIDEO or FLOATING_IMAGE. Every step is null-safe, so a null
     * anywhere in the chain yields null. A null result from asyncWrapper becomes an empty list.
     */
    fun allMedia(async: ((media: List<StoryItemField>) -> Unit)? = null): List<StoryItemField> {
        return lazy {
            dbHelper.storyItemFieldDao().queryBuilder()?.where()?.eq(COLUMN_TYPE, FieldType.IMAGE)?.or()
                ?.eq(COLUMN_TYPE, FieldType.VIDEO)?.or()
                ?.eq(COLUMN_TYPE, FieldType.FLOATING_VIDEO)?.or()
                ?.eq(COLUMN_TYPE, FieldType.FLOATING_IMAGE)?.query()
        }.asyncWrapper(async) ?: listOf()
    }

    /**
     * Filters on a single type value with one equality test. A null from the builder chain or from
     * asyncWrapper becomes an empty list, so callers never get null.
     */
    fun allByCategory(
        fieldType: FieldType,
        async: ((fields: List<StoryItemField>) -> Unit)? = null
    ): List<StoryItemField> {
        return lazy {
            dbHelper.storyItemFieldDao().queryBuilder()?.where()?.eq(COLUMN_TYPE, fieldType)?.query()
        }.asyncWrapper(async) ?: listOf()
    }

    fun removeSticker(
        stickerId: String,
        async: ((Int) -> Unit)? = null
    ) {
        lazy {
            // The where clause has to be attached to this builder before delete() runs; without it
            // the delete is not limited to the matching sticker. Every row whose sticker_id equals
            // stickerId is removed, and delete's return value reaches the callback.
            val deleteBuilder = dbHelper.storyItemFieldDao().deleteBuilder()
            deleteBuilder?.where()?.eq(COLUMN_STICKER_ID, stickerId)
            deleteBuilder?.delete()
        }.asyncWrapper(async)
    }

    /**
     * Primary-key lookup; the result is null when no row has this id.
     */
    fun byId(
        id: Int,
        async: ((storyItem: StoryItemField) -> Unit)? = null
    ): StoryItemField? = lazy { dbHelper.storyItemFieldDao().queryForId(id) }.asyncWrapper(async)

    fun refresh(
        item: StoryItemField?,
        async: ((result: Int) -> Unit)? = null
    ) {
        // Reloads the columns of an object that is already persisted from its database row.
        lazy { dbHelper.storyItemFieldDao().refresh(item) }.asyncWrapper(async)
    }

    fun removeFont(
        fontId: String,
        async: ((result: Int) -> Unit)? = null
    ) {
        lazy {
            // Fields using the removed font fall back to the default font
            val updateBuilder = dbHelper.storyItemFieldDao().updateBuilder()
            // The new value and the filter are both set on the same builder before the single
            // update() call. For example, every field whose font_id equals "abc" is changed in one
            // statement. The callback gets update's return value.
            updateBuilder?.let {
                it.updateColumnValue(COLUMN_FONT_ID, "MONTSERRAT")
                it.where()?.eq(COLUMN_FONT_ID, fontId)
            }
            updateBuilder?.update()
        }.asyncWrapper(async)
    }

    fun update(
        item: StoryItemField?,
        async: ((result: Int) -> Unit)? = null
    ) {
        // Writes the item's current column values to its existing row, matched by id.
        lazy { dbHelper.storyItemFieldDao().update(item) }.asyncWrapper(async)
    }

    fun deleteAll(
        fields: Collection<StoryItemField>?,
        async: ((result: Int) -> Unit)? = null
    ) {
        // Removes the whole collection with one DAO call rather than one call per field.
        lazy { dbHelper.storyItemFieldDao().delete(fields) }.asyncWrapper(async)
    }

    fun create(
        storyItemField: StoryItemField?,
        async: ((id: Int) -> Unit)? = null
    ) {
        lazy {
            val dao = dbHelper.storyItemFieldDao()
            // The callback receives whatever dao.create returns.
            dao.create(storyItemField)
        }.asyncWrapper(async)
    }

    fun createOrUpdateWithStoryRefresh(
        storyItemField: StoryItemField?,
        storyItem: StoryItem?,
        async: ((result: Int) -> Unit)? = null
    ) {
        lazy {
            // The field is inserted or updated first, and the story item is refreshed afterwards,
            // so the refresh reads the database after the field write. Because refresh is the last
            // expression, the callback gets refresh's result, not createOrUpdate's.
            dbHelper.storyItemFieldDao().createOrUpdate(storyItemField)
            dbHelper.storyItemDao().refresh(storyItem)
        }.asyncWrapper(async)
    }

    fun delete(
        storyItemFieldDrag: StoryItemField,
        async: ((result: Int) -> Unit)? = null
    ) {
        // Deletes one field row, matched by the passed object's id.
        lazy { dbHelper.storyItemFieldDao().delete(storyItemFieldDrag) }.asyncWrapper(async)
    }
}
