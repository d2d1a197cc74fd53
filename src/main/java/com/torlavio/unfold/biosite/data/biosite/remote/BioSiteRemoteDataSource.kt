/*
 * Declares the bio site calls that suspend until the server answers. A site is addressed by its
 * own fields, a handle, or nothing for the user's own data.
 */
package com.torlavio.unfold.biosite.data.biosite.remote

import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteHandleAvailability
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSitePermissionsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.UserSettingsRemote

/**
 * The user's published bio sites on the server.
 */
interface BioSiteRemoteDataSource {

    suspend fun loadBioSites(): List<BioSiteRemote>

    /**
     * Defaults to null, and the shown implementation passes the flag on unchanged to the API.
     */
    suspend fun publishBioSite(site: BioSiteRemote, resolveHandleConflict: Boolean? = null): BioSiteRemote

    suspend fun updateBioSite(site: BioSiteRemote): BioSiteRemote

    suspend fun handleAvailability(handle: String): BioSiteHandleAvailability

    suspend fun getBioSitePermissions(handle: String): BioSitePermissionsRemote

    suspend fun deleteBioSite(site: BioSiteRemote)

    suspend fun getUserSettings(): UserSettingsRemote
}
