/*
 * Retrofit endpoints for payment settings, provider onboarding and disconnection, campaign status,
 * order listing and resending an order email. Every call is a suspend function, so it must be
 * called from a coroutine.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PaymentsApi {

    @GET("v2/biosites/{biosite-id}/commerce/payment-settings")
    suspend fun getPaymentSettings(
        @Path("biosite-id") bioSiteId: String,
    ): PaymentSettingsRemote

    /**
     * Returns the raw Response, so a non-2xx status reaches the caller as a value instead of being
     * thrown as an HTTP exception, as the body-typed calls do.
     */
    @DELETE("v2/biosites/{biosite-id}/commerce/payment-settings/{provider}")
    suspend fun disconnectProvider(
        @Path("biosite-id") bioSiteId: String,
        @Path("provider") provider: String,
    ): Response<Unit>

    @POST("v2/biosites/{biosite-id}/commerce/providers/{provider}")
    suspend fun getOnboardingUrl(
        @Path("biosite-id") bioSiteId: String,
        @Path("provider") provider: String,
        @Body paymentsOnboardingRequestRemote: PaymentsOnboardingRequestRemote,
    ): PaymentsOnboardingRemote

    @GET("v2/biosites/{biosite-id}/commerce/campaigns/{campaign-product-id}/status")
    suspend fun getCampaignStatus(
        @Path("biosite-id") bioSiteId: String,
        @Path("campaign-product-id") campaignProductId: String,
    ): CampaignStatusRemote

    /**
     * Retrofit leaves a null cursor out of the URL.
     */
    @GET("v2/commerce/stores/orders-list")
    suspend fun getOrdersList(
        @Query("cursor") cursor: String? = null,
    ): OrderPageRemote

    /**
     * Overload addressed by handle, with the same return type. A null cursor or limit is dropped
     * from the query.
     */
    @GET("v2/commerce/stores/orders-list/{handle}")
    suspend fun getOrdersList(
        @Path("handle") handle: String,
        @Query("cursor") cursor: String? = null,
        @Query("sort-limit") limit: Int? = null,
    ): OrderPageRemote

    @POST("v2/biosites/{biosite-id}/orders/{order-id}/resend-email")
    suspend fun resendProduct(
        @Path("biosite-id") bioSiteId: String,
        @Path("order-id") orderId: String,
        @Body requestBody: ResendProductRequestBody,
    ): Response<Unit>
}
