/*
 * Maps each payment provider to the lowercase string used when serializing it.
 */
package com.torlavio.unfold.biosite.domain.payments

enum class PaymentProviderIdentifier(val serializedName: String) {

    STRIPE(serializedName = "stripe"),
    PAYPAL(serializedName = "paypal")

}
