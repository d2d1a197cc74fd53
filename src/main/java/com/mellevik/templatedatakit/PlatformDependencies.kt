package com.mellevik.templatedatakit

import app.cash.sqldelight.db.SqlDriver
import com.russhwolf.settings.Settings
import com.mellevik.templatedatakit.environment.FileSystemEnvironment
import com.mellevik.templatedatakit.signing.SignatureVerifier
import com.mellevik.templatedatakit.storage.AssetProvider
import io.ktor.client.HttpClient

/**
 * Service locator for platform specific dependencies.
 */
internal interface PlatformDependencies {
    /**
     * Platform specific asset provider for database archive.
     */
    fun assetProvider(): AssetProvider

    /**
     * Platform specific SQL delight database driver for favorite templates.
     */
    fun favoriteTemplatesSqlDriver(): SqlDriver

    /**
     * Platform specific file system environment.
     */
    val fileSystemEnvironment: FileSystemEnvironment

    /**
     * Shared Http client for networking.
     */
    val httpClient: HttpClient

    /**
     * Shared settings factory for storing preferences to persistence.
     */
    val settingsFactory: Settings.Factory

    /**
     * Platform specific signature verifier for database archive.
     */
    fun signatureVerifier(): SignatureVerifier

    /**
     * Platform specific SQL delight database driver for template previews.
     */
    fun templatePreviewSqlDriver(): SqlDriver
}
