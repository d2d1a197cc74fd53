/*
 * Copies a finished file from app storage into the shared MediaStore so other apps can see it, and
 * reads a small thumbnail of the newest image there. saveMediaToGallery picks the image, video or
 * document writer by the path's ending. Each writer inserts a pending row holding the name, folder
 * and timestamps, then streams the file's bytes into it through copyFileToUri. It then clears the
 * pending flag, or deletes the row if the copy failed. The object keeps no state of its own beyond
 * constants; every record lives in the MediaStore.
 */
package com.torlavio.unfold.export.helper

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Size

import java.io.File

import unnamed.GeneralHelpers

object GalleryHelper {
    const val APP_NAME = "UNFOLD"
    const val VIDEO_EXTENSION = "mp4"
    const val IMAGE_EXTENSION = "jpg"
    private const val IMAGE_MIME = "image/jpeg"
    private const val VIDEO_MIME = "video/mp4"

    /**
     * Returns false for a null target URI, and also when opening the output stream or copying
     * throws, because runCatching turns any exception into a failed result.
     */
    private fun copyFileToUri(context: Context, fromFile: File, toUri: Uri?): Boolean {
        if (toUri == null) return false
        return runCatching {
            context.contentResolver.openOutputStream(toUri)?.use { output ->
                fromFile.inputStream().use { input -> input.copyTo(output) }
            }
        }.isSuccess
    }

    /**
     * Writes a file that is neither image nor video into the general files collection, by default
     * under Documents/UNFOLD. It returns a files-collection URI for the new row, or null if the
     * insert or the copy fails.
     */
    private fun saveDocumentToMediaStore(
        context: Context,
        srcPath: String,
        dateAdded: Long,
        relativePath: String = GeneralHelpers.concatStrings(
            Environment.DIRECTORY_DOCUMENTS,
            "/$APP_NAME"
        ),
    ): Uri? {
        val file = File(srcPath)
        // The display name is the text after the last slash, so "/cache/out/report.pdf" gives
        // "report.pdf"; with no slash, lastIndexOf gives -1 and the whole path is used.
        val name = srcPath.substring(srcPath.lastIndexOf("/") + 1)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            // dateAdded arrives in milliseconds and the column takes seconds; integer division
            // truncates, so 5250 ms is stored as 5.
            put(MediaStore.MediaColumns.DATE_ADDED, dateAdded / 1000)
            // A pending row stays hidden from other apps until the bytes are written and the flag
            // is reset below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        // If the insert fails, null is returned before the source file is ever read.
        val uri = context.contentResolver.insert(collection, values) ?: return null
        // An id of -1 makes takeIf give null, so the whole expression, and the method, returns
        // null.
        return ContentUris.parseId(uri).takeIf { it != -1L }?.let { uriId ->
            // The entry is published only if the copy succeeded; otherwise it is removed
            if (!copyFileToUri(context, file, uri)) {
                context.contentResolver.delete(uri, null, null)
                return null
            }
            // The ContentValues are reused, so they are cleared first; the update then changes
            // only IS_PENDING and leaves the other columns as inserted.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), uriId)
        }
    }

    /**
     * Image writer, by default under DCIM/UNFOLD; it follows the same insert, copy, then publish
     * sequence as the document writer.
     */
    private fun saveImageToGallery(
        context: Context,
        srcPath: String,
        dateAdded: Long,
        relativePath: String = GeneralHelpers.concatStrings(
            Environment.DIRECTORY_DCIM,
            "/$APP_NAME"
        ),
    ): Uri? {
        val file = File(srcPath)
        val name = srcPath.substring(srcPath.lastIndexOf("/") + 1)
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, IMAGE_MIME)
            put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
            // Images and videos both get their bucket id from APP_NAME.hashCode(), so both kinds
            // of media carry the same bucket id and bucket name.
            put(MediaStore.Images.ImageColumns.BUCKET_ID, APP_NAME.hashCode())
            put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, APP_NAME)
            put(MediaStore.Images.ImageColumns.DATE_ADDED, dateAdded / 1000)
            // The same timestamp fills DATE_ADDED, in seconds, and DATE_TAKEN, in milliseconds.
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateAdded)
            put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val uri = context.contentResolver.insert(collection, values) ?: return null
        return ContentUris.parseId(uri).takeIf { it != -1L }?.let { uriId ->
            if (!copyFileToUri(context, file, uri)) {
                context.contentResolver.delete(uri, null, null)
                return null
            }
            values.clear()
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            // The returned URI combines the inserted id with the standard external images URI.
            ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                uriId
            )
        }
    }

    /**
     * Video writer; it also stores durationMillis as DURATION, which is 0 when the caller of
     * saveMediaToGallery passes none.
     */
    private fun saveVideoToGallery(
        context: Context,
        srcPath: String,
        dateAdded: Long,
        durationMillis: Long,
        relativePath: String = GeneralHelpers.concatStrings(
            Environment.DIRECTORY_DCIM,
            "/$APP_NAME"
        ),
    ): Uri? {
        val file = File(srcPath)
        val name = srcPath.substring(srcPath.lastIndexOf("/") + 1)
        val values = ContentValues().apply {
            put(MediaStore.Video.VideoColumns.DISPLAY_NAME, name)
            put(MediaStore.Video.VideoColumns.MIME_TYPE, VIDEO_MIME)
            put(MediaStore.Video.VideoColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.Video.VideoColumns.BUCKET_ID, APP_NAME.hashCode())
            put(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, APP_NAME)
            put(MediaStore.Video.VideoColumns.DURATION, durationMillis)
            put(MediaStore.Video.VideoColumns.DATE_ADDED, dateAdded / 1000)
            put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateAdded)
            put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
        }
        val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        val uri = context.contentResolver.insert(collection, values) ?: return null
        return ContentUris.parseId(uri).takeIf { it != -1L }?.let { uriId ->
            if (!copyFileToUri(context, file, uri)) {
                context.contentResolver.delete(uri, null, null)
                return null
            }
            values.clear()
            values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                uriId
            )
        }
    }

    /**
     * Queries every external image, newest DATE_ADDED first, and takes only the first row's id.
     * Returns null when the query gives no cursor or no rows; an exception from loadThumbnail
     * reaches the caller.
     */
    fun getLastImageThumbnail(cr: ContentResolver): Bitmap? {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA
        )
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = cr.query(
            uri,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val id = cursor.getLong(columnIndex)
            // The cursor is closed once loading the 96x96 thumbnail finishes or fails.
            return try {
                // The item URI is the collection URI with the id appended, for example id 42 gives
                // ".../images/media/42".
                cr.loadThumbnail(Uri.withAppendedPath(uri, id.toString()), Size(96, 96), null)
            } finally {
                cursor.close()
            }
        } else {
            cursor?.close()
            return null
        }
    }

    /**
     * The match uses a case-sensitive endsWith, so "a.jpg" is saved as an image and "a.mp4" as a
     * video. Both "a.JPG" and "a.jpeg" fall through to the document writer, since neither ends
     * with "jpg".
     */
    fun saveMediaToGallery(
        context: Context,
        path: String,
        dateAdded: Long = System.currentTimeMillis(),
        durationMillis: Long = 0,
    ): Uri? {
        return when {
            path.endsWith(IMAGE_EXTENSION) -> saveImageToGallery(context, path, dateAdded)
            path.endsWith(VIDEO_EXTENSION) -> saveVideoToGallery(context, path, dateAdded, durationMillis)
            else -> saveDocumentToMediaStore(context, path, dateAdded)
        }
    }
}
