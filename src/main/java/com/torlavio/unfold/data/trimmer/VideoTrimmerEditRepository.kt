package com.torlavio.unfold.data.trimmer

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.trimmer.VideoTrimmerEdit
import kotlin.time.Duration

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

    /**
     * Stores the part [start]..[end] of the field's video, at the field's path, in the field's
     * trim edit: its own row, created on the first trim and updated after.
     */
    suspend fun saveTrimmedVideo(field: StoryItemField, start: Duration, end: Duration) {
        val edit = field.videoTrimmerEdit ?: VideoTrimmerEdit()
        edit.videoTrimStart = start.inWholeMilliseconds
        edit.videoTrimEnd = end.inWholeMilliseconds
        edit.videoTrimPath = field.path
        if (field.videoTrimmerEdit == null) create(edit) else update(edit)
        field.videoTrimmerEdit = edit
    }
}
