/*
 * Names four states, each read by Gson from the snake_case string in its annotation.
 */
package com.torlavio.unfold.sdui.domain.models.common

import com.google.gson.annotations.SerializedName

enum class SduiSquarespaceProductStateModel {
    @SerializedName("logged_out")
    LOGGED_OUT,
    @SerializedName("unclaimed")
    UNCLAIMED,
    @SerializedName("claimed")
    CLAIMED,
    @SerializedName("more_info")
    MORE_INFO
}
