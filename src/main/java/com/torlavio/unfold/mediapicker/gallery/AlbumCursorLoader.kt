/*
 * Loads the rows the gallery uses to build its album list. Each row is one non-empty image or
 * video file in external MediaStore storage, with its id and its bucket's id and display name,
 * sorted by bucket name.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.content.Context
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

internal class AlbumCursorLoader(context: Context) : CursorLoader(
    context,
    QUERY_URI,
    PROJECTION,
    SELECTION,
    SELECTION_ARGS,
    BUCKET_ORDER_BY
) {

    /**
     * Left empty so that changes to the media store do not trigger a reload while the loader is
     * running.
     */
    override fun onContentChanged() {
        // No observer
    }

    companion object {
        const val LOADER_ID = 11

        private val QUERY_URI = MediaStore.Files.getContentUri("external")

        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
        )

        //Only supported types
        private const val SELECTION = ("(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR "
                + "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?) AND ${MediaStore.MediaColumns.SIZE}>0")

        /**
         * The two values fill the two ? placeholders in order, which limits the rows to images and
         * videos.
         */
        private val SELECTION_ARGS = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )

        private const val COLUMN_BUCKET_ID = MediaStore.Files.FileColumns.BUCKET_ID
        private const val COLUMN_BUCKET_DISPLAY_NAME = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
        private const val BUCKET_ORDER_BY = COLUMN_BUCKET_DISPLAY_NAME

        internal fun of(context: Context): AlbumCursorLoader {
            return AlbumCursorLoader(context)
        }
    }
}
