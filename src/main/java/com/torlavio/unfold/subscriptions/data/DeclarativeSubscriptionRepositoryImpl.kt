/*
 * Keeps the locally saved subscription configuration current by comparing its saved version and
 * variant with either the bundled base asset or a remote file. When the saved copy is older, the
 * newer copy is saved under the base variant. Both check methods register their coroutine's Job in
 * a shared list while they run. isCheckingUpdates reads that list to report whether any check is
 * still active. The load methods only read from the local data source, so they return whatever the
 * last save left.
 */
package com.torlavio.unfold.subscriptions.data

import com.torlavio.unfold.subscriptions.data.source.local.DeclarativeSubscriptionRemoteDataSource
import com.torlavio.unfold.subscriptions.data.source.remote.DeclarativeSubscriptionLocalDataSource
import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class DeclarativeSubscriptionRepositoryImpl @Inject constructor(
    private val declarativeSubscriptionLocalDataSource: DeclarativeSubscriptionLocalDataSource,
    private val declarativeSubscriptionRemoteDataSource: DeclarativeSubscriptionRemoteDataSource
) : DeclarativeSubscriptionRepository {
    /**
     * Shared by both checks without locking; a job left by a check that throws stops counting once
     * it is inactive.
     */
    private val fetchJobs: MutableList<Job> = mutableListOf()

    override suspend fun checkLocalDeclarativeSubscriptionUpdates() {
        coroutineScope {
            // The Job of coroutineScope itself, which stays active while this check's block and
            // its children run.
            val job = coroutineContext[Job]
            if (job != null) {
                fetchJobs.add(job)
            }

            val savedVersion = declarativeSubscriptionLocalDataSource.getLocalSavedVersionNumber()
            val localSavedVariant = declarativeSubscriptionLocalDataSource.getLocalSavedVariantName()
            val baseDto = declarativeSubscriptionLocalDataSource.fetchBaseAssetsFileData()

            // Saves when nothing is saved yet, or when the saved base copy is older: saved 3 with
            // asset 5 saves, and saved 5 keeps. A saved non-base variant is left as it is.
            if (savedVersion == null || (localSavedVariant == VARIANT_BASE && savedVersion < baseDto.version)) {
                declarativeSubscriptionLocalDataSource.save(baseDto, VARIANT_BASE)
            }

            if (job != null) {
                fetchJobs.remove(job)
            }
        }
    }

    override suspend fun checkRemoteDeclarativeSubscriptionUpdates(remoteVersion: String) {
        coroutineScope {
            val job = coroutineContext[Job]

            if (job != null) {
                fetchJobs.add(job)
            }

            val savedVersion = declarativeSubscriptionLocalDataSource.getLocalSavedVersionNumber()
            val localSavedVariant = declarativeSubscriptionLocalDataSource.getLocalSavedVariantName()
            // Always asks for the base variant, the same variant the result is saved under.
            val remoteDto = declarativeSubscriptionRemoteDataSource.fetchRemoteFileData(remoteVersion, VARIANT_BASE)
            // Skips saving only for a saved base copy at or above the remote version. For example,
            // saved 4 with remote 4 skips, and remote 5 saves. A saved non-base variant is always
            // replaced.
            val hasUpToDateCacheVersion = (savedVersion != null
                    && localSavedVariant != null
                    && localSavedVariant == VARIANT_BASE
                    && savedVersion >= remoteDto.version)

            if (!hasUpToDateCacheVersion) {
                declarativeSubscriptionLocalDataSource.save(remoteDto, VARIANT_BASE)
            }

            if (job != null) {
                fetchJobs.remove(job)
            }
        }
    }

    /**
     * True while the Job of any registered check is still active.
     */
    override suspend fun isCheckingUpdates(): Boolean {
        return fetchJobs.any { it.isActive }
    }

    override suspend fun loadAvailableProducts(): List<String> {
        return declarativeSubscriptionLocalDataSource.getAvailableProducts()
    }

    override suspend fun loadDeclarativeSubscriptionData(): DeclarativeSubscription? {
        return declarativeSubscriptionLocalDataSource.loadDeclarativeSubscriptionData()?.toModel()
    }

    override suspend fun loadProductBenefitsOrderMap(productId: String): Map<String, Int> {
        return declarativeSubscriptionLocalDataSource.loadProductBenefitsOrderMap(productId)
    }

    companion object {
        /**
         * The variant name used by every save in this class.
         */
        const val VARIANT_BASE = "base"
    }
}
