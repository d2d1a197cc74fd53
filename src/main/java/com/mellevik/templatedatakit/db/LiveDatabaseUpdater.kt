/*
 * Replaces the installed database file with the provider's copy when the provider's metadata names
 * a revision that is not yet installed. updateIfNeeded fetches the contents and validates the
 * metadata. Only when an update is needed does it create the directory, delete the old files,
 * write the new bytes, save the revision and then invalidate the queries, in that order. Any
 * thrown error, including failed metadata checks, becomes a failed Result that is logged. The
 * saved revision in storage links checkMetadata to copyNewDatabase across calls.
 */
package com.mellevik.templatedatakit.db

import co.touchlab.kermit.Logger

import com.mellevik.templatedatakit.environment.FileSystemEnvironment
import com.mellevik.templatedatakit.storage.TemplateDataKitStorage

import okio.FileSystem
import okio.Path
import okio.buffer

internal class LiveDatabaseUpdater(
    private val provider: DatabaseProvider,
    private val fileSystem: FileSystem,
    private val fileSystemEnvironment: FileSystemEnvironment,
    private val storage: TemplateDataKitStorage,
    private val databaseQueries: DatabaseQueries,
) : DatabaseUpdater {
    private val logger by lazy { Logger.withTag("TDKLiveDatabaseUpdater") }

    /**
     * Succeeds with true when a new database was written and false when the installed one is
     * current.
     */
    override suspend fun updateIfNeeded(): Result<Boolean> = runCatching {
        val contents = provider.contents().getOrThrow()
        // Failed check calls throw IllegalStateException, which runCatching turns into a failure,
        // so nothing on disk is touched.
        val shouldUpdate = checkMetadata(contents.metadata)

        if (shouldUpdate) {
            createDatabasesDirectoryIfNeeded()
            // Old companion files are removed before the copy so they are never left beside the
            // new database file.
            deleteExistingDatabaseFilesIfNeeded()
            copyNewDatabase(contents)
            // Runs only after the new file and its revision are both in place.
            databaseQueries.invalidate()
        }

        shouldUpdate
    }.onFailure { error ->
        logger.e(error) { "Could not update the database because of an error: ${error.message}" }
    }

    @Suppress("ThrowsCount")
    private fun checkMetadata(metadata: MetadataObject): Boolean {
        logger.i { "Verifying metadata ($metadata)" }
        check(metadata.schema == ACCEPTED_DATABASE_SCHEMA) { "Schema (${metadata.schema}) does not match the accepted version ($ACCEPTED_DATABASE_SCHEMA)" }
        check(metadata.createdAt.isNotBlank() && metadata.revisionId.isNotBlank()) { "Metadata doesn't have all required field values, this is likely an error (metadata=$metadata)" }

        // Check that the database file exists and the revision is the same
        val databaseRevision = storage.databaseRevision
        // Skipping needs all three conditions; a missing file or a revision that was never saved
        // forces a copy even when the ids would match.
        if (fileSystem.exists(getDatabaseFilePath()) &&
            databaseRevision != null &&
            metadata.revisionId == databaseRevision
        ) {
            logger.i { "No changes to the database since last revision (metadata=$metadata)" }
            return false
        }

        logger.i { "New database revision (${metadata.revisionId})..." }
        return true
    }

    private fun createDatabasesDirectoryIfNeeded() {
        val databasesDirectory = fileSystemEnvironment.getDatabasesDirectory()
        logger.d { "Database directory path: $databasesDirectory" }
        if (!fileSystem.exists(databasesDirectory)) {
            logger.i { "Database directory doesn't exist. Creating..." }
            fileSystem.createDirectories(databasesDirectory)
            logger.i { "Database directory created successfully!" }
        }
    }

    private fun deleteExistingDatabaseFilesIfNeeded() {
        // Matches the database file and its companion files (journal, wal, ...)
        val databaseFileBaseName = DEFAULT_DATABASE_NAME.substringBefore(".")
        // Listing needs the directory to exist, which createDatabasesDirectoryIfNeeded ensures
        // beforehand.
        val databaseFiles = fileSystem.list(fileSystemEnvironment.getDatabasesDirectory())
            .filter { path ->
                path.name.startsWith(databaseFileBaseName) && fileSystem.metadata(path).isRegularFile
            }

        if (databaseFiles.isNotEmpty()) {
            logger.i { "Existing database file found. Deleting..." }
            databaseFiles.forEach { file ->
                logger.i { "Deleting database file at: $file" }
                fileSystem.delete(file)
            }
        }
    }

    /**
     * Copies the database from the given [contents] into the application
     * databases directory
     */
    private fun copyNewDatabase(contents: DatabaseArchive.Contents) {
        logger.i { "Copying the database..." }
        fileSystem.sink(getDatabaseFilePath()).buffer().use { bufferedSink ->
            bufferedSink.write(contents.databaseBytes)
        }
        // The revision is saved only after the write succeeds, so a failed write leaves the stored
        // revision unchanged and a later call copies again.
        storage.saveDatabaseRevision(contents.metadata.revisionId)
        logger.i { "Database copied successfully!" }
    }

    private fun getDatabaseFilePath(): Path {
        return fileSystemEnvironment.getDatabasesDirectory().resolve(DEFAULT_DATABASE_NAME)
    }
}
