// Stands in for the store's catalogue behind RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases): the
// products and offerings that the store lists, read from store_catalogue.json beside this file (on the class path).
// A subscription is named "product:base-plan", as the store names it; a one-time product by its id alone.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import java.text.NumberFormat
import java.util.Currency
import org.json.JSONObject

internal object StoreCatalogue {

    private val catalogue: JSONObject by lazy {
        val stream = checkNotNull(StoreCatalogue::class.java.getResourceAsStream("store_catalogue.json")) {
            "The store catalogue is not on the class path"
        }
        JSONObject(stream.bufferedReader().use { it.readText() })
    }

    val products: List<StoreProduct> by lazy {
        val list = catalogue.getJSONArray("products")
        (0 until list.length()).map { product(list.getJSONObject(it)) }
    }

    val offerings: Offerings by lazy {
        val byId = products.associateBy { it.id }
        val offerings = catalogue.getJSONObject("offerings")
        val all = offerings.keys().asSequence().associateWith { id ->
            val packages = offerings.getJSONObject(id)
            Offering(id, packages.keys().asSequence().map { Package(it, byId.getValue(packages.getString(it))) }.toList())
        }
        Offerings(current = all[catalogue.getString("current_offering")], all = all)
    }

    /** The products that the ids name, by their store id or, for a subscription, by its product id alone. */
    fun products(productIds: List<String>): List<StoreProduct> =
        products.filter { it.id in productIds || it.id.substringBefore(':') in productIds }

    private fun product(json: JSONObject): StoreProduct {
        val micros = json.getLong("price_micros")
        val currency = json.getString("currency")
        val formatted = NumberFormat.getCurrencyInstance()
            .apply { this.currency = Currency.getInstance(currency) }
            .format(micros / 1_000_000.0)
        val period = json.optString("period").takeIf { it.isNotEmpty() }?.let(::Period)
        val freeTrial = json.optString("free_trial").takeIf { it.isNotEmpty() }?.let(::Period)
        return CatalogueProduct(
            id = json.getString("id"),
            type = ProductType.valueOf(json.getString("type")),
            title = json.getString("title"),
            description = json.getString("description"),
            price = Price(formatted, micros, currency),
            period = period,
            defaultOption = period?.let { FreeTrialOption(freeTrial?.let(::PricingPhase)) },
        )
    }

    private class CatalogueProduct(
        override val id: String,
        override val type: ProductType,
        override val title: String,
        override val description: String,
        override val price: Price,
        override val period: Period?,
        override val defaultOption: SubscriptionOption?,
    ) : StoreProduct {
        override val purchasingData: PurchasingData = object : PurchasingData {
            override val productId: String = id
        }
    }

    private class FreeTrialOption(override val freePhase: PricingPhase?) : SubscriptionOption
}
