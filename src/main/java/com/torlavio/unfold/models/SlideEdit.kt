package com.torlavio.unfold.models

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.data.slideshow.SlideEditRepository
import java.io.Serializable

/**
 * One slide of a slideshow widget: its media file, how long it shows and its place in the
 * slideshow. [slideshowId] is the id of the slideshow's page widget (story item field).
 */
@DatabaseTable(tableName = SlideEditRepository.TABLE_NAME)
class SlideEdit : Serializable {

    @DatabaseField(columnName = SlideEditRepository.COLUMN_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = SlideEditRepository.COLUMN_SLIDESHOW_ID)
    var slideshowId: Int = 0

    @DatabaseField(columnName = SlideEditRepository.COLUMN_DURATION)
    var durationMs: Int = 0

    @DatabaseField(columnName = SlideEditRepository.COLUMN_CONTENT_TYPE, dataType = DataType.ENUM_STRING)
    var contentType: SlideMediaContentType = SlideMediaContentType.Image

    @DatabaseField(columnName = SlideEditRepository.COLUMN_CONTENT_FILE_PATH)
    var contentFilePath: String? = null

    @DatabaseField(columnName = SlideEditRepository.COLUMN_ORDER_NUMBER)
    var orderNumber: Int = 0
}
