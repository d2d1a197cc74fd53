package com.torlavio.unfold.models.trimmer

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.data.trimmer.VideoTrimmerEditRepository
import java.io.Serializable

/**
 * The part of a video that a media field plays: from [videoTrimStart] to [videoTrimEnd]
 * (milliseconds) of the video at [videoTrimPath].
 */
@DatabaseTable(tableName = VideoTrimmerEditRepository.TABLE_NAME)
class VideoTrimmerEdit : Serializable {

    @DatabaseField(columnName = VideoTrimmerEditRepository.COLUMN_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = VideoTrimmerEditRepository.COLUMN_VIDEO_TRIM_START)
    var videoTrimStart: Long = 0

    @DatabaseField(columnName = VideoTrimmerEditRepository.COLUMN_VIDEO_TRIM_END)
    var videoTrimEnd: Long = 0

    @DatabaseField(columnName = VideoTrimmerEditRepository.COLUMN_VIDEO_TRIM_PATH)
    var videoTrimPath: String? = null
}
