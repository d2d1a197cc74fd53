/*
 * Runs a background sync as a WorkManager coroutine worker: on the IO dispatcher it raises a
 * shared sync flag, runs five concurrent jobs (subscription and declarative file checks, user id
 * and bio site fetches, and a data version fetch followed by delta syncing), waits for all of
 * them, then sends a local broadcast on the main thread. Most jobs catch and log their own errors,
 * so only the user id fetch and the delta sync can fail the whole run. The sync flag is cleared
 * whatever the outcome.
 */
package com.torlavio.unfold.data.sync

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI
import com.torlavio.unfold.data.versioncontrol.DataVersionControl
import com.torlavio.unfold.di.modules.ForRemoteSync
import com.torlavio.unfold.discovery.domain.declarative_ui.interactors.CheckForUpdatesOnDeclarativeFilesUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckDeclarativeSubscriptionUpdateUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.InputStreamReader

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * This worker is in charge of syncing the static assets during the application runtime. It runs
 * the declarative file checks, the user data fetches and the data version sync in parallel and
 * broadcasts [SYNC_WORKER_FINISHED_INTENT] once all of them are done.
 */
class SyncDeltaWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val syncDeltaIndicator: MutableSyncDeltaIndicator,
    private val checkDeclarativeSubscriptionUpdateUseCase: CheckDeclarativeSubscriptionUpdateUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val checkForUpdatesUseCase: CheckForUpdatesOnDeclarativeFilesUseCase,
    private val staticAssetsApi: Lazy<MobileAssetGeneralAPI>,
    private val jsonSerializer: Gson,
    @ForRemoteSync private val syncDeltaManager: Lazy<SyncDeltaManager>
) : CoroutineWorker(appContext, params) {

    /***
     * We delay the initialization of this object until we actually need to use it, this avoids
     * reading the bundled asset when the worker is created.
     */
    private val localVersionControl by lazy { createInputReaderFromVersionControl()
        .use { jsonSerializer.fromJson(it, DataVersionControl::class.java) } }


    override suspend fun doWork(): Result = withContext(coroutineDispatchers.io) {
        startSyncDataProcess()
    }

    private suspend fun startSyncDataProcess() : Result {
        // Raised before any job starts; the finally block lowers it again so observers never see a
        // sync stuck on after a failure.
        syncDeltaIndicator.syncStateFlow.value = true

        return try {
            // If any child throws, coroutineScope cancels the other jobs and rethrows, which lands
            // in the catch below and yields a failure result.
            coroutineScope {
                val process = mutableSetOf<Deferred<Unit>>()

                process.add(async { checkForUpdatesOnDeclarativeSubscriptionFile() })
                process.add(async { fetchSquarespaceUserId() })
                process.add(async { fetchUserBioSites() })
                process.add(async { checkForUpdatesOnDeclarativeFiles() })

                // Fetching the version file and syncing share one job because startSyncing needs
                // the resolved version control; this job still runs in parallel with the others.
                process.add(async {
                    val dataVersionControlFiles = fetchRemoteDataVersionFiles()
                    syncDeltaManager.get().startSyncing(dataVersionControlFiles)
                })

                // awaitAll suspends until every job finishes and rethrows the first failure.
                process.awaitAll()
            }

            // Reached only when all jobs succeed, so a failed run sends no broadcast.
            notifyBroadcast()

            // Returning from inside try still runs the finally block before the worker completes.
            return Result.success()
        } catch (e: Exception) {
            logger.e(e)
            Result.failure()
        } finally {
            syncDeltaIndicator.syncStateFlow.value = false
        }
    }

    private val logger
        get() = Timber.tag(LOG_TAG)

    /**
     * Any error while broadcasting is only logged, so the run still ends as a success.
     */
    private suspend fun notifyBroadcast() = withContext(coroutineDispatchers.main) {
        try {
            val intent = Intent(SYNC_WORKER_FINISHED_INTENT)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    private fun createInputReaderFromVersionControl() = InputStreamReader(
        applicationContext.assets.open(LOCAL_DATA_VERSION_CONTROL)
    )

    internal suspend fun checkForUpdatesOnDeclarativeSubscriptionFile() {
        try {
            checkDeclarativeSubscriptionUpdateUseCase.execute()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    internal suspend fun checkForUpdatesOnDeclarativeFiles() {
        try {
            checkForUpdatesUseCase.execute()
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    /**
     * This job has no try block, so an exception here cancels its siblings and fails the worker.
     */
    internal suspend fun fetchSquarespaceUserId() {
        authenticationRepository.fetchSquarespaceUserId()
    }

    /**
     * Catches Throwable rather than Exception, so even errors from the bio site fetch are only
     * logged.
     */
    internal suspend fun fetchUserBioSites() {
        try {
            bioSiteRepository.fetchLatestPublishedBioSites()
        } catch (e: Throwable) {
            logger.e(e)
        }
    }

    /**
     * Fetches the remote data version control file. If it can't be retrieved, the bundled local
     * data version control file is used instead.
     */
    internal suspend fun fetchRemoteDataVersionFiles(): DataVersionControl {
        // On any Exception from the remote call, this falls back to the bundled file. The lazy
        // property opens and parses that asset on first access and reuses the parsed object after
        // that.
        return try {
            staticAssetsApi.get().fetchLatestDataVersionControl()
        } catch (e: Exception) {
            localVersionControl
        }
    }

    companion object {
        private const val LOG_TAG = "SyncDeltaWorker"
        private const val LOCAL_DATA_VERSION_CONTROL = "version_control/data_version.json"
        /**
         * Public so that receivers elsewhere can register for the completion broadcast sent by
         * notifyBroadcast.
         */
        const val SYNC_WORKER_FINISHED_INTENT = "SYNC_WORKER_FINISHED_INTENT"
    }

}
