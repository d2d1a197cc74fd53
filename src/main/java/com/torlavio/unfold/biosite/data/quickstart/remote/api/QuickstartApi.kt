package com.torlavio.unfold.biosite.data.quickstart.remote.api

import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Builds a draft bio site from an account the user connects: the server reads the account and
 * answers with a site filled from it.
 */
interface QuickstartApi {

    @GET("v2/quickstart/instagram")
    suspend fun getInstagramBioSite(
        @Query("access-token") instagramAuthToken: String,
        @Query("user-id") instagramUserId: String,
    ): BioSiteRemote

    @GET("v2/quickstart/squarespace")
    suspend fun getSquarespaceBioSite(): BioSiteRemote
}
