/*
 * Groups optional paywall product fields with a payment-method error flag; every field defaults to
 * null or false.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

data class DraftPaywallState(
    val productId: String? = null,
    val productDescription: String? = null,
    val buttonText: String? = null,
    val price: String? = null,
    val hasPaymentMethodError: Boolean = false
)
