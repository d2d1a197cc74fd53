/*
 * Downloads the latest database archive from the mobile assets API on the IO dispatcher. The bytes
 * are written to a fixed file in the download directory, and that file's path is returned. In the
 * LOCAL environment nothing is downloaded and the result is a success holding an empty string. Any
 * exception becomes a failed Result.
 */
package com.mellevik.templatedatakit.db

import co.touchlab.kermit.Logger
import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import com.mellevik.templatedatakit.api.MobileAssetsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

internal class LiveDatabaseDownloader(
  private val api: MobileAssetsApi,
  private val fileSystem: FileSystem,
  private val downloadDirectory: Path,
) : DatabaseDownloader {
  private val logger = Logger.withTag("TDKLiveDatabaseDownloader")

  override suspend fun downloadIfNeeded(): Result<String> = withContext(Dispatchers.IO) {
    if (TemplateDataKitEnvironment.current == TemplateDataKitEnvironment.LOCAL) {
      logger.d { "Using local environment, updates won't be downloaded!" }
      return@withContext Result.success("")
    }

    try {
      logger.i { "Downloading the latest database archive." }

      // `getOrThrow` rethrows an API failure into the catch block below, so that failure is logged
      // twice.
      val archive = api.fetchLatestDatabaseArchive().onFailure {
        logger.e(it) { "Failed to download the latest database archive." }
      }.getOrThrow()

      if (!fileSystem.exists(downloadDirectory)) {
        fileSystem.createDirectories(downloadDirectory)
      }

      // The fixed name means each download replaces the archive written by the previous one.
      val destination = downloadDirectory.resolve("downloaded_database_archive.zip")
      // `use` closes the buffered sink, flushing the bytes to disk, even when the write throws.
      fileSystem.sink(destination).buffer().use { sink ->
        sink.write(archive.bytes)
      }

      logger.i { "Downloaded archive written to $destination." }
      Result.success(destination.toString())
    } catch (e: Exception) {
      logger.e(e) { "Failed to download and process the latest database archive." }
      Result.failure(e)
    }
  }
}
