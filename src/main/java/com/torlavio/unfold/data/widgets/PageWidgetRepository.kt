/*
 * Defines the storage contract for the widgets placed on a story page, each held as a
 * StoryItemField row keyed by an Int id, extending BaseRepository with two suspend lookups. The
 * companion object holds the table name and every column name, so queries refer to columns through
 * these constants rather than literal strings. PageWidgetRepositoryOrmLiteImpl, for example,
 * filters by COLUMN_STORY_ITEM_ID when listing a page's widgets.
 */
package com.torlavio.unfold.data.widgets

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.StoryItemField

interface PageWidgetRepository : BaseRepository<StoryItemField, Int> {

    companion object {
        const val TABLE_NAME = "story_item_field"
        const val COLUMN_ID = "id"
        /**
         * The story_item column stores the id of the page that owns the widget, and
         * widgetsForPageId matches its pageId argument against this column.
         */
        const val COLUMN_STORY_ITEM_ID = "story_item"
        const val COLUMN_ORDER_NUMBER = "order_number"
        const val COLUMN_TYPE = "type"
        const val COLUMN_SOURCE = "source"
        const val COLUMN_TOP = "top"
        const val COLUMN_RIGHT = "right"
        const val COLUMN_BOTTOM = "bottom"
        const val COLUMN_LEFT = "left"
        const val COLUMN_WIDTH = "width"
        const val COLUMN_HEIGHT = "height"
        const val COLUMN_TOP_MEDIA = "top_media"
        const val COLUMN_LEFT_MEDIA = "left_media"
        const val COLUMN_WIDTH_MEDIA = "width_media"
        const val COLUMN_HEIGHT_MEDIA = "height_media"
        const val COLUMN_GALLERY_PATH = "gallery_path"
        const val COLUMN_ORIGINAL_PATH = "original_path"
        const val COLUMN_FILTER_NAME = "filter_name"
        const val COLUMN_FILTER_INFO = "filter_info"
        const val COLUMN_PATH = "path"
        const val COLUMN_STICKER_ID = "sticker_id"
        const val COLUMN_TEXT = "text"
        const val COLUMN_TEXT_SIZE = "text_size"
        const val COLUMN_COLOR = "color"
        const val COLUMN_DEFAULT_COLOR = "default_color"
        const val COLUMN_TEXT_SPACE = "text_space"
        const val COLUMN_TEXT_LINE_SPACE = "text_line_space"
        const val COLUMN_FONT_ID = "font_id"
        const val COLUMN_UPPERCASED = "uppercased"
        const val COLUMN_TRACK_EDIT_ID = "track_edit_id"
        const val COLUMN_SOUND_ON = "sound_on"
        const val COLUMN_REPLAY_ON = "replay_on"

        const val COLUMN_ALIGN = "align"
        const val COLUMN_INVERTED = "inverted"
        const val COLUMN_ROTATION = "rotation"

        const val COLUMN_FIELD_ID = "field_id"
        const val COLUMN_TEXT_BACKGROUND_COLOR = "text_background_color"
    }

    /**
     * Answers whether a widget row with this id is stored, without loading the row.
     */
    suspend fun exists(id: Int): Boolean
    /**
     * The nullable return type allows an implementation to return null, but the ORMLite
     * implementation narrows it to a non-null list and gives an empty list when the page has no
     * widgets.
     */
    suspend fun widgetsForPageId(pageId: Int): List<StoryItemField>?
}
