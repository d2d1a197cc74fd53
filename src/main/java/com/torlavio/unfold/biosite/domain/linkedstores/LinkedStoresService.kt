package com.torlavio.unfold.biosite.domain.linkedstores

import kotlinx.coroutines.flow.Flow

/**
 * The online stores the user linked to their account, and their products.
 */
interface LinkedStoresService {

    /**
     * Emits the stores known so far, then again once refreshed.
     */
    fun getStores(type: LinkedStoreType): Flow<LinkedStores>

    /**
     * Null when the products can't be loaded.
     */
    suspend fun getProducts(
        storeType: LinkedStoreType,
        storeId: String? = null,
        searchQuery: String? = null,
        nextPageCursor: String? = null,
        limit: Int? = null
    ): LinkedStoreProducts?
}
