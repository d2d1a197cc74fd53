/*
 * In-memory map from store type to the last LinkedStores put for that type, with no expiry or
 * eviction.
 */
package com.torlavio.unfold.biosite.data.linkedstores

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStores

internal class LinkedStoresCache {

    private val cache = mutableMapOf<LinkedStoreType, LinkedStores>()

    /**
     * Returns null if nothing has been put for this type.
     */
    operator fun get(storeType: LinkedStoreType): LinkedStores? {
        return cache[storeType]
    }

    /**
     * A later put for the same type replaces the earlier entry.
     */
    fun put(storesType: LinkedStoreType, stores: LinkedStores) {
        cache[storesType] = stores
    }
}
