/*
 * Names the two purchase categories, which Gson reads and writes as lowercase JSON strings.
 */
package com.torlavio.unfold.storekit.google

import com.google.gson.annotations.SerializedName

enum class GooglePurchaseType {
    @SerializedName("products")
    PRODUCTS,

    @SerializedName("subscriptions")
    SUBSCRIPTIONS
}
