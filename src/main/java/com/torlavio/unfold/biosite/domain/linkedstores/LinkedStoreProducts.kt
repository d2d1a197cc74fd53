/*
 * Both fields have defaults, so LinkedStoreProducts() is an empty product list with a null cursor.
 */
package com.torlavio.unfold.biosite.domain.linkedstores

data class LinkedStoreProducts(
    val products: List<LinkedStoreProduct> = listOf(),
    val cursor: String? = null,
)
