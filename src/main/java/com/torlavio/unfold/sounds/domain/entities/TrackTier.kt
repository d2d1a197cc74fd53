/*
 * Lists a track's price tier, which Gson reads from the JSON values free and paid.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TrackTier() : Serializable {
    @SerializedName("free")
    FREE,

    @SerializedName("paid")
    PAID
}
