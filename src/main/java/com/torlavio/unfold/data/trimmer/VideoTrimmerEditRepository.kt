package com.torlavio.unfold.data.trimmer

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.trimmer.VideoTrimmerEdit

/**
 * Keyed by Int id; the constants give the table and column names that stored edits use.
 */
interface VideoTrimmerEditRepository: BaseRepository<VideoTrimmerEdit, Int>{
    companion object {
        const val TABLE_NAME= "video_trimmer_edit"
        const val COLUMN_ID = "id"
        const val COLUMN_VIDEO_TRIM_START = "video_trim_start"
        const val COLUMN_VIDEO_TRIM_END = "video_trim_end"
        const val COLUMN_VIDEO_TRIM_PATH = "video_trim_path"
    }
}
