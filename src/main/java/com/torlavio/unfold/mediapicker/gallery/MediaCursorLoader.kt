/*
 * Builds a CursorLoader over external MediaStore files, filtered by media type, excluded MIME
 * types, an optional album bucket and non-zero size, and ordered newest first by date added. The
 * of factory assembles the SQL selection and its argument array, and the two must match
 * placeholder for placeholder.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.content.Context
import android.database.MatrixCursor
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

class MediaCursorLoader(
    context: Context,
    selection: String,
    selectionArgs: Array<String>
) : CursorLoader(context, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY) {

    /**
     * Overridden as a no-op, so content changes seen by the loader do not trigger a reload.
     */
    override fun onContentChanged() {
        // no-op
    }

    companion object {
        const val LOADER_ID = 12
        const val ARG_ALBUM_ID = "album_id"
        const val ARG_IGNORED_MIME_TYPES = "ignored_mime_types"

        private val QUERY_URI = MediaStore.Files.getContentUri("external")
        private const val ORDER_BY = MediaStore.Images.Media.DATE_ADDED + " DESC"

        private fun selectionArgsOf(
            albumId: String,
            ignoredMimeTypes: Array<String>
        ): Array<String> {
            // The two fixed values fill the media_type placeholders, followed by one value per
            // ignored MIME type and then the album ID last, the same order selectionOf uses.
            val selectionArgs = mutableListOf("1", "3")
            selectionArgs.addAll(ignoredMimeTypes)

            if (albumId.isNotBlank()) {
                selectionArgs.add(albumId)
            }

            return selectionArgs.toTypedArray()
        }

        private fun selectionOf(albumId: String, ignoredMimeTypes: Array<String>): String {
            val mediaType = "media_type IN (?, ?)"
            // An empty ignored list leaves out the NOT IN clause instead of producing an empty
            // list.
            val ignoredMimeTypes = ignoredMimeTypes.takeIf { it.isNotEmpty() }?.let { " AND mime_type NOT IN (${it.joinToString { "?" }})" }.orEmpty()
            val bucketId = if (albumId.isNotBlank()) " AND bucket_id = ?" else null
            val fileSize = " AND ${MediaStore.MediaColumns.SIZE} > 0"

            // For example, an album ID with the three default ignored types gives media_type IN
            // (?, ?) AND mime_type NOT IN (?, ?, ?) AND bucket_id = ? plus the size condition,
            // with six arguments.
            return mediaType + ignoredMimeTypes + bucketId.orEmpty() + fileSize
        }

        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DURATION
        )

        internal val DEFAULT_IGNORED_MIME_TYPES = arrayOf(
            "video/mpeg",
            "video/mp2p",
            "video/mp1s"
        )

        internal val VIDEO_IGNORED_MIME_TYPES = arrayOf(
                    "video/mpeg",
                    "video/mp2p",
                    "video/mp1s",
                    "video/wmv",
                    "video/WMV",
                    "video/mp4",
                    "video/m4a",
                    "video/quicktime",
                    "video/avi",
                    "video/3gp",
                    "video/mkv",
                    "video/webm",
                    "video/ogg",
                    "video/*"
        )

        /**
         * A cursor with the projection's columns and no rows, handed out when permission is
         * missing or a media load returns null.
         */
        internal val EMPTY = MatrixCursor(PROJECTION)

        internal fun of(
            context: Context,
            albumId: String,
            ignoredMimeTypes: Array<String>
        ): MediaCursorLoader {
            val selection = selectionOf(albumId, ignoredMimeTypes)
            val params = selectionArgsOf(albumId, ignoredMimeTypes)
            return MediaCursorLoader(context, selection, params)
        }
    }
}
