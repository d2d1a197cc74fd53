package com.torlavio.unfold.data.page

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.StoryItem

interface PageRepository : BaseRepository<StoryItem, Int> {

    /**
     * Returns the row count reported by the DAO refresh.
     */
    suspend fun refresh(item: StoryItem): Int

    /**
     * Ids with no matching row are left out, and the result order is not tied to the order of ids.
     */
    suspend fun byIds(ids: List<Int>): List<StoryItem>

    /**
     * Removes `StoryItemField` [FieldType.TRACK] rows that belong to tracks from a provider
     * that is not the active one (as determined by [RemoteFeatureConfigProvider]).
     *
     * Active provider logic:
     * - If Audiio integration is enabled: only Audiio AUDIIO_CDN tracks are considered active
     * - If Audiio integration is disabled: only Epidemic Sound tracks are considered active
     *
     * @return Number of deleted rows
     */
    suspend fun cleanAbandonedData(): Int

    /**
     * Column names used by query builders, such as the id filter in byIds, must match the
     * story_item schema.
     */
    companion object {
        const val TABLE_NAME = "story_item"
        const val COLUMN_ID = "id"
        const val COLUMN_PACK = "pack"
        const val COLUMN_ORDER_NUMBER = "order_number"
        const val COLUMN_LAYOUT_ID = "layout_id"
        const val COLUMN_IS_ANIMATED = "is_animated"
        const val COLUMN_BACKGROUND_COLOR = "background_color"
        const val COLUMN_BACKGROUND_TEXTURE_ID = "background_texture_id"
        const val COLUMN_STORY_ITEM_FIELDS = "story_item_fields"
    }
}
