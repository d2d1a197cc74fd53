/*
 * Filter kinds, which Gson maps to the lowercase strings static and dynamic.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.google.gson.annotations.SerializedName

enum class FilterType {
    @SerializedName("static")
    STATIC,

    @SerializedName("dynamic")
    DYNAMIC
}
