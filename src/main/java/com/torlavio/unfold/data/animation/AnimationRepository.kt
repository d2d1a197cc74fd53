package com.torlavio.unfold.data.animation

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.animation.Animation

/**
 * The stored animations of template elements, with their key values.
 */
interface AnimationRepository {

    /**
     * Stores [animation] with its values as an animation of [element]; gives the rows written
     * for the animation.
     */
    suspend fun insertAnimation(animation: Animation, element: Element?): Int
}
