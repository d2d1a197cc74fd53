/*
 * Models a store section and its products; each product exposes its id and name for tracking via
 * TrackableSubject and records which store type it came from.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class SectionStore(
    val layoutId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val products: List<Product>? = null
) {

    data class Product(
        val id: String,
        val name: String? = null,
        val url: String? = null,
        val thumbnailUrl: String? = null,
        val showPrice: Boolean = true,
        val price: MonetaryValue? = null,
        val storeType: StoreType = StoreType.MANUAL,
        val storeId: String? = null,
        val storeProductId: String? = null
    ) : TrackableSubject {

        override val trackableId: String
            get() = id

        /**
         * A missing name becomes an empty string, so trackableName is never null.
         */
        override val trackableName: String
            get() = name ?: ""
    }

    enum class StoreType(val serializedName: String) {
        ETSY("etsy"),
        SHOPIFY("shopify"),
        SQUARESPACE("sqsp"),
        MANUAL("manual");

        companion object {
            /**
             * Matches serializedName exactly and returns null on no match: from("sqsp") gives
             * SQUARESPACE, from("squarespace") gives null.
             */
            fun from(serializedName: String) = StoreType.values().find {
                it.serializedName == serializedName
            }
        }
    }

}
