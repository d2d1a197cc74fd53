package com.torlavio.unfold.biosite.data.linkedstores

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStores

data class LinkedStoresRemote(
    val stores: List<LinkedStoreRemote>,
) {
    /**
     * Stores whose type is not recognised are dropped, so the list may shrink.
     */
    fun toDomain(): LinkedStores {
        return LinkedStores(
            stores = stores.mapNotNull { it.toDomain() }
        )
    }
}
