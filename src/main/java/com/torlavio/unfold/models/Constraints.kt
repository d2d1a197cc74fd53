/*
 * Serializable set of optional layout constraints where null means unset; the ConstraintsKt
 * extension functions choose their branch by which fields are present.
 */
package com.torlavio.unfold.models

import java.io.Serializable

class Constraints() : Serializable {
    companion object {
        private const val serialVersionUID = 5304189187799236270L
    }

    var width: Float? = null
    var height: Float? = null
    var widthAspectRatio: Float? = null
    var heightAspectRatio: Float? = null
    var centerX: Boolean? = null
    var centerY: Boolean? = null
    var top: Float? = null
    var bottom: Float? = null
    var left: Float? = null
    var right: Float? = null
    var edgeInset: Float? = null
}
