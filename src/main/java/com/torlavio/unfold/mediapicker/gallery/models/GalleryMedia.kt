package com.torlavio.unfold.mediapicker.gallery.models

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore

/**
 * The media of the current row of the media query (id, MIME type and duration). Its uri is the
 * image or video content uri of that id, so that it opens through the matching MediaStore table.
 */
class GalleryMedia(cursor: Cursor) : Media {

    private val id: Long = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))

    private val mimeType: String = cursor.readString(MediaStore.Files.FileColumns.MIME_TYPE).orEmpty()

    override val isVideo: Boolean = mimeType.startsWith("video")

    override val duration: Long = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)
        .takeIf { it >= 0 && !cursor.isNull(it) }
        ?.let(cursor::getLong)
        ?: 0L

    override val uri = ContentUris.withAppendedId(
        if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        id
    )
}
