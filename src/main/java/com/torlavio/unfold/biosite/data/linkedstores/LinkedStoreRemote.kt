package com.torlavio.unfold.biosite.data.linkedstores

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType

data class LinkedStoreRemote(
    val type: String,
    val id: String,
    val title: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val url: String?,
) {
    /**
     * Returns null when LinkedStoreType.from yields null for the type string. LinkedStoresRemote
     * then drops that store instead of failing.
     */
    fun toDomain(): LinkedStore? {
        return LinkedStoreType.from(type)?.let {
            LinkedStore(
                type = it,
                id = id,
                title = title,
                imageUrl = imageUrl,
                url = url,
            )
        }
    }
}
