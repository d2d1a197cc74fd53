/*
 * Lists the two search scopes and maps them to their names in the JSON.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.google.gson.annotations.SerializedName

enum class SduiSearchSource {
    /**
     * Gson reads and writes this constant as the string "global", not the enum name.
     */
    @SerializedName("global")
    GLOBAL,

    @SerializedName("local")
    LOCAL
}
