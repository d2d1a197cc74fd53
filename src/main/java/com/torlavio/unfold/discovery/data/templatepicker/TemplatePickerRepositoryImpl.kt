/*
 * Keeps template picker data in a local store, serves reads from that store, and brings it up to
 * date from a bundled initial file and a remote source. checkForUpdates runs on the IO dispatcher
 * and does the local check first, then the remote check, each comparing against the saved version.
 * Observing the picker seeds an empty store from the initial file when collection starts.
 * Membership changes trigger refreshComponent, which updates last changed items in the background
 * within the app scope.
 */
package com.torlavio.unfold.discovery.data.templatepicker

import com.torlavio.unfold.data.membership.MembershipStatusNotifier
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerLocalDataSource
import com.torlavio.unfold.discovery.data.templatepicker.remote.TemplatePickerRemoteDataSource
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

internal class TemplatePickerRepositoryImpl @Inject constructor(
    membershipStatusNotifier: Provider<MembershipStatusNotifier>,
    private val appScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val localDataSource: TemplatePickerLocalDataSource,
    private val remoteDataSource: TemplatePickerRemoteDataSource,
) : TemplatePickerRepository {
    /**
     * The notifier is resolved from the Provider once, at construction; every change it reports
     * calls refreshComponent.
     */
    init {
        // Membership changes may unlock or lock items, so refresh them
        membershipStatusNotifier.get().observe {
            refreshComponent()
        }
    }

    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    private suspend fun checkLocalUpdates() {
        try {
            val currentVersion = localDataSource.getCurrentSavedVersion()
            val availableVersion = localDataSource.getCurrentAvailableVersion()
            // For example, saved 3 and available 3 copies nothing, while available 4 replaces the
            // saved data with the initial file.
            if (availableVersion <= currentVersion) return
            localDataSource.copyInitialFile()
        } catch (exception: Exception) {
            // The failure is logged and not rethrown, so checkForUpdates still goes on to the
            // remote check.
            logger.e(IllegalArgumentException("Error while updating local Template Picker", exception))
        }
    }

    private suspend fun checkRemoteUpdates() {
        try {
            // A null result ends the remote check without touching the store.
            val remoteFamiliesInfo = remoteDataSource.loadLatestVersion() ?: return
            // In checkForUpdates this read comes after checkLocalUpdates, so a just-copied initial
            // file is the version the remote one must beat.
            val currentVersion = localDataSource.getCurrentSavedVersion()
            if (remoteFamiliesInfo.version <= currentVersion) return
            localDataSource.saveFamilies(
                version = remoteFamiliesInfo.version,
                storyFamilies = remoteFamiliesInfo.storyFamilies,
                postFamilies = remoteFamiliesInfo.postFamilies,
            )
        } catch (exception: Exception) {
            logger.e(RuntimeException("Error while updating remote Template Picker", exception))
        }
    }

    override suspend fun checkForUpdates() {
        withContext(dispatchers.io) {
            // Order matters: with bundled version 5 and remote version 4, the local copy lands
            // first and the remote save is skipped.
            checkLocalUpdates()
            checkRemoteUpdates()
        }
    }

    override suspend fun initializeData() {
        val count = localDataSource.countOfFamilies()
        // Any nonzero count leaves existing data untouched; only an empty store is seeded.
        if (count != 0) return
        localDataSource.copyInitialFile()
    }

    override suspend fun loadAllCollections(): List<CollectionInfo> {
        return localDataSource.loadAllCollections()
    }

    override suspend fun loadCollectionInfoById(collectionId: String, minimumFrameCount: Int): CollectionInfo? {
        return localDataSource.loadCollectionInfoById(collectionId = collectionId, minimumFrameCount = minimumFrameCount)
    }

    override fun observeCollectionFamily(collectionFamily: TemplatePickerFamily, minimumFrameCount: Int): Flow<List<CollectionInfo>> {
        return localDataSource.observeFamilyCollections(
            family = collectionFamily.name,
            aspectRation = collectionFamily.aspectRatio,
            minimumFrameCount = minimumFrameCount,
        )
    }

    override fun observerTemplatePicker(aspectRatio: String, minimumFrameCount: Int): Flow<List<TemplatePickerFamily>> {
        // onStart runs initializeData each time collection begins, before the local flow emits,
        // and any exception it throws reaches the collector.
        return localDataSource.observeFamilies(aspectRatio, minimumFrameCount).onStart {
            initializeData()
        }
    }

    override fun refreshComponent() {
        try {
            // The launched work runs in appScope and outlives the caller; refreshComponent returns
            // without waiting for it.
            appScope.launch(dispatchers.io) {
                localDataSource.updateLastChangedItems()
            }
        } catch (exception: Exception) {
            logger.e(RuntimeException("Issue when refreshing discover: ${exception.message}"))
        }
    }

    companion object {
        private const val LOG_TAG = "TemplatePickerRepositoryImpl"
    }
}
