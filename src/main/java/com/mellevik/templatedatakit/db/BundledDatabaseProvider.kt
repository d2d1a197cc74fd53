/*
 * Loads the database, metadata JSON and signature shipped as app assets and packs them into
 * DatabaseArchive.Contents. The database and signature files chosen depend on the current
 * environment, while one metadata name serves all environments. A missing asset or undecodable
 * metadata becomes a failed Result.
 */
package com.mellevik.templatedatakit.db

import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import com.mellevik.templatedatakit.storage.AssetProvider

import kotlinx.serialization.json.Json

internal class BundledDatabaseProvider(private val assetProvider: AssetProvider) : DatabaseProvider {
    /**
     * As a getter, this reads the environment on each access, so switching environment changes
     * which file loads. Production uses the default name and every other environment uses the
     * staging one.
     */
    private val bundledDatabaseName
        get() = when (TemplateDataKitEnvironment.current) {
            TemplateDataKitEnvironment.PRODUCTION -> DEFAULT_DATABASE_NAME
            else -> DEFAULT_STAGING_DATABASE_NAME
        }

    private val bundledMetadataName: String
        get() = DEFAULT_METADATA_NAME

    private val bundledSignatureName
        get() = when (TemplateDataKitEnvironment.current) {
            TemplateDataKitEnvironment.PRODUCTION -> DEFAULT_SIGNATURE_NAME
            else -> DEFAULT_STAGING_SIGNATURE_NAME
        }

    override suspend fun contents(): Result<DatabaseArchive.Contents> = runCatching {
        val databaseBytes = checkNotNull(assetProvider[bundledDatabaseName]) {
            "Could not find the bundled database file"
        }
        val metadataBytes = checkNotNull(assetProvider[bundledMetadataName]) {
            "Could not find the bundled database metadata file"
        }
        val metadata = try {
            Json.decodeFromString<MetadataObject>(metadataBytes.decodeToString())
        } catch (e: Exception) {
            // Rethrown with a message that names the metadata file; runCatching still turns it
            // into a failure.
            throw IllegalStateException(
                "Could not decode the bundled metadata " +
                    "file named $bundledMetadataName (Underlying error: $e)"
            )
        }
        val signatureBytes = checkNotNull(assetProvider[bundledSignatureName]) {
            "Could not find the bundled database signature file"
        }
        DatabaseArchive.Contents(databaseBytes, metadata, signatureBytes)
    }
}
