/*
 * Builds the library's shared services on top of the dependencies each platform supplies.
 * CommonServiceLocator forwards every PlatformDependencies member to the wrapped instance and adds
 * common services made from them. Lazy properties (coroutine scope, settings, storage, database
 * queries) are created once and kept for the locator's lifetime. Factory methods such as
 * databaseProvider and databaseUpdater build a fresh object graph on every call. The update path
 * chains them: databaseUpdater makes a provider that combines a bundled source and a file-system
 * source with a verifier built from the platform verifier and asset provider.
 */
package com.mellevik.templatedatakit

import app.cash.sqldelight.db.SqlDriver
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.russhwolf.settings.Settings
import com.mellevik.templatedatakit.api.LiveMobileAssetsApi
import com.mellevik.templatedatakit.api.MobileAssetsApi
import com.mellevik.templatedatakit.db.BundledDatabaseProvider
import com.mellevik.templatedatakit.db.DatabaseArchiveDecompressor
import com.mellevik.templatedatakit.db.DatabaseDownloader
import com.mellevik.templatedatakit.db.DatabaseProvider
import com.mellevik.templatedatakit.db.DatabaseQueries
import com.mellevik.templatedatakit.db.DatabaseUpdater
import com.mellevik.templatedatakit.db.FileSystemDatabaseProvider
import com.mellevik.templatedatakit.db.LatestDatabaseProvider
import com.mellevik.templatedatakit.db.LiveDatabaseDownloader
import com.mellevik.templatedatakit.db.LiveDatabaseUpdater
import com.mellevik.templatedatakit.db.OkioDatabaseArchiveDecompressor
import com.mellevik.templatedatakit.environment.FileSystemEnvironment
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.repository.TemplatePreviewDatabaseRepository
import com.mellevik.templatedatakit.repository.TranslationProvider
import com.mellevik.templatedatakit.signing.SignatureVerifier
import com.mellevik.templatedatakit.signing.TemplateDataKitSignatureVerifier
import com.mellevik.templatedatakit.storage.AssetProvider
import com.mellevik.templatedatakit.storage.TemplateDataKitStorage
import io.ktor.client.HttpClient
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.FileSystem

/**
 * Service locator for dependencies that differ between platforms.
 * Implements CommonDependencies as many of the platform dependencies can be used directly,
 * along with common services and constructors with platform specific implementations passed in by parameter:
 *
 * - `assetProvider`
 * - `fileSystemEnvironment`
 * - `signatureVerifier`
 */
internal class CommonServiceLocator(
    private val platformDependencies: PlatformDependencies,
) : CommonDependencies,
    PlatformDependencies by platformDependencies {
    /**
     * Created on first access, then shared by every caller of this locator.
     */
    override val coroutineScope: CoroutineScope by lazy {
        createCoroutineScope()
    }
    /**
     * Made through the platform settings factory on first use, under a fixed name, so the same
     * persisted store is opened each time.
     */
    override val storageSettings: Settings by lazy {
        platformDependencies.settingsFactory.create("com.mellevik.templatedatakit.storage-settings")
    }
    /**
     * Wraps the same storageSettings instance, so storage and any other settings user read and
     * write one store.
     */
    override val templateDataKitStorage: TemplateDataKitStorage by lazy {
        TemplateDataKitStorage(storageSettings)
    }
    /**
     * Passes driver function references rather than drivers, so DatabaseQueries decides when each
     * platform driver is created.
     */
    override val databaseQueries: DatabaseQueries by lazy {
        DatabaseQueries(
            templatePreviewDriverProvider = ::templatePreviewSqlDriver,
            favoriteTemplatesDriverProvider = ::favoriteTemplatesSqlDriver,
        )
    }
    override fun assetProvider(): AssetProvider = platformDependencies.assetProvider()
    /**
     * A new decompressor on each call, extracting into the platform temporary directory.
     */
    override fun databaseArchiveDecompressor(): DatabaseArchiveDecompressor =
        OkioDatabaseArchiveDecompressor(
            fileSystem = FileSystem.SYSTEM,
            temporaryDirectory = fileSystemEnvironment.getTemporaryDirectory(),
        )
    /**
     * Writes downloads into the files directory, the same directory FileSystemDatabaseProvider
     * reads archives from.
     */
    override fun databaseDownloader(): DatabaseDownloader =
        LiveDatabaseDownloader(
            api = mobileAssetsApi(),
            fileSystem = FileSystem.SYSTEM,
            downloadDirectory = fileSystemEnvironment.getFilesDirectory(),
        )
    /**
     * Reads archives from the files directory that databaseDownloader writes into.
     */
    override fun databaseProvider(): DatabaseProvider {
        val fileSystemDatabaseProvider =
            FileSystemDatabaseProvider(
                fileSystem = FileSystem.SYSTEM,
                downloadDirectory = fileSystemEnvironment.getFilesDirectory(),
                decompressor = databaseArchiveDecompressor(),
            )
        // Hands both the bundled and the downloaded source to LatestDatabaseProvider, together
        // with a signature verifier.
        return LatestDatabaseProvider(
            providers =
                setOf(
                    BundledDatabaseProvider(
                        assetProvider = assetProvider(),
                    ),
                    fileSystemDatabaseProvider,
                ),
            signatureVerifier = templateDataKitSignatureVerifier(),
        )
    }
    /**
     * Each call builds a new provider chain but reuses the lazily created storage and
     * databaseQueries, so updates act on the same queries object the repositories use.
     */
    override fun databaseUpdater(): DatabaseUpdater =
        LiveDatabaseUpdater(
            provider = databaseProvider(),
            fileSystem = FileSystem.SYSTEM,
            fileSystemEnvironment = fileSystemEnvironment,
            storage = templateDataKitStorage,
            databaseQueries = databaseQueries,
        )
    /**
     * The URL provider is read from the current environment when this is called, so switching
     * environments affects APIs created afterwards but not ones already built.
     */
    override fun mobileAssetsApi(): MobileAssetsApi = LiveMobileAssetsApi(httpClient, TemplateDataKitEnvironment.current.urlProvider())
    override fun signatureVerifier(): SignatureVerifier = platformDependencies.signatureVerifier()
    /**
     * Combines the platform verifier with the platform asset provider.
     */
    override fun templateDataKitSignatureVerifier(): TemplateDataKitSignatureVerifier =
        TemplateDataKitSignatureVerifier(signatureVerifier(), assetProvider())
    /**
     * Not cached: each call returns a new repository over the shared databaseQueries.
     */
    override fun templatePreviewDatabaseRepository(
        translationProvider: TranslationProvider,
        hostBuildConfig: HostBuildConfig,
    ): TemplatePreviewDatabaseRepository =
        TemplatePreviewDatabaseRepository(
            databaseQueries = databaseQueries,
            translationProvider = translationProvider,
            hostBuildConfig = hostBuildConfig,
        )

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
     */
    private fun createCoroutineScope(): CoroutineScope {
        val exceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable,
                ) {
                    // Logs the failure, then rethrows it so the handler does not swallow it.
                    Logger.withTag("TDKServiceLocator#CoroutineScope").e(exception) { "Unhandled Coroutine exception." }
                    throw exception
                }
            }
        return CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)
    }
}
