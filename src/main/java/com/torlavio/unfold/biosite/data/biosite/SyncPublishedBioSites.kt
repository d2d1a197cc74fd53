/*
 * Copies the remote list of published bio sites into local storage while the user is authorized,
 * then removes local sites that are missing from the remote list. Remote sites are matched to
 * local ones by id or handle. A match that has local changes is kept rather than replaced. If the
 * remote copy of that match is newer, it is recorded in the repository's shared
 * sitesWithStateConflict map, which is cleared on each pass. Unmatched remote sites are decorated,
 * serialized with gson and saved in one batch.
 */
package com.torlavio.unfold.biosite.data.biosite

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.syncPublishedBioSites(impl: BioSiteRepositoryImpl) = impl
    .doActionWhenAuthorized {
        impl.rendererRepository.fetchRenderer()
        val bioSitesRemote = impl.remoteDataSource.loadBioSites()
        impl.localDataSource.savePublishedBioSiteCount(bioSitesRemote.size)
        // An empty remote list deletes every local site and ends the pass early.
        if (bioSitesRemote.isEmpty()) {
            impl.localDataSource.deleteAllBioSite()
            return@doActionWhenAuthorized
        }
        // get local sites mapped to biosite entity -> map<id, entity>
        val localBioSitesEntityMap = try {
            impl.localDataSource.getBioSites()
                .associate {
                    it.id to impl.bioSiteModelMigrator.convertToBusinessModel(it)
                }
        } catch (e: Exception) {
            impl.localDataSource.deleteAllBioSite()
            emptyMap()
        }

        // clear up local duplicate published sites.
        impl.deleteLocalDuplicates(localBioSitesEntityMap, bioSitesRemote)

        // check if there's site with state conflict comparing the local-changed update vs remote update.
        impl.sitesWithStateConflict.clear()
        val localBioSiteEntries = localBioSitesEntityMap.entries
        bioSitesRemote
            .mapNotNull { remoteBioSite ->
                val bioSiteExist = localBioSiteEntries.any { (id, localBioSite) ->
                    val conditionAsSamePage =
                        if (remoteBioSite.id != null && id != "1") {
                            id == remoteBioSite.id
                        } else {
                            localBioSite.metadata.handle == remoteBioSite.metadata.handle
                        }

                    val isLocalPageChangeAndRemoteChangeConflict =
                        conditionAsSamePage &&
                            localBioSite.hasLocalChanges() &&
                            remoteBioSite.id != null &&
                            (remoteBioSite.metadata.lastUpdatedAt ?: 0) > (localBioSite.metadata.lastUpdatedAt ?: 0)
                    if (isLocalPageChangeAndRemoteChangeConflict)
                        impl.sitesWithStateConflict[remoteBioSite.id!!] = remoteBioSite.asBusinessEntity()


                    // Only a match with local edits, or a remote site without an id, stops the
                    // remote copy from being saved. Any other match is saved from the remote copy.
                    val conditionToRemovedExistingBioSite = conditionAsSamePage &&
                        (localBioSite.hasLocalChanges() || remoteBioSite.id == null)
                    return@any conditionToRemovedExistingBioSite
                }

                if (bioSiteExist) return@mapNotNull null
                val toSync = impl.nftGalleryRepository.decorateBioSite(remoteBioSite.asBusinessEntity())
                BioSiteLocal(
                    id = toSync.id,
                    dataModelJson = impl.gson.toJson(toSync)
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.let {
                impl.localDataSource.saveBioSites(it)
            }

        // Local ids are read again after the save, so newly saved sites are included. Every local
        // id that is not among the non-null remote ids is deleted.
        val localBioSiteIds = impl.localDataSource
            .getBioSites()
            .map { it.id }
        val remoteBioSiteIds = bioSitesRemote
            .mapNotNull { it.id }
        val removablePagesIds = (localBioSiteIds - remoteBioSiteIds).toTypedArray()
        if (removablePagesIds.isNotEmpty()) {
            impl.localDataSource.deleteBioSite(*removablePagesIds)
        }
    }
