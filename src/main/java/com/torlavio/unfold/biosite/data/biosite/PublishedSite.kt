/*
 * Routes a site to the remote data source, choosing update or publish by isUpdate, and returns the
 * remote result.
 */
package com.torlavio.unfold.biosite.data.biosite

import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote

private suspend fun publishedSite(
    repository: BioSiteRepositoryImpl,
    isUpdate: Boolean,
    remoteSite: BioSiteRemote,
    resolveHandleConflict: Boolean?
): BioSiteRemote {
    return if (isUpdate) {
        repository.remoteDataSource.updateBioSite(remoteSite)
    } else {
        repository.remoteDataSource.publishBioSite(remoteSite, resolveHandleConflict)
    }
}
