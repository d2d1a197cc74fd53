/*
 * A cubic bezier easing with its parameter list, stored Java-serialized; serialVersionUID is fixed
 * to keep stored forms compatible.
 */
package com.torlavio.unfold.models.animation

import java.io.Serializable

class Easing : Serializable {

    var function = EasingFunction.CUBIC_BEZIER

    var parameters = listOf<Float>()

    companion object {
        private const val serialVersionUID = -5090220701174697316L
    }
}
