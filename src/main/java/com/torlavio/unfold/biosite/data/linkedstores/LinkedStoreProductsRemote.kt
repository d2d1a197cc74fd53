package com.torlavio.unfold.biosite.data.linkedstores

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts

data class LinkedStoreProductsRemote(
    val products: List<LinkedStoreProductRemote>,
    val cursor: String?,
) {
    /**
     * Maps every product one to one and passes the paging cursor through unchanged.
     */
    fun toDomain(): LinkedStoreProducts {
        return LinkedStoreProducts(
            products = products.map { it.toDomain() },
            cursor = cursor,
        )
    }
}
