/*
 * Serializable holder for a border's color string and float width.
 */
package com.torlavio.unfold.models

import java.io.Serializable

class Border() : Serializable {
    companion object {
        private const val serialVersionUID = -7233516698010717414L
    }

    var color: String? = null
    var width: Float = 0f
}
