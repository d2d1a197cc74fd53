/*
 * Holds one page of orders plus the cursor for the next page.
 */
package com.torlavio.unfold.biosite.domain.payments

data class OrderPage(
    val orders: List<Order>,
    val nextPageCursor: String?
)
