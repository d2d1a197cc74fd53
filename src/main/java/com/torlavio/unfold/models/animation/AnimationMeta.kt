/*
 * A serializable pair of born and die times; the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package com.torlavio.unfold.models.animation

import java.io.Serializable

class AnimationMeta : Serializable {
    var dieTime: Long = 0
    var bornTime: Long = 0

    companion object {
        private const val serialVersionUID = -5516871805086372048L
    }
}
