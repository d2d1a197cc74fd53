package com.torlavio.unfold.backgroundremoval

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit interface for the background removal API.
 */
interface BackgroundRemovalApi {
    /**
     * Removes the background from an image.
     *
     * @param sqspId Account identifier
     * @param deviceId Device identifier
     * @param billingId Billing identifier
     * @param imageFile The image file to process
     * @param format Output format (default: "png")
     * @param channels Color channels (default: "rgba")
     * @return Response body containing the processed image
     */
    @Multipart
    @POST("api/v1/background-removal")
    @Streaming
    suspend fun removeBackground(
        @Query("sqsp_id") sqspId: String?,
        @Query("device_id") deviceId: String,
        @Query("revenue_cat_id") billingId: String,
        @Part imageFile: MultipartBody.Part,
        @Part("format") format: RequestBody = "png".toRequestBody(),
        @Part("channels") channels: RequestBody = "rgba".toRequestBody(),
    ): Response<ResponseBody>

    /**
     * Retrieves the remaining background removal usage allowance.
     *
     * @param sqspId Account identifier
     * @param deviceId Device identifier
     * @param billingId Billing identifier
     * @return API response containing remaining usage count
     */
    @GET("api/v1/background-removal/remaining-usage")
    suspend fun getRemainingUsage(
        @Query("sqsp_id") sqspId: String?,
        @Query("device_id") deviceId: String,
        @Query("revenue_cat_id") billingId: String,
    ): RemainingUsageResponse
}
