/*
 * Supplies the Android implementations of PlatformDependencies, all built from one Context. The
 * HTTP client, file-system environment and settings factory are built lazily on first read, then
 * reused by this instance. The asset provider, signature verifier and both SQLite drivers are
 * created anew on every call. The HTTP client's engine depends on the current
 * TemplateDataKitEnvironment, and configureClient then installs the timeout, disk cache and
 * logging plugins on whichever engine was picked.
 */
package com.mellevik.templatedatakit

import android.content.Context

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import com.mellevik.templatedatakit.db.favorites.FavoriteTemplatesDatabase
import com.mellevik.templatedatakit.db.templatepreview.TemplatePreviewDatabase
import com.mellevik.templatedatakit.environment.FileSystemEnvironment
import com.mellevik.templatedatakit.signing.AndroidSignatureVerifier
import com.mellevik.templatedatakit.signing.SignatureVerifier
import com.mellevik.templatedatakit.storage.AndroidAssetProvider
import com.mellevik.templatedatakit.storage.AssetProvider
import com.mellevik.templatedatakit.util.isDebug

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respondBadRequest
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.FileStorage
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

import java.io.File

internal class AndroidDependencies(private val context: Context) : PlatformDependencies {
    /**
     * The environment is read only when the client is first built, so a later change to
     * TemplateDataKitEnvironment.current does not affect a client that already exists.
     */
    override val httpClient: HttpClient by lazy { createHttpClient() }

    override val fileSystemEnvironment: FileSystemEnvironment by lazy { createFileSystemEnvironment() }

    override val settingsFactory: Settings.Factory by lazy { createSettingsFactory() }

    private fun createSettingsFactory(): SharedPreferencesSettings.Factory {
        return SharedPreferencesSettings.Factory(context)
    }

    // In the testing environment every request is answered with a 400 by a mock engine.
    private fun createHttpClient(): HttpClient =
        HttpClient(
            if (TemplateDataKitEnvironment.current == TemplateDataKitEnvironment.TESTING) {
                MockEngine { respondBadRequest() }
            } else {
                OkHttp.create()
            }
        ) {
            configureClient(this)
        }

    private fun createFileSystemEnvironment(): FileSystemEnvironment =
        FileSystemEnvironment(
            context = context,
        )

    /**
     * Both engines go through this configuration, so the mock client used in testing also gets the
     * timeout, cache and logging plugins.
     */
    private fun configureClient(config: HttpClientConfig<*>) {
        config.install(HttpTimeout) {
            configureHttpTimeout(this)
        }
        config.install(HttpCache) {
            configureHttpCache(this)
        }
        config.install(Logging) {
            configureLogging(this)
        }
    }

    private fun configureHttpTimeout(config: HttpTimeoutConfig) {
        // Caps the whole request at 30 seconds (30_000 ms).
        config.requestTimeoutMillis = 30_000L
    }

    /**
     * Cached responses are written as files in a dedicated subdirectory of the app's cache
     * directory, so they survive process restarts.
     */
    private fun configureHttpCache(config: HttpCache.Config) {
        config.publicStorage(
            FileStorage(File("${context.cacheDir}/template-data-kit-http-cache"))
        )
    }

    private fun configureLogging(config: LoggingConfig) {
        // Debug builds log request and response headers, while other builds log at INFO level,
        // which leaves headers out.
        config.level = if (isDebug) {
            LogLevel.HEADERS
        } else {
            LogLevel.INFO
        }
        config.logger = Logger.ANDROID
    }

    override fun assetProvider(): AssetProvider {
        return AndroidAssetProvider(
            context = context,
        )
    }

    /**
     * Each call returns a new driver opening the same favorite_templates.db file, so callers
     * decide how many drivers to keep open.
     */
    override fun favoriteTemplatesSqlDriver(): SqlDriver =
        AndroidSqliteDriver(
            schema = FavoriteTemplatesDatabase.Schema,
            context = context,
            name = "favorite_templates.db",
        )

    override fun signatureVerifier(): SignatureVerifier {
        return AndroidSignatureVerifier()
    }

    /**
     * Uses its own file and schema, kept apart from the favorites database.
     */
    override fun templatePreviewSqlDriver(): SqlDriver =
        AndroidSqliteDriver(
            schema = TemplatePreviewDatabase.Schema,
            context = context,
            name = "templates_preview.sqlite3",
        )
}
