/*
 * Server asset states; Gson maps each lowercase JSON string, such as "ready", to its constant
 * through SerializedName.
 */
package com.torlavio.unfold.pro.domain.response

import com.google.gson.annotations.SerializedName

enum class AssetStatus {
    @SerializedName(value = "error")
    ERROR,

    @SerializedName(value = "created")
    CREATED,

    @SerializedName(value = "processing")
    PROCESSING,

    @SerializedName(value = "ready")
    READY,

    @SerializedName(value = "completed")
    COMPLETED
}
