package com.torlavio.unfold.sdui.data.repositories

import android.content.Context
import com.google.gson.Gson
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.sdui.data.api.OfflineCacheRequestHandler
import com.torlavio.unfold.sdui.data.api.SduiApi
import com.torlavio.unfold.sdui.data.di.SduiSerialization
import com.torlavio.unfold.sdui.data.hydration.SduiRootHydrator
import com.torlavio.unfold.sdui.data.storage.FileStore
import com.torlavio.unfold.sdui.domain.models.nodes.SduiContentErrorModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Reusable
class ScreensRepository @Inject constructor(
    private val api: SduiApi,
    private val fileStore: FileStore,
    private val offlineCacheRequestHandler: OfflineCacheRequestHandler,
    @SduiSerialization private val sduiNodeDeserializer: Gson,
    private val sduiRootHydrator: SduiRootHydrator,
    private val featureConfigProvider: RemoteFeatureConfigProvider,
    private val developerSettingsRepository: DeveloperSettingsRepository,
    private val errorReporter: ErrorReporter,
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers
) {

    private var getScreenAsyncJobs = mutableMapOf<String, Deferred<String?>>()
    /**
     * A screen with no entry yet comes out as null from getScreenDataFlow.
     */
    private val screenFlows = MutableStateFlow<Map<String, SduiNodeModel?>>(emptyMap())

    private suspend fun deserializeScreen(screenJson: String?) = withContext(dispatchers.default) {
        // A body of the JSON literal "null" is treated like a missing body rather than passed to
        // Gson.
        if (screenJson == null || screenJson == "null") {
            errorReporter.addBreadcrumb("Unable to continue deserializing received SDUI as the screen json was invalid ($screenJson)")
            return@withContext null
        }

        // Parse or hydration failures are reported and turned into null, so callers never see the
        // exception.
        runCatching {
            sduiNodeDeserializer.fromJson(screenJson, SduiNodeModel::class.java).hydrate()
        }.onFailure {
            errorReporter.e(throwable = it)
        }.getOrNull()
    }

    /**
     * For example, "home" gives "screen-home.json". The same name is used for the local load and
     * the offline-cacheable request.
     */
    private fun getFileName(screen: String) = "screen-$screen.json"

    private suspend fun getScreenAsync(
        screen: String,
        region: String? = null,
        locale: String? = null
    ): Deferred<String?> = coroutineScope {
        // Passing NonCancellable as the context detaches this request from the enclosing scope, so
        // coroutineScope returns at once with the Deferred, and the request keeps running if the
        // first caller is cancelled while others await it.
        async(NonCancellable) {
            offlineCacheRequestHandler.makeOfflineCacheableRequest(getFileName(screen)) {
                api.getScreen(screen, region, locale)
            }
        }
    }

    private fun showErrorScreenFlow(screen: String, shouldReportError: Boolean = false) {
        if (shouldReportError) errorReporter.e(null, "Unable to load SDUI screen ($screen).")
        screenFlows.update {
            it + Pair(
                screen,
                SduiContentErrorModel()
            )
        }
    }

    private fun updateScreenFlow(screen: String, model: SduiNodeModel) {
        screenFlows.update {
            it + Pair(
                screen,
                model
            )
        }
    }

    /**
     * Get a flow of [SduiNodeModel] from a screen
     */
    fun getScreenDataFlow(screen: String) = screenFlows
        .map { it[screen] }

    /**
     * The model is only hydrated when this remote flag is on. Otherwise it is returned as parsed.
     */
    suspend fun SduiNodeModel.hydrate() = if (featureConfigProvider.isSocialMobileSduiTemplateDatasourceEnabled()) {
        errorReporter.addBreadcrumb("Beginning hydration from the root of $type")
        sduiRootHydrator.hydrate(this)
    } else {
        this
    }

    /**
     * Updates a screen's flow with data. If data is available on local disk, it will be loaded into the
     * flow and then remote data will be loaded and loaded again into the flow if available.
     *
     * If data cannot be loaded remotely, and [fallbackToLocalCache] is set to false, an error screen node will also be
     * emitted.
     */
    suspend fun refreshScreenData(
        screen: String,
        region: String? = null,
        locale: String? = null,
        fallbackToLocalCache: Boolean = true,
    ) {
        // first provide local version of the screen if it's available and show it as early as possible
        val localScreenVersion = fileStore.load(getFileName(screen))
            .let { deserializeScreen(it) }
            .also {
                // A missing local copy shows the error screen right away, and a later successful
                // remote load replaces it.
                if (it == null) {
                    errorReporter.addBreadcrumb("SDUI local model was null for $screen")
                    showErrorScreenFlow(screen)
                } else {
                    errorReporter.addBreadcrumb("Emitting previously cached copy of $screen screen")
                    updateScreenFlow(screen, it)
                }
            }

        // if local sdui is always on we don't fetch remotely and so don't emit to the flow again
        if (developerSettingsRepository.shouldForceLocalSdui()) return

        // fetch the remote version of the screen or wait for an existing request to finish
        errorReporter.addBreadcrumb("Beginning async work to refresh locally cached contents of $screen screen")
        // Reuses a still-running request for the same screen. A completed or cancelled Deferred is
        // replaced by a new request.
        val deferred = getScreenAsyncJobs[screen]?.takeIf { it.isActive }
            ?: getScreenAsync(screen, region, locale)
                .also { getScreenAsyncJobs[screen] = it }

        // attempt to emit a new version of the screen
        errorReporter.addBreadcrumb("Emitting network copy of $screen screen")
        // If the remote result can't be parsed, the local copy already emitted stays only when
        // fallback is allowed and that copy existed. Otherwise an error screen replaces it.
        deferred
            .await()
            .let { deserializeScreen(it) }
            ?.also { updateScreenFlow(screen, it) }
            ?: if (fallbackToLocalCache && localScreenVersion != null) { /* fall back to the local version we've already emitted */
            } else {
                errorReporter.addBreadcrumb(
                    """
                    SDUI failed to load remote model for $screen.
                    Network connected = ${context.isNetworkConnected()}
                    """.trimIndent()
                )
                // Only the remote failure is reported as an error. A missing local copy adds just
                // a breadcrumb.
                showErrorScreenFlow(screen, shouldReportError = true)
            }

        // Dropping the entry after awaiting makes the next refresh start a fresh request instead
        // of reusing a finished result.
        getScreenAsyncJobs.remove(screen)
    }
}
