/*
 * Keeps bio sites in a local store in step with the remote service. Reads come from local records
 * converted by the model migrator, and one shared flow re-emits the sorted site list on every
 * local change. Publishing uploads images, waits for the uploader to finish, resolves image URLs,
 * sends the site remotely and saves the returned site locally, so collectors of the shared flow
 * see the result. Remote writes go through doActionWhenAuthorized, which rejects signed-out users.
 * Shared mutable state is a map of sites in state conflict, a map of permission lookups and an
 * atomic flag for whether public sites are allowed.
 */
package com.torlavio.unfold.biosite.data.biosite

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.di.BioSiteRemoteSerialization
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSource
import com.torlavio.unfold.biosite.data.biosite.remote.BioSiteRemoteDataSource
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgent
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderState
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUrlResolver
import com.torlavio.unfold.biosite.data.error.PublishExceptionTransformer
import com.torlavio.unfold.biosite.domain.auth.UnauthorizedUserException
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.network.NetworkException
import com.torlavio.unfold.data.network.NetworkExceptionTransformer
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Implements BioSiteRepository with injected collaborators. The injected coroutineScope outlives
 * single calls and runs the shared flow, the auth collector, refreshes and permission prefetches.
 */
@Suppress("LongParameterList")
class BioSiteRepositoryImpl @Inject constructor(
    internal val localDataSource: BioSiteLocalDataSource,
    internal val remoteDataSource: BioSiteRemoteDataSource,
    private val authenticationRepository: AuthenticationRepository,
    private val imageUploaderAgent: ImageUploaderAgent,
    private val imageUrlResolver: ImageUrlResolver,
    private val publishExceptionHandler: PublishExceptionTransformer,
    internal val nftGalleryRepository: NftGalleryRepository,
    @BioSiteRemoteSerialization internal val gson: Gson,
    internal val bioSiteModelMigrator: BioSiteModelMigrator,
    private val coroutineScope: CoroutineScope,
    internal val rendererRepository: RendererRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) : BioSiteRepository {

    /**
     * Built lazily on first access. WhileSubscribed runs the local query only while someone
     * collects, and a replay of 1 hands the latest sorted list to each new collector. The mapping
     * runs on the default dispatcher.
     */
    private val loadBioSitesFlow: SharedFlow<List<BioSite>> by lazy {
        localDataSource.loadBioSites()
            .map { localBioSites ->
                val localSites = bioSiteModelMigrator.convertToBusinessModel(localBioSites)
                val domainBioSites = localSites.sortedWith(
                    bioSiteSortedByComparator()
                )
                // The converted but unsorted sites are passed to refreshPublishedBioSites on every
                // local emission, before the sorted list is emitted.
                coroutineScope.refreshPublishedBioSites(this@BioSiteRepositoryImpl, localSites)
                domainBioSites
            }
            .flowOn(coroutineDispatchers.default)
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    }

    /**
     * Synchronized map keyed by site id. getBioSiteWithStateConflict reads it,
     * discardBioSiteWithStateConflict removes entries, and a successful publish removes the entry
     * for the returned id.
     */
    internal val sitesWithStateConflict = Collections.synchronizedMap(mutableMapOf<String, BioSite>())

    /**
     * Holds the job from the latest fetchLatestPublishedBioSites. bioSiteCount joins it, so a
     * count taken during a refresh waits for the refresh to end.
     */
    private var fetchSitesJob: Job? = null

    /**
     * Starts false, and getPublicSitesAllowed caches only a true answer. A false result is fetched
     * again on every call while the feature flag is on.
     */
    internal val publicBioSitesAllowed = AtomicBoolean(false)

    init {
        // Collects the auth user for the life of the shared scope. distinctUntilChanged passes a
        // value to the collector only when it differs from the previous one.
        coroutineScope.launch {
            authenticationRepository
                .authUser
                .distinctUntilChanged()
                .collect(PublicBioSitesAllowedCollector(this@BioSiteRepositoryImpl))
        }
    }

    // Pending permission lookups, keyed by bio site id
    private val bioSitePermissions =
        Collections.synchronizedMap(mutableMapOf<String, Deferred<BioSitePermissions>>())

    override suspend fun getBioSite(bioSiteId: String): BioSite? {
        // A site that fails conversion yields null, just like a missing site.
        return localDataSource.getBioSite(bioSiteId)?.let {
            runCatching { bioSiteModelMigrator.convertToBusinessModel(it) }.getOrNull()
        }
    }

    override suspend fun getBioSites(): List<BioSite> {
        val localBioSites = localDataSource.getBioSites()
        // Conversion works on the whole list, so one bad record turns the result into an empty
        // list rather than dropping only that site.
        return runCatching {
            bioSiteModelMigrator
                .convertToBusinessModel(localBioSites)
        }.getOrDefault(emptyList())
            .sortedWith(bioSiteSortedByComparator())
    }

    override fun loadBioSite(bioSiteId: String): Flow<BioSite> {
        // mapNotNull skips lists that lack the id. If the site is deleted, the flow stops emitting
        // but does not complete.
        return loadBioSitesFlow.mapNotNull { list -> list.find { site -> site.id == bioSiteId } }
    }

    override fun loadBioSites(): Flow<List<BioSite>> {
        return loadBioSitesFlow
    }

    override suspend fun saveBioSite(site: BioSite) {
        // The site is decorated by the NFT gallery repository before it is serialized with the
        // remote Gson, and it is stored under the decorated site's id.
        val decoratedBioSite = nftGalleryRepository.decorateBioSite(site)
        val bioSite = BioSiteLocal(
            decoratedBioSite.id,
            null,
            gson.toJson(decoratedBioSite)
        )
        localDataSource.saveBioSite(bioSite)
    }

    override suspend fun uploadAssets(site: BioSite) {
        // Returns silently for signed-out users, whereas publishBioSite throws
        // UnauthorizedUserException.
        if (!authenticationRepository.isUserLoggedIn()) return

        imageUploaderAgent.uploadImages(site)
    }

    override suspend fun publishBioSite(
        site: BioSite,
        visibility: BioSiteVisibility,
        handle: String,
        resolveHandleConflict: Boolean?
    ): BioSite = doActionWhenAuthorized {
        imageUploaderAgent.uploadImages(site)
        // Suspends until the uploader emits the first state accepted by imageUploadStateFilter.
        val uploadState = imageUploaderAgent.observeChanges().first(imageUploadStateFilter())
        // A WithError state that holds any 403 ClientException becomes TokenExpiredException. Any
        // other non-success state becomes UploadAssetException. For example, issues of
        // [ClientException 500] give UploadAssetException.
        if (uploadState !is ImageUploaderState.Completed.Successfully) {
            (uploadState as? ImageUploaderState.Completed.WithError)?.issues?.any {
                it is NetworkException.ClientException && it.code == 403
            }?.let {
                if (it) throw BioSiteException.TokenExpiredException
            }
            throw BioSiteException.PublishException.UploadAssetException
        }
        // Image URLs are resolved only after every upload has succeeded.
        val siteWithResolvedUrl = imageUrlResolver.updateSiteWithResolvedUrl(site)
        publishBioSiteData(
            site = siteWithResolvedUrl,
            visibility = visibility,
            handle = handle,
            resolveHandleConflict = resolveHandleConflict
        )
    }

    override suspend fun getBioSitePermissions(id: String): BioSitePermissions? {
        try {
            // Awaits a lookup that is in flight or already done. If that lookup failed, await
            // throws and null is returned with no retry. The failed entry stays in the map until
            // publishBioSiteData removes it.
            val biositePermissions = bioSitePermissions[id]?.await()
            if (biositePermissions != null) {
                return biositePermissions
            }
        } catch (ex: Exception) {
            return null
        }

        return try {
            // The async lookup is a child of this scope, so cancelling the caller cancels the
            // lookup. Two callers that both find no entry each start a lookup, and the later one
            // overwrites the map entry.
            coroutineScope {
                // An unknown id makes requireNotNull throw, and the outer catch turns that into
                // null.
                val site = requireNotNull(getBioSite(id))
                val handle = site.handle
                // Unpublished sites and sites without a handle return null, and nothing is cached
                // for them.
                if (!site.hasBioSiteBeenPublished() || handle == null) {
                    return@coroutineScope null
                }
                val permission = async {
                    fetchPermissionsForHandle(this@BioSiteRepositoryImpl, handle)
                }
                bioSitePermissions[id] = permission
                // A cancelled lookup is not kept, so the next caller starts a new one.
                permission.invokeOnCompletion { cause ->
                    if (cause is CancellationException && bioSitePermissions[id] === permission) {
                        bioSitePermissions.remove(id)
                    }
                }
                return@coroutineScope permission.await()
            }
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun getIgLsgDeprecationPromptViewed(): Boolean {
        return localDataSource.getIgLsgDeprecationPromptViewed()
    }

    override suspend fun setIgLsgDeprecationPromptViewed() {
        localDataSource.setIgLsgDeprecationPromptViewed()
    }

    override suspend fun getClaimUsernamePromptViewed(): Boolean {
        return localDataSource.getClaimUsernamePromptViewed()
    }

    override suspend fun setClaimUsernamePromptViewed() {
        localDataSource.setClaimUsernamePromptViewed()
    }

    override suspend fun getPublicSitesAllowed(): Boolean {
        // With the feature flag off, the answer is always true. With it on, a cached true is
        // returned, and otherwise user settings are fetched. A failed fetch gives false, e.g. a
        // network error leaves the flag false and returns false.
        return if (remoteFeatureConfigProvider.isBiositeMobileAccountVerificationEnabled()) {
            if (publicBioSitesAllowed.get()) { // Did we already fetch this value from the server
                return publicBioSitesAllowed.get()
            }
            publicBioSitesAllowed.set(
                runCatching { remoteDataSource.getUserSettings().allowPublic }.getOrDefault(false)
            )

            return publicBioSitesAllowed.get()
        } else {
            true
        }
    }

    override suspend fun deleteLocalBioSites() {
        localDataSource.deleteAllBioSite()
    }

    override suspend fun deleteBioSite(site: BioSite) {
        // Only published sites are deleted remotely. A signed-out user gets
        // UnauthorizedUserException here, before any local delete.
        if (site.hasBioSiteBeenPublished()) {
            doActionWhenAuthorized {
                try {
                    remoteDataSource.deleteBioSite(site.asRemote())
                } catch (exception: Exception) {
                    var deleteException: Exception = NetworkExceptionTransformer.transform(exception)
                    // A 403 ClientException becomes TokenExpiredException. Other ClientException
                    // and RemoteException values are rethrown as transformed. Any other failure
                    // becomes InternetIssueException.
                    if (deleteException is NetworkException.ClientException && deleteException.code == 403) {
                        deleteException = BioSiteException.TokenExpiredException
                    } else if (deleteException !is NetworkException.ClientException &&
                        deleteException !is NetworkException.RemoteException
                    ) {
                        deleteException = BioSiteException.InternetIssueException
                    }
                    throw deleteException
                }
            }
        }
        // The local record and the image cache are cleared only after the remote delete succeeded
        // or was skipped.
        localDataSource.deleteBioSite(site.id)
        imageUploaderAgent.cleanCache()
    }

    override suspend fun checkHandleAvailability(handle: String): Boolean {
        // Unlike the publish and delete paths, this remote call does not check login first.
        return remoteDataSource.handleAvailability(handle).handleAvailable
    }

    override suspend fun fetchLatestPublishedBioSites() {
        // coroutineScope waits for the launched child, so this returns after the refresh. Storing
        // the job lets a concurrent bioSiteCount wait on it too.
        coroutineScope {
            fetchSitesJob = launch {
                coroutineScope.refreshPublishedBioSites(this@BioSiteRepositoryImpl)
            }
        }
    }

    override suspend fun bioSiteCount(): Int {
        fetchSitesJob?.join()
        return localDataSource.getBioSiteCount()
    }

    override suspend fun getBioSiteWithStateConflict(bioSiteId: String): BioSite? {
        return sitesWithStateConflict[bioSiteId]
    }

    override suspend fun setAuthFlowPriority(priority: AuthFlowPriority) {
        localDataSource.setAuthFlowPriority(priority)
    }

    override suspend fun getAuthFlowProminence(): AuthFlowPriority {
        return localDataSource.getAuthFlowPriority()
    }

    override suspend fun discardBioSiteWithStateConflict(bioSiteId: String) {
        sitesWithStateConflict.remove(bioSiteId)
    }

    override suspend fun hasCreatedBioSite(): Boolean {
        // Goes through bioSiteCount, so it also waits for a pending refresh.
        return bioSiteCount() > 0
    }

    //region Private methods
    internal suspend fun deleteLocalDuplicates(
        localAsDomainBioSites: Map<String, BioSite>,
        remoteBioSites: List<BioSiteRemote>
    ) {
        // Maps each remote handle to its remote id. If a handle appears twice remotely,
        // associateBy keeps the last id.
        val remoteBioSitesHandleIdMap =
            remoteBioSites.associateBy({ it.metadata.handle }, { it.id })
        // A local site is removed when its handle exists remotely under a different id and it has
        // no local changes.
        val sitesToRemove = localAsDomainBioSites.mapNotNull { (id, site) ->
            id.takeIf {
                remoteBioSitesHandleIdMap.containsKey(site.metadata.handle) &&
                    site.id != remoteBioSitesHandleIdMap[site.metadata.handle] &&
                    !site.hasLocalChanges()
            }
        }.let {
            // If every local site qualifies, the first in map order is kept. For example, local A
            // and B both have handle x, which is remote id C: both qualify, so A is kept and only
            // B is deleted.
            if (it.size == localAsDomainBioSites.size) it.drop(1) else it
        }
        if (sitesToRemove.isNotEmpty()) {
            localDataSource.deleteBioSite(*sitesToRemove.toTypedArray())
        }
    }

    internal suspend fun <T> doActionWhenAuthorized(action: suspend () -> T): T {
        return with(authenticationRepository) {
            // Throws before action runs, so an unauthorized call has no side effects.
            if (!isUserLoggedIn()) {
                throw UnauthorizedUserException
            }
            action()
        }
    }

    private suspend fun publishBioSiteData(
        site: BioSite,
        visibility: BioSiteVisibility,
        handle: String,
        resolveHandleConflict: Boolean?
    ): BioSite {
        // A PUBLIC request becomes UNPUBLISHED when public sites are not allowed. Other
        // visibilities pass through unchanged.
        val bioSiteVisibility = if (visibility == BioSiteVisibility.PUBLIC && !getPublicSitesAllowed()) {
            BioSiteVisibility.UNPUBLISHED
        } else {
            visibility
        }
        val metadata = site.asRemote().run { copy(metadata = metadata.copy(visibility = bioSiteVisibility, handle = handle)) }
        val hasBeenPublished = site.hasBioSiteBeenPublished()
        // Runs a remote publish call, mapping its failures to publish exceptions for the handle
        val publishAction: suspend (suspend () -> BioSiteRemote) -> BioSiteRemote = { action ->
            try {
                action()
            } catch (e: Throwable) {
                // Errors go through the network transformer first and then the publish
                // transformer, which receives the handle.
                throw publishExceptionHandler.transform(NetworkExceptionTransformer.transform(e), handle)
            }
        }
        val bioSiteRemote = try {
            publishAction {
                // Already-published sites use the overload without resolveHandleConflict.
                if (hasBeenPublished) {
                    remoteDataSource.publishBioSite(metadata)
                } else {
                    remoteDataSource.publishBioSite(metadata, resolveHandleConflict)
                }
            }
        } catch (e: Throwable) {
            // Only a first publish that fails with InvalidBioSiteIdException is retried, once,
            // with a fresh random UUID as its id. A second failure propagates.
            if (hasBeenPublished || e !is BioSiteException.PublishException.InvalidBioSiteIdException) {
                throw e
            }
            publishAction { remoteDataSource.publishBioSite(metadata.copy(id = UUID.randomUUID().toString())) }
        }
        val bioSite = bioSiteRemote.asBusinessEntity()
        // The entries cleared here are those of the returned id, which differs from site.id after
        // the retry.
        sitesWithStateConflict.remove(bioSite.id)
        // The image loader cache is updated from the submitted site to the returned one before the
        // returned site is saved.
        imageUrlResolver.updateImageLoaderCache(site, bioSite)
        saveBioSite(bioSite)
        // Stale permissions are dropped, then fetched again in the background on the shared scope.
        // The publish call does not wait for them.
        bioSitePermissions.remove(bioSite.id)
        coroutineScope.launch {
            getBioSitePermissions(bioSite.id)
        }
        return bioSite
    }
    //endregion
}
