/*
 * Declares slide edit storage beyond the base repository operations: loading one slideshow's
 * slides and two cleanup passes that return counts. It also holds the shared slide_edit table and
 * column names.
 */
package com.torlavio.unfold.data.slideshow

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.SlideEdit

interface SlideEditRepository : BaseRepository<SlideEdit, Int> {

    suspend fun allSlidesForSlideshow(slideshowId: Int): List<SlideEdit>

    /**
     * Remove slides data that are not attached to a slideshow.
     */
    suspend fun cleanAbandonedData(): Int

    suspend fun cleanAbandonedSlideshowMediaFiles(): Int

    companion object {
        /**
         * Implementations build queries from these names, so changing one changes which column a
         * query targets.
         */
        const val TABLE_NAME = "slide_edit"

        const val COLUMN_ID = "id"
        const val COLUMN_SLIDESHOW_ID = "slideshow_id"
        const val COLUMN_DURATION = "duration_ms"
        const val COLUMN_CONTENT_TYPE = "content_type"
        const val COLUMN_CONTENT_FILE_PATH = "content_file_path"
        const val COLUMN_ORDER_NUMBER = "order_number"
    }
}
