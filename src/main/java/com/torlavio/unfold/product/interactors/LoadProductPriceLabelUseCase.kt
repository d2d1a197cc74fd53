/*
 * Formats a product's price as a currency string in the default locale's style, using the
 * product's own currency code, and returns null when StoreKit gives no product details.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.storekit.StoreKit
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class LoadProductPriceLabelUseCase @Inject constructor(
    private val storeKit: StoreKit
) {

    suspend fun execute(productId: String): String? {
        val productDetails = storeKit
            .getProductDetails(productId = productId)
            .dataOrNull()

        return productDetails?.let {
            NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(it.priceCurrencyCode) }
                .format(it.priceAmount)
        }
    }

}
