package com.torlavio.unfold.mediapicker.gallery.models

import android.database.Cursor
import android.provider.MediaStore

/**
 * An album read from the current row of the album query (bucket id and display name). A row
 * whose columns can't be read throws IllegalStateException, which the caller skips.
 */
class GalleryAlbum(cursor: Cursor) : Album {

    override val id: String = cursor.readString(MediaStore.Files.FileColumns.BUCKET_ID).orEmpty()

    override val name: String = cursor.readString(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME).orEmpty()

    override fun toString(): String = name
}

internal fun Cursor.readString(column: String): String? {
    val index = getColumnIndex(column)
    check(index >= 0) { "Column $column is missing" }
    return getString(index)
}
