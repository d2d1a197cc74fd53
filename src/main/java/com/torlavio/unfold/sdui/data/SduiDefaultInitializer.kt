/*
 * Prepares server-driven UI data in the background when the app starts. `init` launches one
 * coroutine that first warms the on-disk file cache, then initializes translations, then refreshes
 * each prefetched screen. The warm-up clears the file store whenever the stored schema version
 * differs from the current one. It seeds the store from bundled assets only if the store is empty.
 * A failed screen refresh is reported and does not stop the remaining screens.
 */
package com.torlavio.unfold.sdui.data

import android.content.Context
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sdui.data.preferences.SduiPreferences
import com.torlavio.unfold.sdui.data.repositories.ScreensRepository
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.data.storage.FileStore
import com.torlavio.unfold.sdui.domain.SduiInitializer
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default implementation of [SduiInitializer].
 */
class SduiDefaultInitializer @Inject constructor(
    private val scope: CoroutineScope,
    private val translationsRepository: TranslationsRepository,
    private val screensRepository: ScreensRepository,
    @ApplicationContext private val application: Context,
    private val fileStore: FileStore,
    private val dispatchers: CoroutineDispatchers,
    private val developerSettingsRepository: DeveloperSettingsRepository,
    private val sduiPreferences: SduiPreferences,
    private val errorReporter: ErrorReporter,
) : SduiInitializer {

    /**
     * Built on first access, which happens inside the launched coroutine.
     */
    private val prefetchedScreens: List<String> by lazy {
        defaultPrefetchedScreens()
    }

    /**
     * Runs on the IO dispatcher because listing assets and copying streams block. A null listing
     * returns without copying anything.
     */
    private suspend fun copyLocalFilesToCache() = withContext(dispatchers.io) {
        val files = application.assets.list("sdui_default_cache") ?: return@withContext
        for (name in files) {
            // `use` closes each asset stream after its copy, even if `copyToCache` throws.
            application.assets.open("sdui_default_cache/$name").use { inputStream ->
                fileStore.copyToCache(name, inputStream)
            }
        }
    }

    /**
     * Clears the file cache when the stored schema version differs from the current one,
     * then copies the bundled `sdui_default_cache` files if the cache is empty and
     * records the current schema version.
     */
    private suspend fun warmFileCache() {
        val storedSchema = sduiPreferences.cachedScreensSchemaVersion()
        if (storedSchema != SDUI_FILE_CACHE_SCHEMA_VERSION) {
            fileStore.clear()
        }
        if (fileStore.hasCachedFiles()) {
            return
        }
        copyLocalFilesToCache()
        // This is written only after the copy finishes. If the stored version differed and copying
        // throws, the version stays unchanged, so the next warm-up clears the partial cache.
        sduiPreferences.cachedScreensSchemaVersion(SDUI_FILE_CACHE_SCHEMA_VERSION)
    }

    override fun init() {
        // `init` returns at once. The steps inside run in sequence, so the cache is warm before
        // any screen refresh.
        scope.launch(Dispatchers.Default) {
            warmFileCache()
            translationsRepository.init()

            if (developerSettingsRepository.shouldForceLocalSdui()) {
                // Copies the bundled files again, even when the warm-up skipped them because the
                // cache already held files.
                copyLocalFilesToCache()
            }

            prefetchedScreens.forEach { screenId ->
                runCatching {
                    // Screens are refreshed one at a time, in list order.
                    screensRepository.refreshScreenData(screenId)
                }.onFailure { error ->
                    errorReporter.e("SduiDefaultInitializer", error)
                }
            }
        }
    }

    private companion object {
        /**
         * Compared as a string with the stored value. Changing it makes every install clear its
         * cache once on the next `init`.
         */
        const val SDUI_FILE_CACHE_SCHEMA_VERSION = "2"

        fun defaultPrefetchedScreens(): List<String> =
            listOfNotNull(
                "discover",
                "studio_home",
            )
    }
}
