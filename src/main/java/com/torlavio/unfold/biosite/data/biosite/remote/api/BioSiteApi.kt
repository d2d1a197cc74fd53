/*
 * Declares the Retrofit endpoints for reading, publishing, updating and removing bio sites,
 * checking handle availability and permissions, and reading user settings. Each method is a
 * suspend call whose request and response bodies are converted to and from the remote entity
 * types. Site ids and handles are placed into the URL path.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteHandleAvailability
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSitePermissionsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.UserSettingsRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BioSiteApi {

    @GET("v2/info")
    suspend fun fetchBioSites(): List<BioSiteRemote>

    @POST("v2/publish/{id}")
    suspend fun publishBioSite(
        @Path("id") id: String,
        @Body site: BioSiteRemote,
        @Query("resolve-handle-conflict") resolveHandleConflict: Boolean? = null
    ): BioSiteRemote

    @PATCH("v2/publish/{id}")
    suspend fun updateBioSite(
        @Path("id") id: String,
        @Body site: BioSiteRemote
    ): BioSiteRemote

    @GET("v2/handle-availability/{handle}")
    suspend fun handleAvailability(@Path("handle") handle: String): BioSiteHandleAvailability

    @GET("v2/biosites/handle/{handle}/permissions")
    suspend fun getBioSitePermissions(@Path("handle") handle: String): BioSitePermissionsRemote

    @POST("v2/remove/{handle}")
    suspend fun deleteBioSite(@Path("handle") handle: String)

    @GET("v2/user-settings")
    suspend fun getUserSettings(): UserSettingsRemote
}
