/*
 * Holds the list of animations that Gson reads from the animations key.
 */
package com.torlavio.unfold.models.animation

import com.google.gson.annotations.SerializedName

class AnimatedElement {
    @SerializedName("animations")
    var animations: List<Animation> = mutableListOf()
}
