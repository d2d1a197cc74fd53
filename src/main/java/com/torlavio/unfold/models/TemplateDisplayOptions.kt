/*
 * Gson maps the JSON keys "static" and "animated" onto two flags, which default to static and not
 * animated.
 */
package com.torlavio.unfold.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Deprecated("Use TemplateDisplayMode instead")
class TemplateDisplayOptions : Serializable {
    @SerializedName("static")
    var isStatic = true

    @SerializedName("animated")
    var isAnimated = false

    companion object {
        private const val serialVersionUID = 1909545515535756551L
    }
}
