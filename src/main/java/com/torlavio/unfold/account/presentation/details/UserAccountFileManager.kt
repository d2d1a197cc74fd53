/*
 * Returns a file's name and its size in megabytes, read from a content cursor when one is given
 * and otherwise from the Uri's file path.
 */
package com.torlavio.unfold.account.presentation.details

import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import javax.inject.Inject
import kotlin.Pair

class UserAccountFileManager @Inject constructor() {

  fun getFileDetails(cursor: Cursor? = null, uri: Uri): Pair<String, Float> {
    return if (cursor != null) {
      val displayNameColumn = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
      // The cursor must already sit on a row; for example, 3145728 bytes gives 3.0.
      val fileSizeBytes = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
      Pair(
        cursor.getString(displayNameColumn),
        fileSizeBytes / BYTE_DIVISOR / BYTE_DIVISOR
      )
    } else {
      val filePath = uri.toString()
      val name = filePath.substring(filePath.lastIndexOf("/") + 1)
      // A Uri with no path throws here, and a missing file has length 0.
      val imageFile = File(uri.path!!)
      val fileSizeBytes = imageFile.length()
      Pair(name, fileSizeBytes / BYTE_DIVISOR / BYTE_DIVISOR)
    }
  }

  companion object {
    private const val BYTE_DIVISOR = 1024.0f
  }
}
