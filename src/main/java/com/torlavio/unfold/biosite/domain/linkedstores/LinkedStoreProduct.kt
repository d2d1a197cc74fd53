/*
 * One product from a linked store; only id and storeType are required, and storeType is plain text
 * rather than a LinkedStoreType.
 */
package com.torlavio.unfold.biosite.domain.linkedstores

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class LinkedStoreProduct(
    val storeType: String,
    val id: String,
    val storeId: String?,
    val name: String?,
    val imageUrl: String?,
    val url: String?,
    val price: MonetaryValue?,
)
