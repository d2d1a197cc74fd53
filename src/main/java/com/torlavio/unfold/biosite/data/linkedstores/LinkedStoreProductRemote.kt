package com.torlavio.unfold.biosite.data.linkedstores

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.data.payments.remote.MonetaryValueRemote
import com.torlavio.unfold.biosite.data.payments.toMonetaryValue
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProduct

data class LinkedStoreProductRemote(
    @SerializedName("store_type")
    val storeType: String,
    val id: String,
    @SerializedName("store_id")
    val storeId: String?,
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val url: String?,
    val price: MonetaryValueRemote?,
) {
    /**
     * Only price is converted, through toMonetaryValue, and a null price stays null. storeType is
     * passed on as a raw string, while LinkedStoreRemote resolves its type.
     */
    fun toDomain(): LinkedStoreProduct {
        return LinkedStoreProduct(
            storeType = storeType,
            id = id,
            storeId = storeId,
            name = name,
            imageUrl = imageUrl,
            url = url,
            price = price?.toMonetaryValue(),
        )
    }
}
