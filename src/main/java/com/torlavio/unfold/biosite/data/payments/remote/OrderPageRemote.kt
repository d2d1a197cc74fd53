/*
 * Gson model of one page of orders, with a cursor for requesting the next page.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class OrderPageRemote(
    val orders: List<OrderRemote>?,
    @SerializedName("next_page_cursor") val nextPageCursor: String?
)
