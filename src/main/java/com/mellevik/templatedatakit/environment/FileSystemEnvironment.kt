package com.mellevik.templatedatakit.environment

import android.content.Context
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

internal class FileSystemEnvironment(
  private val context: Context,
) {
  /**
   * Returns the folder that holds the database file (where the SQLite driver opens it), with any
   * trailing "/" removed before conversion.
   */
  fun getDatabasesDirectory(): Path = context.getDatabasePath(
    "templates_preview.sqlite3",
  ).parentFile!!.absolutePath.removeSuffix("/").toPath()

  fun getFilesDirectory(): Path = context.filesDir
    .absolutePath
    .toPath()
    .resolve(FILESYSTEM_FILES_DIRECTORY_NAME)

  fun getTemporaryDirectory(): Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
