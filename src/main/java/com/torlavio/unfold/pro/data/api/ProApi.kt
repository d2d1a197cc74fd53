/*
 * Retrofit declarations for the pro backend, covering web stories, brand name, handle and
 * attributes, the profile picture, brand media, and brand kit export and import. Paths are
 * relative to the base URL of the Retrofit instance that builds the service. Methods marked with
 * @Url take a full address instead of a path. Suspend methods that return plain bodies or Unit
 * throw on non-2xx responses. The two methods that return Response<ResponseBody> hand the status
 * back to the caller instead.
 */
package com.torlavio.unfold.pro.data.api

import com.torlavio.unfold.pro.domain.request.UpdateBrandAttributesRequest
import com.torlavio.unfold.pro.domain.request.UpdateBrandNameRequest
import com.torlavio.unfold.pro.domain.request.UpdateBrandUsernameRequest
import com.torlavio.unfold.pro.domain.response.BrandAttributesResponse
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.pro.domain.response.ProfilePicture
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProApi {

    @GET("api/v1/story")
    suspend fun getWebStories(): List<ProjectWebResponse>

    /**
     * Sends an opaque body, so the caller decides its content type and format.
     */
    @POST("api/v1/story/get-storage-link")
    suspend fun createWebStory(
        @Body requestBody: RequestBody
    ): ProjectWebPublishResponse

    /**
     * Has no body; only the uuid in the path identifies the story.
     */
    @PUT("api/v1/story/get-storage-link/{uuid}")
    suspend fun updateWebStory(
        @Path("uuid") uuid: String
    ): ProjectWebPublishResponse

    @PUT
    suspend fun uploadZipFile(
        @Url url: String,
        @Body requestBody: RequestBody
    )

    @PATCH("api/v1/story/{uuid}")
    suspend fun updateWebStoryDetails(
        @Path("uuid") uuid: String,
        @Body details: ProjectWebDetailsResponse
    )

    @GET("api/v1/story/{uuid}")
    suspend fun getWebStory(
        @Path("uuid") uuid: String
    ): ProjectWebResponse

    @DELETE("api/v1/story/{uuid}")
    suspend fun deleteWebStory(
        @Path("uuid") uuid: String
    )

    /**
     * Wrapping the result in Response lets callers read error codes and bodies without catching an
     * exception.
     */
    @PUT("api/v1/brands/handle")
    suspend fun updateUsername(
        @Body body: UpdateBrandUsernameRequest
    ): Response<ResponseBody>

    @PUT("api/v1/brands/name")
    suspend fun updateBrandName(
        @Body body: UpdateBrandNameRequest
    ): Response<ResponseBody>

    /**
     * Shares its endpoint with getBrandCategories; only the filter query differs, and it defaults
     * to "goal".
     */
    @GET("api/v1/brands/about")
    suspend fun getBrandGoals(
        @Query("filter") filter: String = "goal"
    ): BrandAttributesResponse

    /**
     * Sends no filter query, unlike getBrandGoals.
     */
    @GET("api/v1/brands/about")
    suspend fun getBrandCategories(): BrandAttributesResponse

    @POST("api/v1/brands/about")
    suspend fun updateBrandAttributes(
        @Body body: UpdateBrandAttributesRequest
    )

    /**
     * Multipart POST of a single part, while updateProfilePicture sends the same shape with PUT.
     */
    @Multipart
    @POST("api/v1/brands/profile-picture")
    suspend fun setProfilePicture(
        @Part requestBody: MultipartBody.Part
    )

    @GET("api/v1/brands/profile-picture")
    suspend fun getProfilePicture(): ProfilePicture

    @DELETE("api/v1/brands/profile-picture")
    suspend fun deleteProfilePicture()

    @Multipart
    @PUT("api/v1/brands/profile-picture")
    suspend fun updateProfilePicture(
        @Part requestBody: MultipartBody.Part
    )

    @GET("api/v1/brands/media")
    suspend fun allMedia(): List<MediaResponse>

    @POST("api/v1/brands/media")
    suspend fun addMedia(
        @Body body: RequestBody
    ): MediaResponse

    @PATCH("api/v1/brands/media/{uuid}")
    suspend fun updateMedia(
        @Path("uuid") uuid: String,
        @Body body: RequestBody
    ): MediaResponse

    @DELETE("api/v1/brands/media/{uuid}")
    suspend fun deleteMedia(@Path("uuid") uuid: String)

    @GET("api/v1/brands/assets/export")
    suspend fun requestBrandKitExport(): BrandKitAssetResponse

    /**
     * Takes a full URL rather than a path under the base URL.
     */
    @GET
    suspend fun requestBrandKitExportedFileUrl(
        @Url url: String
    ): BrandKitAssetResponse

    /**
     * POST with no body; the reply carries what the caller needs for the import.
     */
    @POST("api/v1/brands/assets/import")
    suspend fun requestBrandKitImportFileUrl(): BrandKitAssetResponse

    /**
     * Uses the uuid from an import response to fetch its current status.
     */
    @GET("api/v1/brands/assets/import/{uuid}")
    suspend fun requestBrandKitImportFileStatus(
        @Path("uuid") uuid: String
    ): BrandKitAssetResponse
}
