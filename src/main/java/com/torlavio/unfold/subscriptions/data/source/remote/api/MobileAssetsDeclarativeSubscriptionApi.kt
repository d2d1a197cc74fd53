/*
 * Declares Retrofit suspend endpoints that fetch a JSON screen definition as
 * DeclarativeSubscriptionFileData, keyed by a version path segment.
 */
package com.torlavio.unfold.subscriptions.data.source.remote.api

import com.torlavio.unfold.subscriptions.data.source.DeclarativeSubscriptionFileData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MobileAssetsDeclarativeSubscriptionApi {
    @GET("subscription/screen/data/{version}/subscription_screen.json")
    @Headers("Content-Type: application/json")
    suspend fun fetchSubscriptionScreen(
        @Path("version") version: String,
    ): DeclarativeSubscriptionFileData

    /**
     * The variant is inserted as a path segment under the fixed price-test folder, so each variant
     * resolves to its own JSON file.
     */
    @GET("subscription/screen/data/{version}/experiments/unfold_pro_price_test/{variant}/subscription_screen.json")
    @Headers("Content-Type: application/json")
    suspend fun fetchExperimentalSubscriptionScreen(
        @Path("version") version: String,
        @Path("variant") variant: String,
    ): DeclarativeSubscriptionFileData
}
