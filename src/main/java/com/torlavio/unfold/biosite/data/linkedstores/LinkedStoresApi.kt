/*
 * Retrofit endpoints under v2/stores. One lists stores, optionally filtered by type, and the other
 * pages through one store's products.
 */
package com.torlavio.unfold.biosite.data.linkedstores

import retrofit2.http.GET
import retrofit2.http.Query

interface LinkedStoresApi {

    @GET("v2/stores")
    suspend fun getStores(
        @Query("type") type: String?
    ) : LinkedStoresRemote

    /**
     * Retrofit leaves out query parameters whose value is null. cursor takes the cursor returned
     * by a previous LinkedStoreProductsRemote.
     */
    @GET("v2/stores/products")
    suspend fun getProducts(
        @Query("store-type") storeType: String,
        @Query("store-id") storeId: String,
        @Query("q") searchQuery: String? = null,
        @Query("cursor") nextPageCursor: String? = null,
        @Query("limit") limit: Int? = null,
    ) : LinkedStoreProductsRemote

}
