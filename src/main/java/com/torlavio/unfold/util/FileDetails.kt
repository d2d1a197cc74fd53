package com.torlavio.unfold.util

import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

private const val BYTE_DIVISOR = 1024.0f

/**
 * The display name and the size in megabytes of the file behind [uri]: read from the cursor's
 * current row when there is a cursor (a content uri), else from the file at the uri's path.
 */
fun Cursor?.getFileDetails(uri: Uri): Pair<String?, Float> {
    val cursor = this
    return if (cursor != null) {
        val name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        val sizeBytes = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
        Pair(name, sizeBytes / BYTE_DIVISOR / BYTE_DIVISOR)
    } else {
        val path = uri.toString()
        val file = File(requireNotNull(uri.path) { "No path in $uri" })
        Pair(path.substring(path.lastIndexOf("/") + 1), file.length() / BYTE_DIVISOR / BYTE_DIVISOR)
    }
}
