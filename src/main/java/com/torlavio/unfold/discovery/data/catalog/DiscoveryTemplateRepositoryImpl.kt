/*
 * Keeps the discover screen's section data in a local store and serves every read from that store.
 * The store is seeded from initial files when it is empty. It is then replaced per tab by newer
 * initial or remote versions when checkForUpdates runs. Most reads switch to the io dispatcher,
 * and the observe methods seed an empty store before returning their flows. Membership status
 * notifications trigger refreshCatalog, which updates last changed items in the background on the
 * app scope.
 */
package com.torlavio.unfold.discovery.data.catalog

import com.google.gson.Gson
import com.torlavio.unfold.data.membership.MembershipStatusNotifier
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionLocalDataSource
import com.torlavio.unfold.discovery.data.catalog.remote.DiscoverScreenSectionRemoteDataSource
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class DiscoveryTemplateRepositoryImpl @Inject constructor(
    membershipStatusNotifier: Provider<MembershipStatusNotifier>,
    private val appScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val jsonDecoder: Gson,
    private val localDataSource: DiscoverScreenSectionLocalDataSource,
    private val remoteDataSource: DiscoverScreenSectionRemoteDataSource

) : DiscoveryTemplateRepository {

    /**
     * The provider is resolved once, at construction, and each membership status notification then
     * calls refreshCatalog.
     */
    init {
        membershipStatusNotifier.get().observe {
            refreshCatalog()
        }
    }

    private suspend fun checkLocalUpdates() {
        DiscoveryTab.values().forEach { tab ->
            checkLocalUpdatesByTab(tab)
        }
    }

    /**
     * A failure is logged and swallowed per tab, so the remaining tabs are still checked. For
     * example, saved 3 and available 5 copies the initial file, while equal versions leave the tab
     * untouched.
     */
    private suspend fun checkLocalUpdatesByTab(tab: DiscoveryTab) {
        try {
            val savedVersion = localDataSource.getCurrentSavedVersion(tab)
            val availableVersion = localDataSource.getCurrentAvailableVersion(tab)
            if (availableVersion > savedVersion) {
                localDataSource.copyInitialFile(tab)
            }
        } catch (e: Exception) {
            getLogger().e(RuntimeException("Error while updating local Discover Declarative Json", e))
        }
    }

    private suspend fun checkRemoteUpdates() {
        DiscoveryTab.values().forEach { tab ->
            checkRemoteUpdatesByTab(tab)
        }
    }

    /**
     * A null latest version means there is nothing to apply. The remote version must be strictly
     * newer, so remote 4 against saved 4 skips the save.
     */
    private suspend fun checkRemoteUpdatesByTab(tab: DiscoveryTab) {
        try {
            val remoteTab = remoteDataSource.loadLatestVersion(tab) ?: return
            val savedVersion = localDataSource.getCurrentSavedVersion(tab)
            if (remoteTab.version > savedVersion) {
                localDataSource.saveSections(remoteTab.version, tab, remoteTab.sections)
            }
        } catch (e: Exception) {
            getLogger().e(RuntimeException("Error while updating remote Discover Declarative Json", e))
        }
    }

    private fun getLogger() = Timber.tag(LOG_TAG)

    /**
     * The launch returns before updateLastChangedItems runs. The catch covers only the launch call
     * itself, and errors inside the coroutine are left to appScope.
     */
    override fun refreshCatalog() {
        try {
            appScope.launch(dispatchers.io) {
                this@DiscoveryTemplateRepositoryImpl.localDataSource.updateLastChangedItems()
            }
        } catch (e: Exception) {
            getLogger().e(IllegalArgumentException("Issue when refreshing discover: ${e.message}"))
        }
    }

    /**
     * Each section's data is converted to CollectionInfo by a round trip through JSON, with
     * decoding done concurrently. The first match in load order is returned, or null when there
     * are no sections or none match.
     */
    override suspend fun findCollectionInfoBy(predicate: (CollectionInfo) -> Boolean): CollectionInfo? {
        return withContext(dispatchers.io) {
            localDataSource.loadAllProductSections().map { section ->
                async {
                    jsonDecoder.fromJson(jsonDecoder.toJson(section.data), CollectionInfo::class.java)
                }
            }.awaitAll().firstOrNull(predicate)
        }
    }

    /**
     * Seeding happens only when the store is completely empty. Once any section exists, no tab is
     * copied here, even a tab that has no sections.
     */
    override suspend fun initializeData() {
        if (localDataSource.countOfSections() == 0) {
            DiscoveryTab.values().forEach { tab ->
                localDataSource.copyInitialFile(tab)
            }
        }
    }

    override suspend fun loadTemplateInfo(templateId: String): TemplateInfo? {
        return withContext(dispatchers.io) {
            localDataSource.loadTemplateInfo(templateId)
        }
    }

    /**
     * Unlike the neighbouring loads, this one does not switch to the io dispatcher, so it runs on
     * the caller's context.
     */
    override suspend fun loadTemplatesForCollection(collectionId: String): List<TemplateInfo> =
        localDataSource.loadTemplatesForCollection(collectionId)

    override suspend fun loadVideoTemplateSection(): DiscoveryTemplateSection? {
        return withContext(dispatchers.io) {
            localDataSource.loadVideoTemplateSection()
        }
    }

    /**
     * initializeData runs first, so an empty store is filled before the flow is handed out.
     */
    override suspend fun observerAllDiscoveryTemplateSections(): Flow<List<DiscoveryTemplateSection>> {
        initializeData()
        return localDataSource.observeSections()
    }

    /**
     * Null emissions are dropped, so collectors only receive a present section.
     */
    override fun observerStartFromScratchSection(): Flow<DiscoveryTemplateSection> {
        return localDataSource.observerStartFromScratchSection().filterNotNull()
    }

    override suspend fun observerTabDiscoveryTemplateSections(tab: DiscoveryTab): Flow<List<DiscoveryTemplateSection>> {
        initializeData()
        return localDataSource.observeSections(tab)
    }

    /**
     * The order matters because the local step can raise the saved version by copying an initial
     * file. The remote step compares against that result, so remote data is saved only when it is
     * newer than both.
     */
    override suspend fun checkForUpdates() {
        withContext(dispatchers.io) {
            checkLocalUpdates()
            checkRemoteUpdates()
        }
    }

    companion object {
        private const val LOG_TAG = "DiscoveryTemplateRepositoryImpl"
    }

}
