package com.torlavio.unfold.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device's media store, holding a video and two photos, a blue portrait one and a brown landscape one (the test's
 * resources) as the camera left them, for the start tests (set up with Robolectric.setupContentProvider under
 * MediaStore.AUTHORITY): the app's pickers read it and its exports save into it, an image or a video each a pending
 * row, its bytes, then made visible.
 */
class MediaStoreProvider : ContentProvider() {

    class Item(val id: Long, val name: String, val mime: String, val mediaType: Int, val duration: Long?, var pending: Boolean = false)

    /** The store's media, with what the app saves in it. */
    val items = CopyOnWriteArrayList(listOf(
        Item(1, "clip.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 3_000),
        Item(2, "photo.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, null),
        Item(3, "landscape.jpg", "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, null),
    ))

    /** The bytes of [item], in the app's cache. */
    fun file(item: Item): File = File(context!!.cacheDir, "DCIM/${item.name}").also { file ->
        if (!file.exists()) {
            file.parentFile!!.mkdirs()
            javaClass.getResourceAsStream("/media/${item.name}")?.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Files.FileColumns._ID)
        val id = uri.lastPathSegment?.toLongOrNull()
        return MatrixCursor(columns).apply {
            items.filter { id == null || it.id == id }.forEach { item ->
                addRow(columns.map { column ->
                    when (column) {
                        MediaStore.Files.FileColumns._ID -> item.id
                        MediaStore.Files.FileColumns.DISPLAY_NAME -> item.name
                        MediaStore.Files.FileColumns.MIME_TYPE -> item.mime
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> item.mediaType
                        MediaStore.Files.FileColumns.SIZE -> file(item).length()
                        MediaStore.Files.FileColumns.DURATION -> item.duration
                        MediaStore.Files.FileColumns.DATE_TAKEN -> 1_700_000_000_000L
                        MediaStore.Files.FileColumns.BUCKET_ID -> "camera"
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME -> "Camera"
                        MediaStore.Files.FileColumns.DATA -> file(item).path
                        else -> null
                    }
                })
            }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val item = items.single { it.id == uri.lastPathSegment?.toLongOrNull() }
        return ParcelFileDescriptor.open(file(item), ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = items.firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() }?.mime
    /** A new image or video, pending until its bytes are written. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val mime = values!!.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        val item = Item(
            items.maxOf { it.id } + 1, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), mime,
            if (mime.startsWith("image/")) MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE else MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, values.getAsLong(MediaStore.MediaColumns.DURATION), values.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 1,
        )
        items += item
        return ContentUris.withAppendedId(uri, item.id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val item = items.single { it.id == uri.lastPathSegment?.toLongOrNull() }
        values?.getAsInteger(MediaStore.MediaColumns.IS_PENDING)?.let { item.pending = it == 1 }
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
}
