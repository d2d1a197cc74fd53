package com.torlavio.unfold.biosite.data.analytics.remote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Click and view analytics of one bio site. Each limit caps the subjects listed for its category;
 * null leaves the parameter out and the server's default applies.
 */
interface ClickAnalyticsApi {

    @GET("v2/biosites/{biosite-id}/analytics")
    suspend fun getClickAnalyticsById(
        @Path("biosite-id") bioSiteId: String,
        @Query("links-limit") linksLimit: Int?,
        @Query("socials-limit") socialsLimit: Int?,
        @Query("social-grid-links-limit") socialGridLinksLimit: Int?,
        @Query("linked-store-product-limit") linkedStoreProductLimit: Int?,
        @Query("appointments-limit") appointmentsLimit: Int?,
        @Query("crowdfunding-limit") crowdfundingLimit: Int?,
        @Query("support-limit") supportLimit: Int?,
        @Query("digital-downloads-limit") digitalDownloadsLimit: Int?,
    ): ClickAnalyticsDataRemote
}
