/*
 * Reads the downloaded database archive from disk and decompresses it, reporting any failure as a
 * failed Result.
 */
package com.mellevik.templatedatakit.db

import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import okio.FileSystem
import okio.Path
import okio.buffer

/** Provides the downloaded database contents from the file system. */
internal class FileSystemDatabaseProvider(
  private val fileSystem: FileSystem,
  private val downloadDirectory: Path,
  private val decompressor: DatabaseArchiveDecompressor,
) : DatabaseProvider {

  override suspend fun contents(): Result<DatabaseArchive.Contents> {
    return kotlin.runCatching {
      // In the local environment this always fails, so pre-downloaded content is never used there.
      check(TemplateDataKitEnvironment.current != TemplateDataKitEnvironment.LOCAL) {
        "Using local environment, skipping pre-downloaded content!"
      }

      val path = downloadDirectory.resolve("downloaded_database_archive.zip")
      check(fileSystem.exists(path))

      val archive = fileSystem.source(path).buffer().use { source ->
        DatabaseArchive(source.readByteArray())
      }
      // getOrThrow rethrows a decompression failure so that runCatching returns it as this call's
      // failure.
      decompressor.decompress(archive).getOrThrow()
    }
  }

}
