/*
 * Declares the storage contract for track edits keyed by Int, along with the table and column
 * names used to store them.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.sounds.TrackEdit

interface TrackEditRepository : BaseRepository<TrackEdit, Int> {

    suspend fun cleanAbandonedData(doProviderCleaning: Boolean = true): Int

    companion object {
        /**
         * Table name.
         */
        const val TABLE_NAME = "track_edit"

        const val COLUMN_ID = "id"
        const val COLUMN_TRACK_ID = "track_id"
        /**
         * The column names state the unit: offset and section length are stored in milliseconds.
         */
        const val COLUMN_OFFSET = "offset_ms"
        const val COLUMN_SECTION_LENGTH = "section_length_ms"
        const val COLUMN_IS_LOOPED = "is_looped"
    }
}
