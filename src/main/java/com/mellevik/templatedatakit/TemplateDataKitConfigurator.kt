package com.mellevik.templatedatakit

import android.content.Context

import co.touchlab.kermit.Logger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Main entry point for the app to initialize the template data kit. See [configure] as the main
 * method to call on app start. After the initial configuration a foreground/background cycle is needed so that the SDK can
 * be notified of changes due to background updating of the local database.
 */
class TemplateDataKitConfigurator private constructor(
    private val context: Context,
) {
    private val logger by lazy { Logger.withTag("TDKConfigurator") }

    /**
     * Fire-and-forget: returns before the download finishes, and its result or failure is not
     * reported to the caller.
     */
    private fun downloadLatestDatabaseArchive(context: Context) {
        val locator = ServiceLocator.instance(context)
        locator.coroutineScope.launch {
            locator.databaseDownloader().downloadIfNeeded()
        }
    }

    /**
     * Initializes the template data kit with the provided [environment]. Returns true if the database update succeeded.
     * A foreground and background cycle will be necessary to ensure that the SDK is aware of database updates.
     */
    suspend fun configure(environment: TemplateDataKitEnvironment): Boolean {
        logger.i { "Initializing template data kit (environment=$environment)..." }

        // Cached dependencies are bound to the previous environment, so they are dropped before
        // the new one is stored.
        if (environment != TemplateDataKitEnvironment.current) {
            logger.i { "Switching environments, dependencies will be recreated..." }
            ServiceLocator.tearDown()
        }
        // Throws for LOCAL outside debug builds, which ends configure with that exception.
        TemplateDataKitEnvironment.current = environment

        val locator = ServiceLocator.instance(context)

        val downloader = locator.databaseDownloader()
        val updater = locator.databaseUpdater()

        try {
            // Waits at most 5000 ms; on timeout the download is cancelled and restarted in the
            // background instead.
            withTimeout(5000) {
                downloader.downloadIfNeeded()
            }
        } catch (_: TimeoutCancellationException) {
            logger.w { "Unable to complete the initial download of the database in a reasonable time before initializing." }
            // we can download in background
            downloadLatestDatabaseArchive(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.w(e) { "Initial download of the database failed before initializing." }
        }

        // Only the update outcome decides the return value; a failed or late download does not
        // make it false.
        val success = updater.updateIfNeeded().isSuccess

        if (success) {
            logger.i { "Template data kit configured successfully!" }
        } else {
            logger.w { "Unable to properly configure template data kit. Check the logs for more info." }
        }

        return success
    }

    /**
     * Initializes the template data kit with the production environment. See [configure] for more info.
     */
    suspend fun configure(): Boolean = configure(TemplateDataKitEnvironment.PRODUCTION)

    /**
     * Must be called by the host app when one of its Activities is moving
     * to the foreground to make sure there is an up-to-date database archive downloaded.
     */
    fun onActive() {
        logger.i { "Host app is active" }
        downloadLatestDatabaseArchive(context)
    }

    /**
     * Kicks off a database update process which runs in the background.
     */
    fun onIdle() {
        logger.i { "Host app is idle" }
        val locator = ServiceLocator.instance(context)
        // Runs in the locator scope, so the update can outlive the caller and its result is
        // discarded.
        locator.coroutineScope.launch {
            locator.databaseUpdater().updateIfNeeded()
        }
    }

    companion object {

        private var instance: TemplateDataKitConfigurator? = null

        fun instance(context: Context): TemplateDataKitConfigurator {
            // Keeping only the application Context means the singleton holds no Activity; any
            // other Context throws IllegalArgumentException.
            require(context == context.applicationContext) {
                "You must provide the application Context to retrieve an instance of TemplateDataKitConfigurator."
            }

            // The first instance is reused.
            var configurator = instance
            if (configurator == null) {
                configurator = TemplateDataKitConfigurator(context)
                instance = configurator
            }
            return configurator
        }
    }
}
