/*
 * Supplies in-app product identifiers as a set, so it holds no duplicates.
 */
package com.torlavio.unfold.subscriptions.domain

interface InAppProductsProvider {
    suspend fun getInAppProducts(): Set<String>
}
