/*
 * Unpacks a database archive held in memory into its database, metadata and signature parts.
 * decompress writes the archive bytes to a zip file in the temporary directory on the IO
 * dispatcher. decompressArchiveAtPath then opens that file as a zip file system and reads three
 * fixed entries from its root. Any thrown error, including a missing entry or unreadable metadata
 * JSON, becomes a failed Result. The temporary zip is deleted afterwards either way.
 */
package com.mellevik.templatedatakit.db

import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip
import okio.use

internal class OkioDatabaseArchiveDecompressor(
    private val fileSystem: FileSystem,
    private val temporaryDirectory: Path,
) : DatabaseArchiveDecompressor {
    private val logger = Logger.withTag("TDKOkioDatabaseArchiveDecompressor")

    override suspend fun decompress(archive: DatabaseArchive): Result<DatabaseArchive.Contents> =
        withContext(Dispatchers.IO) {
            // Ensure the temp folder exists
            if (!fileSystem.exists(temporaryDirectory)) {
                // createDirectories also creates any missing parent directories, so a nested
                // temporary path works on first use.
                fileSystem.createDirectories(temporaryDirectory)
            }

            // Every call uses this same file name, so a later call writes over the file left by an
            // earlier one.
            val archiveFile = temporaryDirectory / "template_preview_database.zip"
            try {
                // Write the archive to a temporary file
                fileSystem.sink(archiveFile).buffer().use { sink ->
                    sink.write(archive.bytes)
                }

                // Decompress the archive and extract the files
                val result = decompressArchiveAtPath(archiveFile)
                return@withContext Result.success(result)
            } catch (e: Exception) {
                logger.e(e) { "Failed to decompress the archive." }
                return@withContext Result.failure(e)
            } finally {
                // The temporary archive is always removed, whatever the outcome
                try {
                    // This runs after the success or failure value is built; a delete error is
                    // only logged, so it cannot replace that result.
                    fileSystem.delete(archiveFile)
                } catch (e: Exception) {
                    logger.w { "Failed to delete the temporary archive file at $archiveFile: $e" }
                }
            }
        }

    private fun decompressArchiveAtPath(archiveFile: Path): DatabaseArchive.Contents {
        val contents = fileSystem.openZip(archiveFile).use { archiveFileSystem ->
            // Get the source paths
            val root = "/".toPath()
            val databaseFilePath = root / "templates_preview.sqlite3"
            val metadataFilePath = root / "templates_preview_metadata.json"
            val signatureFilePath = root / "templates_preview.sha256"

            if (!archiveFileSystem.exists(databaseFilePath)) {
                logger.w { "Failed to find the database file at: $databaseFilePath" }
                // Returning null leaves the use block, which still closes the zip file system; the
                // null is turned into an exception below.
                return@use null
            }

            if (!archiveFileSystem.exists(metadataFilePath)) {
                logger.w { "Failed to find the metadata file at: $metadataFilePath" }
                return@use null
            }

            if (!archiveFileSystem.exists(signatureFilePath)) {
                logger.w { "Failed to find the signature file at: $signatureFilePath" }
                return@use null
            }

            // Read the files
            val databaseFileBytes = archiveFileSystem.read(databaseFilePath) { readByteArray() }
            val metadataObject = archiveFileSystem.read(metadataFilePath) {
                try {
                    Json.decodeFromString<MetadataObject>(readUtf8())
                } catch (e: Exception) {
                    // error throws an IllegalStateException, which the catch in decompress turns
                    // into a failed Result.
                    error("Could not decode zipped metadata file named templates_preview_metadata.json (Underlying error: $e)")
                }
            }
            val signatureFileBytes = archiveFileSystem.read(signatureFilePath) { readByteArray() }

            DatabaseArchive.Contents(
                databaseBytes = databaseFileBytes,
                metadata = metadataObject,
                signatureBytes = signatureFileBytes,
            )
        }
        // A null here means one of the three entries was missing; the thrown exception reaches the
        // caller as a failed Result.
        return contents ?: error("Failed to read expected contents from the archive")
    }
}
