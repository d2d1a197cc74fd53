package com.torlavio.unfold.biosite.data.biosite

import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderState
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Oldest first, by creation time; sites never published (no creation time) come last, in their
 * stored order. The first sites are the ones that stay available within the user's site limit.
 */
internal fun bioSiteSortedByComparator(): Comparator<BioSite> =
    compareBy(nullsLast()) { site: BioSite -> site.metadata.createdAt }

/**
 * Lets through only the state that ends an upload run.
 */
internal fun imageUploadStateFilter(): suspend (ImageUploaderState) -> Boolean =
    { state -> state is ImageUploaderState.Completed }

/**
 * Syncs the published sites into the local store in the background. A failed sync is logged and
 * leaves the local sites as they are; [localSites] are the sites the refresh started from.
 */
internal fun CoroutineScope.refreshPublishedBioSites(
    impl: BioSiteRepositoryImpl,
    localSites: List<BioSite>? = null,
): Job = launch {
    try {
        syncPublishedBioSites(impl)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.w(e, "Bio site sync failed with %d local sites", localSites?.size ?: -1)
    }
}

internal suspend fun fetchPermissionsForHandle(
    impl: BioSiteRepositoryImpl,
    handle: String,
): BioSitePermissions = impl.remoteDataSource.getBioSitePermissions(handle).asBusinessEntity()
