/*
 * Declares Retrofit suspend endpoints for web stories. They cover requesting a storage link for a
 * new story or an existing uuid, reading, patching details and deleting a story by uuid. A
 * separate PUT uploads a request body to any absolute URL.
 */
package com.torlavio.unfold.projects.web.data

import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ProjectWebApi {

    @POST("api/v1/story/get-storage-link")
    suspend fun createWebStory(@Body requestBody: RequestBody): ProjectWebPublishResponse

    /**
     * No body is sent, so the uuid in the path is the only input.
     */
    @PUT("api/v1/story/get-storage-link/{uuid}")
    suspend fun updateWebStory(@Path("uuid") uuid: String): ProjectWebPublishResponse

    @GET("api/v1/story/{uuid}")
    suspend fun getWebStory(@Path("uuid") uuid: String): ProjectWebResponse

    /**
     * Returns Unit, so success or a thrown exception is the only outcome signal.
     */
    @DELETE("api/v1/story/{uuid}")
    suspend fun deleteWebStory(@Path("uuid") uuid: String)

    @PATCH("api/v1/story/{uuid}")
    suspend fun updateWebStoryDetails(
        @Path("uuid") uuid: String,
        @Body details: ProjectWebDetailsResponse
    )

    @PUT
    suspend fun uploadZipFile(
        @Url url: String,
        @Body requestBody: RequestBody
    )
}
