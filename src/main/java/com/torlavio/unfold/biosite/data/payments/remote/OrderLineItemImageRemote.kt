/*
 * Image reference on an order line item; the URL may be absent.
 */
package com.torlavio.unfold.biosite.data.payments.remote

data class OrderLineItemImageRemote(
    val url: String?
)
