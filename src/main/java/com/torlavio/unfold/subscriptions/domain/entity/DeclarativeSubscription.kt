/*
 * Models a parsed declarative subscription definition: a version number, optional nested
 * localization maps, and subscriptions that each carry benefits and purchasable tiers.
 */
package com.torlavio.unfold.subscriptions.domain.entity

import java.util.HashMap

data class DeclarativeSubscription (
    val version: Int,
    val localizations: HashMap<String, HashMap<String, String>>?,
    val subscriptions: List<Subscription>,
) {
    data class Subscription(
        val id: String,
        val label: String,
        val benefits: List<Benefit>,
        val tiers: List<Tier>,
    ) {
        /**
         * The order field is the only mutable field and defaults to 0, so it can be assigned after
         * construction.
         */
        data class Benefit(
            val id: String,
            val title: String,
            val description: String,
            val gradientId: String,
            val placeholderMedia: String,
            val videoMedia: String,
            var order: Int = 0,
        )

        data class Tier(
            val id: String,
            val sku: String,
            val compareDiscount: String?,
        )
    }
}
