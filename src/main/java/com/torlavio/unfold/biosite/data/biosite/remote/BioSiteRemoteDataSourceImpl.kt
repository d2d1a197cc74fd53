/*
 * Sends each bio site call to the Retrofit BioSiteApi. It takes the path key each endpoint needs
 * from the site itself. Publishing and updating use the site's id, and deleting uses its handle.
 * The other calls pass their argument straight through.
 */
package com.torlavio.unfold.biosite.data.biosite.remote

import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteApi
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteHandleAvailability
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSitePermissionsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.UserSettingsRemote
import javax.inject.Inject

class BioSiteRemoteDataSourceImpl @Inject constructor(
    private val api: BioSiteApi,
) : BioSiteRemoteDataSource {

    override suspend fun loadBioSites(): List<BioSiteRemote> = api.fetchBioSites()

    /**
     * The site is published under its own id, which a site always has once created locally.
     */
    override suspend fun publishBioSite(site: BioSiteRemote, resolveHandleConflict: Boolean?): BioSiteRemote =
        api.publishBioSite(requireNotNull(site.id), site, resolveHandleConflict)

    /**
     * A null id throws IllegalArgumentException from requireNotNull before any request is sent.
     */
    override suspend fun updateBioSite(site: BioSiteRemote): BioSiteRemote =
        api.updateBioSite(requireNotNull(site.id), site)

    override suspend fun handleAvailability(handle: String): BioSiteHandleAvailability =
        api.handleAvailability(handle)

    override suspend fun getBioSitePermissions(handle: String): BioSitePermissionsRemote =
        api.getBioSitePermissions(handle)

    /**
     * The server removes sites by handle.
     */
    override suspend fun deleteBioSite(site: BioSiteRemote) {
        // A site without a handle throws IllegalArgumentException here, and no request is sent.
        api.deleteBioSite(requireNotNull(site.metadata.handle))
    }

    override suspend fun getUserSettings(): UserSettingsRemote = api.getUserSettings()
}
