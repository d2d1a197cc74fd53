/*
 * Holds a paywall being edited: four optional text fields plus a payment-method error flag
 * defaulting to false.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

data class DraftPaywallState(
    val productId: String? = null,
    val productDescription: String? = null,
    val buttonText: String? = null,
    val price: String? = null,
    val hasPaymentMethodError: Boolean = false
)
