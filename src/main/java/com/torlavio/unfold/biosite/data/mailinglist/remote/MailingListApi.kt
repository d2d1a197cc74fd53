/*
 * Declares suspend Retrofit endpoints for one biosite's audience members: a paged list, a CSV
 * export and a bulk delete. Each endpoint puts the biosite id into its path.
 */
package com.torlavio.unfold.biosite.data.mailinglist.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MailingListApi {

    /**
     * Retrofit leaves out a null cursor or limit, so the default call sends neither query
     * parameter.
     */
    @GET("v2/biosites/{biosite-id}/audience-members")
    suspend fun getAudienceMembers(
        @Path(value = "biosite-id") bioSiteId: String,
        @Query("cursor") nextPageCursor: String? = null,
        @Query("limit") limit: Int? = null,
    ): GetAudienceMembersResponse


    /**
     * Returns the raw body, so callers check the status and read the CSV stream themselves.
     */
    @GET("v2/biosites/{biosite-id}/audience-members/csv")
    suspend fun exportAudienceMembersCsv(
        @Path(value = "biosite-id") bioSiteId: String,
    ): Response<ResponseBody>

    /**
     * Sends the ids as a POST body, and the Unit response reports only the HTTP status.
     */
    @POST("v2/biosites/{biosite-id}/audience-members/delete")
    suspend fun deleteAudienceMembers(
        @Path(value = "biosite-id") bioSiteId: String,
        @Body request: DeleteAudienceMembersRequest,
    ): Response<Unit>
}
